/* Stand-in for the helpers of Huawei's ad demo, which no registry serves. */
package com.huawei.openalliance.addemo.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.huawei.openalliance.ad.inter.data.ImageInfo;

public class UiHelper {

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** the plain ad's image is a blank placeholder */
    public static void loadImg(ImageInfo imageInfo, ImageView imageView) {
        imageView.setImageDrawable(new ColorDrawable(Color.LTGRAY));
    }
}
