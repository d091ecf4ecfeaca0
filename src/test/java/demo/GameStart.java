/*
 * Prints a walkthrough rather than asserting. It follows each started intent from the splash
 * through the agreement screen back to the splash and into the game, then calls each bridge method
 * in turn. After each call it prints what was handed back to JavaScript, which views sit in the
 * content root, and any toast or dialog. It then clears those so the next call starts empty.
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obderia.zsijhvr.GameSplashActivity;
import com.zdtx.czhdrj.huawei.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Starts the app as a phone would, then calls the bridge as the game's JavaScript does. */
public class GameStart extends GameRun {
    /**
     * The activity last shown; next() follows the intent it started, and the content view is read
     * from it.
     */
    private Activity screen;

    @Test
    public void start() {
        show(Robolectric.buildActivity(GameSplashActivity.class).setup().get());
        next();
        System.out.println("> tap " + ((TextView) screen.findViewById(R.id.agree)).getText());
        screen.findViewById(R.id.agree).performClick();
        next();
        System.out.println("> splash shows " + ((TextView) screen.findViewById(R.id.appnam)).getText());
        // 5 s is taken as long enough for the splash to start the game; if not, next() only prints
        // that no screen followed.
        idle(5_000);
        next();

        System.out.println("> the game's JavaScript calls demo.JSBridge:");
        js("getGGType", JSBridge::getGGType);
        js("onShowBannerAD", JSBridge::onShowBannerAD);
        js("hideBanner", JSBridge::hideBanner);
        js("onShowInsertAD", JSBridge::onShowInsertAD);
        js("nativeCping(10, 20, 50)", () -> JSBridge.nativeCping(10, 20, 50));
        js("hideNativeCping", JSBridge::hideNativeCping);
        js("onShowVideoAD", JSBridge::onShowVideoAD);
        js("payForBuy(7, 6, \"gold\")", () -> JSBridge.payForBuy(7, 6, "gold"));
        js("doOrder", JSBridge::doOrder);
        // getLanguageType runs while the label is built, so the runnable has nothing left to do.
        js("getLanguageType -> " + JSBridge.getLanguageType(), () -> { });
        js("yszc", JSBridge::yszc);
        js("shilitishi(16, \"...\")", () -> JSBridge.shilitishi(16, "适合16岁以上用户"));
        js("androidToast(\"你好\")", () -> JSBridge.androidToast("你好"));
    }

    private void next() {
        // With no started intent the walk stays on the current screen.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        if (intent == null) {
            System.out.println("> no next screen");
            return;
        }
        show(Robolectric.buildActivity(classOf(intent), intent).setup().get());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The class comes from the intent's component name; a missing class is rethrown
            // unchecked.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void show(Activity activity) {
        screen = activity;
        System.out.println("> screen: " + activity.getClass().getName());
    }

    private void js(String call, Runnable bridgeCall) {
        System.out.println("> JS calls JSBridge." + call);
        bridgeCall.run();
        // 3 s lets posted ad answers and short timers run before anything is printed.
        idle(3_000);
        for (String handedBack : js()) {
            System.out.println(">   CallBackToJS " + handedBack);
        }
        // Clearing the log makes js() list only the next call's answers.
        ShadowLog.clear();
        StringBuilder holds = new StringBuilder();
        ViewGroup content = screen.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            // A child holding the unlike_iv close icon is marked as an ad.
            holds.append(' ').append(child.getClass().getSimpleName()).append(child.findViewById(R.id.unlike_iv) != null ? "(ad)" : "");
        }
        System.out.println(">   screen holds:" + holds);
        if (ShadowToast.getLatestToast() != null) {
            System.out.println(">   toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (ShadowAlertDialog.getLatestAlertDialog() != null) {
            ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
            System.out.println(">   dialog: " + dialog.getTitle() + " " + dialog.getMessage());
        }
        // Resetting means a toast or dialog is printed only after the call that made it.
        ShadowToast.reset();
        ShadowAlertDialog.reset();
    }
}
