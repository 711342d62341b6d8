/*
 * Tab with two image buttons: one opens the remembrance-day screen, the other the folder-clean
 * screen. Both get the same seid string, and clicks are dropped when isFastClick reports a repeat.
 * For folder cleaning the fragment supplies a PermissionRequestHandler. The library then asks this
 * code to obtain a permission and continues only when resultLogic.onSuccess is called.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldator.fileclean.ui.FolderCleanActivity;
import com.raldator.remembrance.ui.RemembranceDayActivity;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import shared.lib.permission.callback.PermissionRequestHandler;
import shared.lib.permission.callback.ResultLogic;
import shared.main.app.core.util.PermissionUtil;
import shared.main.app.core.util.ToastUtil;

@SuppressLint("NonConstantResourceId")
public class TabTwoFragment extends BaseFragment {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_btn_one)
    public ImageView iv_btn_one;
    @BindView(R.id.iv_btn_two)
    public ImageView iv_btn_two;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_two;
    }

    @Override
    public void finishCreateView(Bundle state) {
        setStatusHeight(iv_screen);
        addScaleTouch2(iv_btn_one);
        addScaleTouch2(iv_btn_two);
    }


    @OnClick({R.id.iv_btn_one, R.id.iv_btn_two})
    public void onViewClicked(View view) {
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_btn_one:   // 倒数日
                RemembranceDayActivity.startActivity(requireActivity(), "YOUR_APP_ID");
                break;
            case R.id.iv_btn_two:   // 文件清理
                // requireContext is evaluated at click time, so the click must happen while the
                // fragment is attached.
                FolderCleanActivity.startActivity(requireContext(), "YOUR_APP_ID", new PermissionRequestHandler() {
                    @Override
                    public void requestPermission(BFYBaseActivity activity, String seid, String permission, String[] permissions, ResultLogic resultLogic) {
                        // The request goes through PermissionUtil with the activity and seid
                        // handed in by the library plus the fixed number 1085, and the callback
                        // reports only a yes or no.
                        PermissionUtil.requestPermission(activity, seid, 1085, permission, permissions, new PermissionUtil.PermissionCallback() {
                            @Override
                            public void onResult(boolean success) {
                                if (success) {
                                    resultLogic.onSuccess();
                                } else {
                                    // On refusal resultLogic is never called, so the library flow
                                    // stops and the user only sees a toast pointing to the system
                                    // permission settings for storage.
                                    ToastUtil.showToast(requireContext(), "请到设置-应用-权限管理中开启存储权限");
                                }
                            }
                        });
                    }
                });
                break;
        }
    }
}
