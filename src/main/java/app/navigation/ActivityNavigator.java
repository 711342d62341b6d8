package app.navigation;

import android.content.Context;
import android.content.Intent;

/**
 * Starts screens from the application's Context, which MainActivity hands in once at start.
 */
public class ActivityNavigator {

    public static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void startActivity(Intent intent) {
        appContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
