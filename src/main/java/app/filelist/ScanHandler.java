/*
 * Handles scan messages on the thread whose Looper it was built with. What 2 puts the path carried
 * in obj into the scan screen's path view while a state listener is set, and what 1 does nothing.
 */
package app.filelist;

import android.os.Handler;
import android.os.Message;

import com.raldator.fileclean.ui.FolderScanActivity;

public class ScanHandler extends Handler {
    public final FolderScanActivity activity;

    public ScanHandler(FolderScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // The scan finished; nothing more is shown for it.
                break;
            case 2:
                if (activity.stateListener != null) {
                    activity.pathView.setText((String) msg.obj);
                }
                break;
        }
    }
}
