/* Stand-in for Huawei's ad SDK, which no registry serves: a plain ad for any non-empty ad id, an error code for an empty one. */
package com.huawei.openalliance.ad.inter.data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

/** The one plain ad the stand-in serves: a big-image native ad, or a rewarded video that plays through. */
public class PlainAd implements INativeAd, IRewardAd {
    /** the error code of an empty ad id */
    public static final int NO_AD = 204;

    /** one plain ad for each non-empty ad id, handed to onLoaded; NO_AD to onFailed when there is none */
    @SuppressWarnings("unchecked")
    public static <T> void serve(String[] adIds, Consumer<Map<String, List<T>>> onLoaded, IntConsumer onFailed) {
        Map<String, List<T>> ads = new HashMap<>();
        for (String adId : adIds) {
            if (!TextUtils.isEmpty(adId)) {
                ads.put(adId, Collections.singletonList((T) new PlainAd()));
            }
        }
        onMainThread(() -> {
            if (ads.isEmpty()) {
                onFailed.accept(NO_AD);
            } else {
                onLoaded.accept(ads);
            }
        });
    }

    /** the SDK answers on the main thread, after the call that asked */
    public static void onMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    @Override
    public List<ImageInfo> getImageInfos() {
        return Collections.singletonList(new ImageInfo());
    }

    @Override
    public void setAutoDownloadApp(boolean autoDownload) {
    }

    @Override
    public String getLabel() {
        return "广告";
    }

    @Override
    public int getCreativeType() {
        return 3;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void setMute(boolean mute) {
    }

    @Override
    public void show(Context context, IRewardAdStatusListener listener) {
        onMainThread(() -> {
            listener.onAdShown();
            listener.onRewarded();
            listener.onAdCompleted();
            listener.onAdClosed();
        });
    }
}
