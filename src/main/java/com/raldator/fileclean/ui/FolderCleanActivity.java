package com.raldator.fileclean.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.filelist.PermissionRequester;

/**
 * 文件夹清理页面
 */
public class FolderCleanActivity extends BFYBaseActivity {

    public static PermissionRequester permissionHelper;

    public static void startActivity(Context context, String security, PermissionRequester permissionHelper) {
        // The requester travels in this static field, not in the Intent, so it must be set before
        // the activity starts; initBaseView reads it back, and closes the screen when a restore
        // after the process died finds it gone.
        FolderCleanActivity.permissionHelper = permissionHelper;
        context.startActivity(new Intent(context, FolderCleanActivity.class)
                .putExtra("security", security));
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_folder_clean;
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // Keeps the screen on while this page is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (FolderCleanActivity.permissionHelper == null) {
            finish();
            return;
        }
        FolderCleanView fileCleanView = findViewById(R.id.fileCleanView);
        // The security string may be null if the activity was started without the extra.
        fileCleanView.setup(this, getIntent().getStringExtra("security"), FolderCleanActivity.permissionHelper);
        setBarForWhite();
    }

    @Override
    public void initAnylayerShow() {

    }

}
