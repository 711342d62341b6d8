/*
 * Callback type passed as the final argument to PermissionRequester.requestPermissions.
 */
package app.filelist;

public interface PermissionCallback {
    void onSuccess();
}
