/*
 * Checks the bridge calls that show no ads. These are purchase and order query on this channel,
 * the privacy and age dialogs, the locale-based language type, and toast and vibration.
 */
package demo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

import com.zdtx.czhdrj.huawei.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

public class BridgeTest extends GameRun {

    @Test
    public void thisChannelSellsNothingAndRestoresNothing() {
        startGame();
        // The purchase is answered as failed with its pid 7; order query and more games hand
        // nothing back, yet hasMore still reports 1.
        JSBridge.payForBuy(7, 6, "gold");
        JSBridge.doOrder();
        JSBridge.moreGame();
        idle(0);
        assertEquals(Collections.singletonList("JSBridge.payForBuy {\"paysucc\":0,\"pid\":7}"), js());
        assertEquals(1, JSBridge.hasMore());
    }

    @Test
    public void privacyPolicyAndAgeNoticeShowInDialogs() {
        Activity game = startGame().get();
        JSBridge.yszc();
        ShadowAlertDialog policy = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The policy dialog shows protocol_text from resources.
        assertEquals(game.getString(R.string.protocol_text), policy.getMessage().toString());

        // Age 16 becomes the title 16+, with the content as the message.
        JSBridge.shilitishi(16, "适合16岁以上用户");
        idle(0);
        ShadowAlertDialog notice = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("16+", notice.getTitle().toString());
        assertEquals("适合16岁以上用户", notice.getMessage().toString());
    }

    @Test
    public void languageFollowsTheDeviceLocale() {
        // The default test locale is not Chinese, so 1; zh-rCN gives 0.
        assertEquals(1, JSBridge.getLanguageType());
        RuntimeEnvironment.setQualifiers("zh-rCN");
        assertEquals(0, JSBridge.getLanguageType());
    }

    @Test
    public void toastAndShakeReachThePhone() throws InterruptedException {
        Activity game = startGame().get();
        JSBridge.androidToast("你好");
        idle(0);
        assertEquals("你好", ShadowToast.getTextOfLatestToast());

        JSBridge.DeviceShake();
        Vibrator vibrator = (Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE);
        // Polls up to 100 times at 20 ms, about 2 s, because the pattern need not be set when
        // DeviceShake returns.
        for (int wait = 0; wait < 100 && shadowOf(vibrator).getPattern() == null; wait++) {
            Thread.sleep(20);
        }
        // Expects a pattern of no delay, then 30 ms of vibration.
        assertArrayEquals(new long[] {0, 30}, shadowOf(vibrator).getPattern());
        assertTrue(shadowOf(vibrator).isVibrating());
    }
}
