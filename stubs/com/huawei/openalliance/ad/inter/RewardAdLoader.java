/* Stand-in for Huawei's ad SDK, which no registry serves: a plain ad for any non-empty ad id, an error code for an empty one. */
package com.huawei.openalliance.ad.inter;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.IRewardAd;
import com.huawei.openalliance.ad.inter.data.PlainAd;
import com.huawei.openalliance.ad.inter.listeners.RewardAdListener;

import java.util.List;
import java.util.Map;

public class RewardAdLoader {
    private final String[] adIds;
    private RewardAdListener listener;

    public RewardAdLoader(Context context, String[] adIds) {
        this.adIds = adIds;
    }

    public void setListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAds(int deviceType, boolean test) {
        Map<String, List<IRewardAd>> ads = PlainAd.serve(adIds);
        PlainAd.onMainThread(() -> {
            if (ads.isEmpty()) {
                listener.onAdFailed(PlainAd.NO_AD);
            } else {
                listener.onAdsLoaded(ads);
            }
        });
    }
}
