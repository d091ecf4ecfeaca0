/*
 * Reads the app's icon and label from the package manager, using the context's own
 * ApplicationInfo.
 */
package com.obderia.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class AppUtils {

    /** the app's icon, shown as the splash logo */
    public static Drawable getAppIcon(Context context) {
        return context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
    }

    public static String getAppName(Context context) {
        // Converts the label's CharSequence to a String.
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }
}
