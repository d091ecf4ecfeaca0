/*
 * Checks the launch path from the Application through the agreement screen and splash to the
 * game's activity. It asserts the static ad ids and tuning fields that launch fills, and how
 * GameConfig parses the realNum switches. It also checks where each screen sends the user next,
 * and the splash timings with and without an ad and with or without window focus. Each case reads
 * the intent the activity last started instead of running the next activity.
 */
package com.obderia.zsijhvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.huawei.openalliance.ad.views.PPSSplashView;
import com.huawei.openalliance.addemo.util.SharedInfoService;
import com.obderia.protocol.ProtocolActivity;
import com.obderia.util.SPUtil;
import com.zdtx.czhdrj.huawei.R;

import demo.GameRun;
import demo.MainActivity;
import demo.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

public class LaunchTest extends GameRun {
    private final Application app = RuntimeEnvironment.getApplication();

    private static String nextScreen(Activity activity) {
        // Reads the last started intent from the shadow; null means no screen was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void launchReadsAdIdsAndMetaData() {
        assertTrue(app instanceof MyApplication);
        ChggManager ads = ChggManager.getInstance();
        // Expected values set while the app launches; this test starts no activity.
        assertEquals("hw_banner_slot", ChggManager.HW_BannerID);
        assertEquals("hw_insert_slot", ChggManager.HW_InsertADID);
        assertEquals("hw_video_slot", ChggManager.HW_VIDEO_POS_ID);
        assertEquals("hw_splash_slot", ChggManager.HW_SPLASH_POS_ID);
        assertEquals(1, ads.BannerAD_Y);
        assertEquals(40, ads.jgtime);
        assertEquals(30, ads.hengfjg);
        assertEquals(80, ads.InsertCloseScale);
        assertEquals(100, ads.bannerScale);
        assertEquals(0, ads.BannerAD_X);
        assertEquals(0, ads.NoVideo);
        assertEquals("demo.MainActivity", SPUtil.getValue(app, "mainGame_Activity", null));
        // The realNum switch string stored at launch: GD0, GG1, CD0.
        assertEquals("GD0GG1CD0", SPUtil.getValue(app, "realNum", null));
    }

    @Test
    public void gameConfigParsesTheAdSwitches() {
        // Each letter pair is followed by its digit, so GD1GG1CD0 gives gd 1, GGType 1 and cd 0.
        SPUtil.setValue(app, "realNum", "GD1GG1CD0");
        GameConfig config = new GameConfig();
        config.init(app);
        assertEquals(1, config.getGD());
        assertEquals(1, config.GGType);
        assertEquals(0, config.cd);

        // A string without the pattern leaves all three at 0.
        SPUtil.setValue(app, "realNum", "release");
        config = new GameConfig();
        config.init(app);
        assertEquals(0, config.getGD() + config.GGType + config.cd);
    }

    @Test
    public void firstLaunchAsksForTheAgreementAndAgreeGoesBackToTheSplash() {
        // Without agreement the splash sends the user to the agreement screen and finishes itself.
        Activity splash = Robolectric.buildActivity(GameSplashActivity.class).setup().get();
        assertEquals(ProtocolActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());

        Activity protocol = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        // Agreeing stores the flag and restarts the splash.
        protocol.findViewById(R.id.agree).performClick();
        assertTrue(SharedInfoService.getInstance(app).getIsAgreeProtocol());
        assertEquals(GameSplashActivity.class.getName(), nextScreen(protocol));
        assertTrue(protocol.isFinishing());
    }

    @Test
    public void disagreeCloses() {
        Activity protocol = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        // Disagreeing finishes the screen, starts nothing and stores no agreement.
        protocol.findViewById(R.id.disagree).performClick();
        assertTrue(protocol.isFinishing());
        assertNull(nextScreen(protocol));
        assertFalse(SharedInfoService.getInstance(app).getIsAgreeProtocol());
    }

    @Test
    public void agreedSplashShowsTheAppAndItsAdThenTheGame() {
        SharedInfoService.getInstance(app).setIsAgreeProtocol(true);
        Activity splash = Robolectric.buildActivity(GameSplashActivity.class).setup().get();
        assertEquals("czhdrj", ((TextView) splash.findViewById(R.id.appnam)).getText().toString());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.adflag).getVisibility());
        // 500 ms before the splash ad's show time ends, nothing has started; after it, the game's
        // activity has.
        idle(PPSSplashView.SHOW_MILLIS - 500);
        assertNull(nextScreen(splash));
        idle(500);
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeSplashHidesTheAdFlag() {
        SharedInfoService.getInstance(app).setIsAgreeProtocol(true);
        Activity splash = Robolectric.buildActivity(GameSplashActivity.class).setup().get();
        assertEquals(View.GONE, splash.findViewById(R.id.adflag).getVisibility());
    }

    @Test
    public void splashWithNoAdJumpsAfterItsTimeout() {
        SharedInfoService.getInstance(app).setIsAgreeProtocol(true);
        // With no splash ad id the splash waits out a timeout: no jump at 9 s, the game at 10 s.
        ChggManager.HW_SPLASH_POS_ID = "";
        Activity splash = Robolectric.buildActivity(GameSplashActivity.class).setup().windowFocusChanged(true).get();
        idle(9_000);
        assertNull(nextScreen(splash));
        idle(1_000);
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void splashTimeoutWithoutFocusJumpsOnceFocused() {
        SharedInfoService.getInstance(app).setIsAgreeProtocol(true);
        ChggManager.HW_SPLASH_POS_ID = "";
        // Without window focus the 10 s timeout passes without a jump; gaining focus then starts
        // the game within 1 s.
        ActivityController<GameSplashActivity> splash = Robolectric.buildActivity(GameSplashActivity.class).setup().windowFocusChanged(false);
        idle(10_000);
        assertNull(nextScreen(splash.get()));
        splash.windowFocusChanged(true);
        idle(1_000);
        assertEquals(MainActivity.class.getName(), nextScreen(splash.get()));
    }

    @Test
    public void adsOffGoesStraightToTheGame() {
        // With ads off, GG0, the splash starts the game at once without waiting.
        SPUtil.setValue(app, "realNum", "GD0GG0CD0");
        Activity splash = Robolectric.buildActivity(GameSplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
    }
}
