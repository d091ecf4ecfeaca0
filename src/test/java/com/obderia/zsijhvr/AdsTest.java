/*
 * Drives each ad kind through the JavaScript bridge after a full launch. It checks what lands in
 * the activity's content view, which ChggManager container holds it, and what the bridge hands
 * back to JavaScript. Intervals are tested by repeating a call at once, and by moving
 * ChggManager's recorded show time back. Ad ids are emptied so the ad SDK answers with no ad. This
 * is done either after launch, so only the request under test fails, or before launch, so nothing
 * loads at all.
 */
package com.obderia.zsijhvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.inter.data.PlainAd;
import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;
import com.huawei.openalliance.ad.views.PPSBannerView;
import com.obderia.McSdkManager;
import com.obderia.rfwerfd.AdCallback;
import com.obderia.util.SPUtil;
import com.zdtx.czhdrj.huawei.R;

import demo.GameRun;
import demo.JSBridge;
import demo.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AdsTest extends GameRun {

    /**
     * The activity's content root, where the ad views are added.
     */
    private static ViewGroup content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /** the content's child of that class, the last one added */
    private static <T extends View> T shown(Activity activity, Class<T> type) {
        ViewGroup content = content(activity);
        // Walks from the last child down, so a view added later wins over an older one of the same
        // class; returns null when none is there.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(content.getChildAt(i))) {
                return type.cast(content.getChildAt(i));
            }
        }
        return null;
    }

    @Test
    public void bannerShowsAtTheBottomWithItsIdAndWaitsForItsInterval() {
        Activity game = startGame().get();
        PPSBannerView banner = shown(game, PPSBannerView.class);
        // Reads the banner's adId field by reflection.
        assertEquals(ChggManager.HW_BannerID, ReflectionHelpers.getField(banner, "adId"));
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);

        JSBridge.hideBanner();
        idle(0);
        assertNull(shown(game, PPSBannerView.class));
        // Showing again right after hiding adds nothing, because the banner's interval has not
        // passed.
        JSBridge.onShowBannerAD();
        idle(0);
        assertNull(shown(game, PPSBannerView.class));

        // Moves the last show time back 30 000 ms, so the next request falls outside the interval
        // without waiting.
        ChggManager.getInstance().bannstatime -= 30_000;
        JSBridge.onShowBannerAD();
        idle(0);
        assertNotNull(shown(game, PPSBannerView.class));
    }

    @Test
    public void interstitialShowsCentredOnceInItsIntervalAndGoesOnResume() {
        ActivityController<MainActivity> controller = startGame();
        Activity game = controller.get();
        JSBridge.onShowInsertAD();
        idle(0);
        FrameLayout container = ChggManager.getInstance().nativeAdContainer;
        assertSame(content(game), container.getParent());
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        View close = container.findViewById(R.id.unlike_iv);
        // 0.8 matches the InsertCloseScale of 80 read at launch.
        assertEquals(0.8f, close.getScaleX(), 0.001f);

        // A second request inside the interval leaves the same container in place.
        JSBridge.onShowInsertAD();
        idle(0);
        assertSame(container, ChggManager.getInstance().nativeAdContainer);

        // Pausing and resuming takes the interstitial off the screen.
        controller.pause().resume();
        assertNull(container.getParent());
    }

    @Test
    public void interstitialThatFailsToLoadIsReported() {
        startGame();
        // Emptied after launch so only this request finds no ad; the SDK's 204 reaches onFailed as
        // code:204, and the container stays empty.
        ChggManager.HW_InsertADID = "";
        List<String> failures = new ArrayList<>();
        McSdkManager.getInstance().showInterstitial(new AdCallback() {
            public void onGgShow() {
            }

            public void onFailed(String s) {
                failures.add(s);
            }

            public void onClick() {
            }

            public void onCompleteAward() {
            }

            public void onClose(boolean rewarded) {
            }
        });
        // The SDK answers through the main looper, so nothing arrives before this.
        idle(0);
        assertEquals(Collections.singletonList("code:204"), failures);
        assertEquals(0, ChggManager.getInstance().nativeAdContainer.getChildCount());
    }

    @Test
    public void positionedInterstitialSitsAtItsPlaceUntilHidden() {
        Activity game = startGame().get();
        JSBridge.nativeCping(10, 20, 50);
        idle(0);
        FrameLayout container = ChggManager.getInstance().nativeAdContainer1;
        assertSame(content(game), container.getParent());
        FrameLayout.LayoutParams place = (FrameLayout.LayoutParams) container.getLayoutParams();
        // Margins are percentages: 10 of 320 is 32, and 20 of 470 is 94.
        assertEquals(320 * 10 / 100, place.leftMargin);
        assertEquals(470 * 20 / 100, place.topMargin);
        assertNotNull(container.findViewById(R.id.unlike_iv));

        JSBridge.hideNativeCping();
        idle(0);
        assertNull(container.getParent());
    }

    @Test
    public void rewardedVideoPlaysThroughOnceInTwoSeconds() {
        startGame();
        JSBridge.onShowVideoAD();
        idle(0);
        // A played-through video hands back 203 then 200, in that order.
        List<String> codes = Arrays.asList("JSBridge.onShowVideoAD {\"code\":\"203\"}", "JSBridge.onShowVideoAD {\"code\":\"200\"}");
        assertEquals(codes, js());

        // Calling again within two seconds hands back nothing new.
        JSBridge.onShowVideoAD();
        idle(0);
        assertEquals(codes, js());
    }

    @Test
    public void noVideoReadyTellsTheGame() {
        // Emptied before launch, so no video is loaded; the game gets 201 and the user a toast.
        ChggManager.HW_VIDEO_POS_ID = "";
        startGame();
        JSBridge.onShowVideoAD();
        idle(0);
        assertEquals(Collections.singletonList("JSBridge.onShowVideoAD {\"code\":\"201\"}"), js());
        assertEquals("暂时无广告请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoThatFailsWhileShowingTellsTheGame() {
        startGame();
        // Swaps in an ad whose show reports an error at once, to test a failure after a video was
        // found.
        ChggManager.getInstance().vadMap = Collections.singletonMap(ChggManager.HW_VIDEO_POS_ID, Collections.singletonList(new PlainAd() {
            @Override
            public void show(Context context, IRewardAdStatusListener listener) {
                listener.onAdError(-1, 0);
            }
        }));
        JSBridge.onShowVideoAD();
        idle(0);
        assertEquals(Collections.singletonList("JSBridge.onShowVideoAD {\"code\":\"201\"}"), js());
    }

    @Test
    public void adsOffShowNoneAndTellTheGame() {
        startGame();
        // The launch's realNum carries GG1, so gType is 1.
        JSBridge.getGGType();
        idle(0);
        assertEquals("JSBridge.getGGType {\"gType\":1}", js().get(0));

        // A second launch after writing GG0 must add no views at all. The answers log keeps both
        // launches, hence index 1.
        SPUtil.setValue(RuntimeEnvironment.getApplication(), "realNum", "GD0GG0CD0");
        Activity game = startGame().get();
        JSBridge.onShowBannerAD();
        JSBridge.onShowInsertAD();
        JSBridge.getGGType();
        idle(0);
        assertEquals(0, content(game).getChildCount());
        assertEquals("JSBridge.getGGType {\"gType\":0}", js().get(1));
    }
}
