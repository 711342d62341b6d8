/*
 * Daily-reading tab that shows today's date and eight cards, each opening one of two detail
 * screens. onViewClicked maps a card id to one of two methods. startImageContent sends an image
 * resource, a fixed title and text from a string resource to EveryDayImageContentActivity.
 * startLongContent sends a width, height and image resource to EveryDayLongActivity. Cards one and
 * five use the long-image screen and the other six use the image-and-text screen. Fast repeat
 * clicks are dropped before any screen starts.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.EveryDayImageContentActivity;
import com.vr9.cv62.tvl.EveryDayLongActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("NonConstantResourceId")
public class TabThreeFragment extends BaseFragment {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.cl_function_one)
    public ConstraintLayout cl_function_one;
    @BindView(R.id.cl_function_two)
    public ConstraintLayout cl_function_two;
    @BindView(R.id.cl_function_three)
    public ConstraintLayout cl_function_three;
    @BindView(R.id.cl_function_four)
    public ConstraintLayout cl_function_four;
    @BindView(R.id.cl_function_five)
    public ConstraintLayout cl_function_five;
    @BindView(R.id.cl_function_six)
    public ConstraintLayout cl_function_six;
    @BindView(R.id.cl_function_seven)
    public ConstraintLayout cl_function_seven;
    @BindView(R.id.cl_function_eight)
    public ConstraintLayout cl_function_eight;
    @BindView(R.id.tv_date)
    public TextView tv_date;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_three;
    }

    @Override
    public void finishCreateView(Bundle state) {
        setStatusHeight(iv_screen);
        addScaleTouch2(cl_function_one);
        addScaleTouch2(cl_function_two);
        addScaleTouch2(cl_function_three);
        addScaleTouch2(cl_function_four);
        addScaleTouch2(cl_function_five);
        addScaleTouch2(cl_function_six);
        addScaleTouch2(cl_function_seven);
        addScaleTouch2(cl_function_eight);

        // Called once per view creation, so the date shown stays fixed until the view is created
        // again.
        updateDate();
    }

    public final void updateDate() {
        // The pattern puts a middle dot between a four-digit year, two-digit month and two-digit
        // day, using the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy·MM·dd");
        Date date = new Date();
        tv_date.setText(sdf.format(date));
    }

    @OnClick({R.id.cl_function_one, R.id.cl_function_two, R.id.cl_function_three, R.id.cl_function_four,
            R.id.cl_function_five, R.id.cl_function_six, R.id.cl_function_seven, R.id.cl_function_eight})
    public void onViewClicked(View view) {
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.cl_function_one: // 精彩“国”彩
                // 375 by 812 are the width and height sent with the image, a ratio of 812/375 ≈
                // 2.17, against 1228/375 ≈ 3.27 for card five.
                startLongContent(375, 812, R.mipmap.ic_bg_country);
                break;
            case R.id.cl_function_two: // 风云历史
                // getString needs the fragment attached to resolve the text; the title is a
                // literal, while the body comes from a string resource.
                startImageContent(R.mipmap.ic_bg_history, "颠覆你三观的历史真相", getString(R.string.history));
                break;
            case R.id.cl_function_three: // 星际星空
                startImageContent(R.mipmap.ic_bg_nebula, "恒星演变成的星云充满着神秘", getString(R.string.nebula));
                break;
            case R.id.cl_function_four: // 地理冷知识
                startImageContent(R.mipmap.ic_bg_geography, "地理冷知识", getString(R.string.geography));
                break;
            case R.id.cl_function_five: // 百工节气
                startLongContent(375, 1228, R.mipmap.ic_bg_solar_terms);
                break;
            case R.id.cl_function_six: // 沟通艺术
                startImageContent(R.mipmap.ic_bg_communication, "掌握六大技巧，让沟通成为艺术", getString(R.string.communication));
                break;
            case R.id.cl_function_seven: // 必读好书
                startImageContent(R.mipmap.ic_bg_books, "必读好书推荐", getString(R.string.books));
                break;
            case R.id.cl_function_eight: // 百年体育中华史
                startImageContent(R.mipmap.ic_bg_sport, "百年体育史,百年中华史", getString(R.string.sport));
                break;
        }

    }

    /**
     * 进入文字详情页
     *
     * @param src   页面展示图片
     * @param title 页面标题
     * @param text  页面展示文字
     */
    public final void startImageContent(int src, String title, String text) {
        Intent intent = new Intent(requireContext(), EveryDayImageContentActivity.class);
        // Extras travel under plain string keys, so whatever reads this intent must use exactly
        // src, title and text; src is an int resource id, not a bitmap.
        intent.putExtra("src", src);
        intent.putExtra("title", title);
        intent.putExtra("text", text);
        startActivity(intent);
    }

    /**
     * 进入图片详情页
     *
     * @param width  图片宽度
     * @param height 图片高度
     * @param src    图片内容
     */
    public final void startLongContent(int width, int height, int src) {
        Intent intent = new Intent(requireContext(), EveryDayLongActivity.class);
        // Width and height go as ints beside the image id, under the keys width, height and src.
        intent.putExtra("width", width);
        intent.putExtra("height", height);
        intent.putExtra("src", src);
        startActivity(intent);
    }
}
