package shared.lib.permission.callback;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.filelist.PermissionCallback;
import app.filelist.PermissionRequester;

/**
 * Stand-in for the maker's permission handler (shared module), which is not in this source. It is
 * the PermissionRequester that FolderCleanActivity takes: requestPermissions goes on to
 * requestPermission, and its ResultLogic ends in the PermissionCallback.
 */
public interface PermissionRequestHandler extends PermissionRequester {

    void requestPermission(BFYBaseActivity activity, String seid, String permission, String[] permissions, ResultLogic resultLogic);

    @Override
    default void requestPermissions(BFYBaseActivity activity, String title, String message, String[] permissions, PermissionCallback callback) {
        requestPermission(activity, title, message, permissions, callback::onSuccess);
    }
}
