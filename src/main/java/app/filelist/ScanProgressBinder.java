package app.filelist;

import com.raldator.fileclean.ui.FolderScanActivity;

public class ScanProgressBinder implements FolderScanActivity.ScanStateListener {
    /**
     * Holds the activity, so ScanHandler can show the current scan path.
     */
    public final FolderScanActivity activity;

    public ScanProgressBinder(FolderScanActivity activity) {
        this.activity = activity;
    }
}
