/*
 * Gives static entry points for runtime permission work: builders that return a
 * PermissionMediator bound to an activity or a fragment, a check of whether one permission is
 * granted, and a check of whether the app's notifications are enabled.
 */
package com.dorvilix.chaohaoyun.core;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionMediator;

public class PermissionUtil {

    public static PermissionMediator with(@NonNull FragmentActivity activity) {
        return new PermissionMediator(activity);
    }

    public static PermissionMediator with(@NonNull Fragment fragment) {
        return new PermissionMediator(fragment);
    }

    public static boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        // Only an exact PERMISSION_GRANTED result counts, so a denied permission gives false.
        return ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean areNotificationsEnabled(@NonNull Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
