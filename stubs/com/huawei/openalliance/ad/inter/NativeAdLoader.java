/* Stand-in for Huawei's ad SDK, which no registry serves: a plain ad for any non-empty ad id, an error code for an empty one. */
package com.huawei.openalliance.ad.inter;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.PlainAd;
import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;

public class NativeAdLoader implements INativeAdLoader {
    private final String[] adIds;
    private NativeAdListener listener;

    public NativeAdLoader(Context context, String[] adIds) {
        this.adIds = adIds;
    }

    /** video creatives, which the plain ad is not */
    public void enableDirectReturnVideoAd(boolean enable) {
    }

    @Override
    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAds(int deviceType, boolean test) {
        PlainAd.<INativeAd>serve(adIds, listener::onAdsLoaded, listener::onAdFailed);
    }
}
