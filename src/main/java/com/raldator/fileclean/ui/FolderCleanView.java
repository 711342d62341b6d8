/*
 * Shows the folder-clean entry panel, whose start button asks for storage permission through the
 * given requester and, once it is granted, opens the duplicate-file scan screen. The constructor
 * wires the buttons, then setup must supply the host activity and requester that the click
 * handlers read, and it also decides whether the security notice stays visible.
 */
package com.raldator.fileclean.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldator.fileclean.base.FileCleanBaseConstraintLayout;
import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.filelist.FileUtils;
import app.filelist.PermissionRequester;
import app.navigation.ActivityNavigator;

public class FolderCleanView extends FileCleanBaseConstraintLayout {
    public BFYBaseActivity activity;
    public PermissionRequester permissionHelper;

    @Override
    public int getLayout() {
        return R.layout.view_folder_clean;
    }

    /**
     * The context is cast to Activity for the status-bar height, so this view must be inflated
     * from an Activity.
     */
    public FolderCleanView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // The security notice starts visible; setup hides it when the package check passes.
        findViewById(R.id.tvSecurity).setVisibility(VISIBLE);
        FileUtils.setStatusHeight((Activity)context, findViewById(R.id.iv_screen));

        backButton = findViewById(R.id.iv_back);
        startButton = findViewById(R.id.tv_start);
        addScaleTouch(startButton);
        // The back button is shown and wired only inside FolderCleanActivity; its handler calls
        // activity, which exists only after setup.
        if (context instanceof FolderCleanActivity) {
            backButton.setVisibility(VISIBLE);
            //给退出按钮设置点击事件
            backButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.finish();
                }
            });
        }
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that isFastClick reports as too quick are ignored.
                if (FileCleanBaseConstraintLayout.isFastClick()) return;
                // Both activity and permissionHelper come from setup, so a tap before setup finds
                // them null; the granted callback opens the scan screen.
                permissionHelper.requestPermissions(activity, "folder_clean_storage", "存储权限:用于读写重复文件", new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, this::onPermissionGranted);
            }

            private void onPermissionGranted() {
                openFolderScan();
            }
        });

    }

    public ImageView backButton;
    public TextView startButton;
    public Context context;

    public void setup(BFYBaseActivity activity, String security, PermissionRequester permissionHelper) {
        this.activity = activity;
        this.permissionHelper = permissionHelper;
        // The notice is hidden only when securityPackageName accepts this app's package name with
        // the given security string.
        findViewById(R.id.tvSecurity).setVisibility(SecurityVerify.securityPackageName(activity.getPackageName(), security) ? View.GONE : View.VISIBLE);

    }

    // 打开扫描
    public final void openFolderScan() {
        ActivityNavigator.startActivity(new Intent(context, FolderScanActivity.class));
    }


}
