/* Stand-in for Huawei's ad SDK, which no registry serves: a plain ad for any non-empty ad id, an error code for an empty one. */
package com.huawei.openalliance.ad.inter;

import android.content.Context;

public class HiAd {
    private static final HiAd INSTANCE = new HiAd();

    public static HiAd getInstance(Context context) {
        return INSTANCE;
    }

    /** the SDK's own logging, which the stand-in doesn't have */
    public void initLog(boolean enable, int level) {
    }

    /** personalised ads, which the stand-in doesn't serve */
    public void enableUserInfo(boolean enable) {
    }
}
