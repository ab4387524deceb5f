/*
 * Stand-in for UpdateAppUtils (package update, not served by Maven Central): the app only hands it
 * the application context at start; the update prompt and the download are the app's own
 * (AppUpdateHelper, UpdateDialog).
 */
package update;

import android.content.Context;

public final class UpdateAppUtils {
    private static Context context;

    private UpdateAppUtils() {
    }

    public static void init(Context context) {
        UpdateAppUtils.context = context.getApplicationContext();
    }
}
