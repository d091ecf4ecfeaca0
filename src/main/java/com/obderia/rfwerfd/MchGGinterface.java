/*
 * The ad manager's contract: setup through appInit and activityInit, show or hide calls whose
 * results arrive through an AdCallback, and the host activity's lifecycle and activity results.
 * McSdkManager forwards only appInit, activityInit, onResume and the banner, interstitial, video
 * and native calls.
 */
package com.obderia.rfwerfd;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

public interface MchGGinterface {

    void appInit(Application application);

    void activityInit(Activity activity);

    void showBanner(AdCallback callback);

    void showInterstitial(AdCallback callback);

    void showVideo(AdCallback callback);

    void nativeCpingObg(int x, int y, int size, AdCallback callback);

    void hideNativeCpingObg();

    void hideHengfObg();

    void fsSpingObj(AdCallback callback);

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
