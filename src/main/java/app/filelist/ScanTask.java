/*
 * Runs one scan. It clears the scan_finish preference and walks from the external storage root
 * through the activity's scanDirectory. Unless the thread was interrupted, it then sets the flag,
 * hands foundFiles to the static scannedFilePaths, opens FolderOverActivity and closes the scan
 * screen.
 */
package app.filelist;

import android.content.Intent;
import android.os.Environment;

import com.raldator.fileclean.ui.FolderOverActivity;
import com.raldator.fileclean.ui.FolderScanActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

public class ScanTask implements Runnable {
    public final FolderScanActivity activity;

    public ScanTask(FolderScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PreferenceUtil.put("scan_finish", false);
        // Concatenation with an empty string turns the storage root File into its path string.
        String startDirectory = "" + Environment.getExternalStorageDirectory();  // 自定义开始目录
        activity.scanDirectory(startDirectory);
        // The scan screen was closed during the walk.
        if (Thread.currentThread().isInterrupted()) return;
        PreferenceUtil.put("scan_finish", true);
        Intent intent = new Intent(activity, FolderOverActivity.class);
        FolderScanActivity.scannedFilePaths = activity.foundFiles;
        activity.startActivity(intent);
        activity.finish();
    }
}
