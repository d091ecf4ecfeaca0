package demo;

import android.app.Activity;
import android.os.Bundle;

import com.obderia.McSdkManager;

/** The game's activity; the LayaAir engine that would fill it is not part of this project. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSBridge.mMainActivity = this;
        McSdkManager.getInstance().activityInit(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        McSdkManager.getInstance().onResume();
    }
}
