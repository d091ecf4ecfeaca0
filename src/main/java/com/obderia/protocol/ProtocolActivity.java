/*
 * Shows the agreement layout; accepting records the choice in the shared-info store and opens the
 * splash activity, while declining just closes the screen.
 */
package com.obderia.protocol;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.openalliance.addemo.util.SharedInfoService;
import com.obderia.zsijhvr.GameSplashActivity;
import com.zdtx.czhdrj.huawei.R;

/** The privacy agreement, shown before the first splash ad. */
public class ProtocolActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        findViewById(R.id.agree).setOnClickListener(v -> {
            // The flag is saved before the splash starts, and finish() then drops this screen from
            // the back stack.
            SharedInfoService.getInstance(this).setIsAgreeProtocol(true);
            startActivity(new Intent(this, GameSplashActivity.class));
            finish();
        });
        // Declining writes nothing, so no agreement is recorded.
        findViewById(R.id.disagree).setOnClickListener(v -> finish());
    }
}
