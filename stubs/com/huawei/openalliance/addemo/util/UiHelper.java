/* Stand-in for the helpers of Huawei's ad demo, which no registry serves. */
package com.huawei.openalliance.addemo.util;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.ImageView;

import com.huawei.openalliance.ad.inter.data.ImageInfo;
import com.zdtx.czhdrj.huawei.R;

public class UiHelper {

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** the plain ad's image is one solid shape */
    public static void loadImg(ImageInfo imageInfo, ImageView imageView) {
        imageView.setImageResource(R.drawable.plain_ad);
    }
}
