/*
 * Scan listener with no behavior; the activity passed to it is ignored.
 */
package app.filelist;

import com.raldator.fileclean.ui.FolderScanActivity;

public class EmptyScanListener implements FolderScanActivity.ScanListener {

    public EmptyScanListener(FolderScanActivity activity) {
    }
}
