package app.filelist;

import android.os.Handler;
import android.os.Message;

import com.raldator.fileclean.ui.FolderScanActivity;

/**
 * Uses the looper of the thread that creates it. Because message 2 touches pathView, it has to be
 * created on the UI thread.
 */
public class ScanHandler extends Handler {
    public final FolderScanActivity activity;

    public ScanHandler(FolderScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (activity.scanListener != null) {
                    EmptyScanListener listener = (EmptyScanListener) activity.scanListener;
                }
                break;
            // stateListener must be a ScanProgressBinder, or the cast throws.
            case 2:
                if (activity.stateListener != null) {
                    FolderScanActivity scanActivity = ((ScanProgressBinder) activity.stateListener).activity;
                    scanActivity.pathView.setText((String) msg.obj);
                }
                break;
        }
    }
}
