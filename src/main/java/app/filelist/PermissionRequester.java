/*
 * Contract for asking an activity for permissions with a title and message, then calling back on
 * success.
 */
package app.filelist;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

public interface PermissionRequester {
    void requestPermissions(BFYBaseActivity activity, String title, String message, String[] permissions, PermissionCallback callback);
}
