/* Stand-in for the helpers of Huawei's ad demo, which no registry serves. */
package com.huawei.openalliance.addemo;

public class AdIds {
    public static final String nativeBannerAdId = "demo_native_banner";
    public static final String rewardAdId = "demo_reward";
}
