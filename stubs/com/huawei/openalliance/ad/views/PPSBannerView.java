/* Stand-in for Huawei's ad SDK, which no registry serves: a plain ad for any non-empty ad id, an error code for an empty one. */
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.inter.data.BannerSize;
import com.huawei.openalliance.ad.inter.data.PlainAd;
import com.huawei.openalliance.ad.inter.listeners.BannerAdListener;

public class PPSBannerView extends FrameLayout {
    private String adId;
    private BannerAdListener adListener;

    public PPSBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    /** the plain ad fits any size */
    public void setBannerSize(BannerSize size) {
    }

    public void setAdListener(BannerAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        PlainAd.onMainThread(() -> {
            if (TextUtils.isEmpty(adId)) {
                adListener.onAdFailedToLoad(PlainAd.NO_AD);
            } else {
                adListener.onAdLoaded();
            }
        });
    }
}
