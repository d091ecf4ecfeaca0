/* Stand-in for the helpers of Huawei's ad demo, which no registry serves. */
package com.huawei.openalliance.addemo.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

public class PermissionUtil {
    public static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};

    public static boolean verifyPermissions(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
