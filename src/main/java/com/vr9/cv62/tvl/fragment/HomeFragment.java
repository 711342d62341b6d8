/*
 * Home screen with three image buttons, each opening a separate screen from an external module:
 * idiom collection, idiom story or colourful borders. The buttons get a scale touch effect once
 * bound. One click handler, guarded by isFastClick, passes the same seid string to the static
 * startActivity of whichever screen matches the clicked id.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldator.colourful_borders.ui.ColourfulBordersActivity;
import com.raldator.idiom_collection.IdiomCollectionActivity;
import com.raldator.idiom_story.IdiomStoryActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

@SuppressLint("NonConstantResourceId")
public class HomeFragment extends BaseFragment {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_btn_one)
    public ImageView iv_btn_one;
    @BindView(R.id.iv_btn_two)
    public ImageView iv_btn_two;
    @BindView(R.id.iv_btn_three)
    public ImageView iv_btn_three;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);

        // Applied only here, because the button fields are not bound until finishCreateView runs.
        addScaleTouch(iv_btn_one);
        addScaleTouch(iv_btn_two);
        addScaleTouch(iv_btn_three);
    }


    @OnClick({R.id.iv_btn_one, R.id.iv_btn_two, R.id.iv_btn_three})
    public void onViewClicked(View view) {
        if (isFastClick()) {
            return;
        }
        // The same seid value goes to all three screens, so changing it here changes it for each.
        String seid = "YOUR_APP_ID";
        switch (view.getId()) {
            case R.id.iv_btn_one:   // 点击成语收集
                IdiomCollectionActivity.startActivity(requireActivity(), seid);
                break;
            case R.id.iv_btn_two:   // 点击成语故事
                IdiomStoryActivity.startActivity(requireActivity(), seid);
                break;
            case R.id.iv_btn_three: // 点击彩色边框
                ColourfulBordersActivity.startActivity(requireActivity(), seid);
                break;
        }
    }
}
