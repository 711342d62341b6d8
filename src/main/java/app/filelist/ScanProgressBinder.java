/*
 * Scan state listener that holds the scan screen it was created for and has no behavior of its
 * own.
 */
package app.filelist;

import com.raldator.fileclean.ui.FolderScanActivity;

public class ScanProgressBinder implements FolderScanActivity.ScanStateListener {
    /**
     * The scan screen it listens to.
     */
    public final FolderScanActivity activity;

    public ScanProgressBinder(FolderScanActivity activity) {
        this.activity = activity;
    }
}
