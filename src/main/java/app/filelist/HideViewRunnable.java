/*
 * When run, hides the result screen's toast layout; because it touches a view, it must run on the
 * UI thread.
 */
package app.filelist;

import android.view.View;

import com.raldator.fileclean.ui.FolderOverActivity;

public class HideViewRunnable implements Runnable {
    public final FolderOverActivity activity;

    public HideViewRunnable(FolderOverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.toastLayout.setVisibility(View.GONE);
    }
}
