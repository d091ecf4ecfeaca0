package demo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.huawei.openalliance.ad.views.PPSSplashView;
import com.huawei.openalliance.addemo.util.SharedInfoService;
import com.obderia.McSdkManager;
import com.obderia.zsijhvr.ChggManager;
import com.obderia.zsijhvr.GameConfig;
import com.obderia.zsijhvr.GameSplashActivity;

import layaair.game.browser.ExportJavaFunction;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** Runs the app as a phone does; the SDK's singletons outlive a test in Robolectric's sandbox. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameRun {

    /**
     * Static singletons outlive a test. Clearing all three makes the next test build fresh ones,
     * and McSdkManager holds a ChggManager, so both must go.
     */
    @After
    public void forgetSingletons() {
        McSdkManager.instance = null;
        ChggManager.instance = null;
        GameConfig.instance = null;
    }

    /** launches the splash with the agreement given and lets its ad run to the game's activity */
    protected static ActivityController<MainActivity> startGame() {
        // Agreement given so the splash shows its ad instead of the protocol screen.
        SharedInfoService.getInstance(RuntimeEnvironment.getApplication()).setIsAgreeProtocol(true);
        GameSplashActivity splash = Robolectric.buildActivity(GameSplashActivity.class).setup().get();
        // Runs the splash ad its full time so the splash starts the game.
        idle(PPSSplashView.SHOW_MILLIS);
        ActivityController<MainActivity> game =
                Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        // Runs work that setup posted, before the test looks.
        idle(0);
        return game;
    }

    protected static void idle(long millis) {
        // Advances the paused main looper's clock and runs what falls due. 0 runs only tasks
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** what the bridge handed back to the game's JavaScript */
    protected static List<String> js() {
        // Reads the log the bridge writes under ExportJavaFunction.TAG. It keeps growing within a
        // test.
        return ShadowLog.getLogsForTag(ExportJavaFunction.TAG).stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
