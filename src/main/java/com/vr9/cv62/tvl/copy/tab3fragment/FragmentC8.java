/*
 * Three function cards get a touch effect once the view is ready, and each shows a toast with its
 * number when clicked. All clicks go through one handler, which drops fast repeats through
 * isFastClick and then picks the toast by view id.
 */
package com.vr9.cv62.tvl.copy.tab3fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import shared.main.app.core.util.ToastUtil;

@SuppressLint("NonConstantResourceId")
public class FragmentC8 extends BaseFragment {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.cl_function_one)
    public ConstraintLayout cl_function_one;
    @BindView(R.id.cl_function_two)
    public ConstraintLayout cl_function_two;
    @BindView(R.id.cl_function_three)
    public ConstraintLayout cl_function_three;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_c8;
    }

    @Override
    public void finishCreateView(Bundle state) {
        setStatusHeight(iv_screen);
        // Runs after binding, so the three card fields are non-null here.
        addScaleTouch2(cl_function_one);
        addScaleTouch2(cl_function_two);
        addScaleTouch2(cl_function_three);
    }


    /**
     * The id list must match the switch cases, because an id listed here but absent from the
     * switch is ignored silently.
     */
    @OnClick({R.id.cl_function_one, R.id.cl_function_three, R.id.cl_function_two})
    public void onViewClicked(View view) {
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.cl_function_one:
                ToastUtil.showToast(requireContext(), "点击功能1");
                break;
            case R.id.cl_function_two:
                ToastUtil.showToast(requireContext(), "点击功能2");
                break;
            case R.id.cl_function_three:
                ToastUtil.showToast(requireContext(), "点击功能3");
                break;
        }
    }
}
