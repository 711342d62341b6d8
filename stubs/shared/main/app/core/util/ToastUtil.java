package shared.main.app.core.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the maker's toast helper (shared module), which is not in this source.
 */
public class ToastUtil {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
