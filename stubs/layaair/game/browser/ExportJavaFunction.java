/* Stand-in for the LayaAir engine's bridge, which no registry serves: logs what would be handed back to JavaScript. */
package layaair.game.browser;

import android.util.Log;

public class ExportJavaFunction {
    public static final String TAG = "CallBackToJS";

    public static void CallBackToJS(Class<?> cls, String methodName, Object value) {
        Log.i(TAG, cls.getSimpleName() + "." + methodName + " " + value);
    }
}
