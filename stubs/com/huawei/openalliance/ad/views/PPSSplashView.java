/* Stand-in for Huawei's ad SDK, which no registry serves: a plain ad for any non-empty ad id, an error code for an empty one. */
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.data.PlainAd;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

import java.util.List;

public class PPSSplashView extends FrameLayout {
    /** how long the plain splash ad shows before it is dismissed */
    public static final long SHOW_MILLIS = 3000;
    private AdSlotParam adSlotParam;
    private AdListener adListener;

    public PPSSplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSlotParam(AdSlotParam adSlotParam) {
        this.adSlotParam = adSlotParam;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        List<String> adIds = adSlotParam.getAdIds();
        if (adIds.isEmpty() || TextUtils.isEmpty(adIds.get(0))) {
            PlainAd.onMainThread(() -> adListener.onAdFailedToLoad(PlainAd.NO_AD));
            return;
        }
        PlainAd.onMainThread(() -> adListener.onAdLoaded());
        postDelayed(() -> adListener.onAdDismissed(), SHOW_MILLIS);
    }
}
