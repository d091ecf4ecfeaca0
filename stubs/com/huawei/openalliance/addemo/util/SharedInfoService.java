/* Stand-in for the helpers of Huawei's ad demo, which no registry serves. */
package com.huawei.openalliance.addemo.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedInfoService {
    private static final String IS_AGREE_PROTOCOL = "isAgreeProtocol";
    private final SharedPreferences prefs;

    private SharedInfoService(Context context) {
        prefs = context.getSharedPreferences("ad_demo_info", Context.MODE_PRIVATE);
    }

    public static SharedInfoService getInstance(Context context) {
        return new SharedInfoService(context);
    }

    public boolean getIsAgreeProtocol() {
        return prefs.getBoolean(IS_AGREE_PROTOCOL, false);
    }

    public void setIsAgreeProtocol(boolean agree) {
        prefs.edit().putBoolean(IS_AGREE_PROTOCOL, agree).apply();
    }
}
