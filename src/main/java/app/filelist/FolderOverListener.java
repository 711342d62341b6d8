/*
 * Carries the result screen so FileListAdapter can reach it by casting its listener to this type.
 */
package app.filelist;

import com.raldator.fileclean.ui.FolderOverActivity;

/*
 * FileListAdapter Activity 通信接口
 * */
public class FolderOverListener implements FileListAdapter.OnFileSelectListener {
    public final FolderOverActivity activity;

    public FolderOverListener(FolderOverActivity activity) {
        this.activity = activity;
    }

}
