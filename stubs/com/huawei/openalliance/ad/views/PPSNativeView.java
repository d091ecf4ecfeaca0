/* Stand-in for Huawei's ad SDK, which no registry serves: a plain ad for any non-empty ad id, an error code for an empty one. */
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.inter.data.INativeAd;

public class PPSNativeView extends FrameLayout {

    public PPSNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** binds the ad for impression and click reports, which the stand-in doesn't send */
    public void register(INativeAd nativeAd) {
    }
}
