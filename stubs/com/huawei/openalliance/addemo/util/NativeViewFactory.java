/* Stand-in for the helpers of Huawei's ad demo, which no registry serves. */
package com.huawei.openalliance.addemo.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.views.PPSNativeView;
import com.zdtx.czhdrj.huawei.R;

/** One plain view for every creative type: the ad's image and label, with a close button, unlike_iv. */
public class NativeViewFactory {

    public static View createVideoAdView(INativeAd nativeAd, ViewGroup parent) {
        return createAdView(nativeAd, parent);
    }

    public static View createBigImgAdView(INativeAd nativeAd, ViewGroup parent) {
        return createAdView(nativeAd, parent);
    }

    public static View createSmallImgAdView(INativeAd nativeAd, ViewGroup parent) {
        return createAdView(nativeAd, parent);
    }

    public static View createThreeImgAdView(INativeAd nativeAd, ViewGroup parent) {
        return createAdView(nativeAd, parent);
    }

    public static View createIconAdView(INativeAd nativeAd, ViewGroup parent) {
        return createAdView(nativeAd, parent);
    }

    private static View createAdView(INativeAd nativeAd, ViewGroup parent) {
        Context context = parent.getContext();
        PPSNativeView adView = new PPSNativeView(context, null);
        adView.register(nativeAd);
        ImageView image = new ImageView(context);
        UiHelper.loadImg(nativeAd.getImageInfos().get(0), image);
        adView.addView(image);
        TextView label = new TextView(context);
        label.setText(nativeAd.getLabel());
        adView.addView(label);
        ImageView unlike = new ImageView(context);
        unlike.setId(R.id.unlike_iv);
        unlike.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        unlike.setOnClickListener(v -> parent.removeView(adView));
        adView.addView(unlike, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return adView;
    }
}
