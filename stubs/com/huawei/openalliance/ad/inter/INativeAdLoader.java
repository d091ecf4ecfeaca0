/* Stand-in for Huawei's ad SDK, which no registry serves: a plain ad for any non-empty ad id, an error code for an empty one. */
package com.huawei.openalliance.ad.inter;

import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;

public interface INativeAdLoader {

    void setListener(NativeAdListener listener);

    void loadAds(int deviceType, boolean test);
}
