package shared.main.app.core.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Stand-in for the maker's permission helper (shared module), which is not in this source: reports
 * true at once when every permission is granted, else asks the system and reports its answer,
 * which BFYBaseActivity hands back through onRequestPermissionsResult.
 */
public class PermissionUtil {

    public interface PermissionCallback {
        void onResult(boolean success);
    }

    public static final SparseArray<PermissionCallback> pendingCallbacks = new SparseArray<>();

    public static void requestPermission(Activity activity, String seid, int requestCode, String permission,
                                         String[] permissions, PermissionCallback callback) {
        boolean granted = true;
        for (String name : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onResult(true);
            return;
        }
        pendingCallbacks.put(requestCode, callback);
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        PermissionCallback callback = pendingCallbacks.get(requestCode);
        if (callback == null) {
            return;
        }
        pendingCallbacks.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        callback.onResult(granted);
    }
}
