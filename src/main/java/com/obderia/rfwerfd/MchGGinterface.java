package com.obderia.rfwerfd;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

public interface MchGGinterface {

    void appInit(Application application);

    void activityInit(Activity activity);

    void gl(sms smsListener);

    void uegfge(sms smsListener);

    void tves(sms smsListener);

    void nativeCpingObg(int x, int y, int size, sms smsListener);

    void hideNativeCpingObg();

    void hideHengfObg();

    void fsSpingObj(sms smsListener);

    void preloadSping();

    boolean isSpingReady();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onRestart();

    void onNewIntentInvoked(Intent intent);

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
