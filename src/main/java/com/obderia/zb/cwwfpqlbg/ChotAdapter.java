/*
 * Implements ChotInterface for a channel with no SDK behind it. Lifecycle hooks, ad calls, exit
 * and query are empty. Two methods answer on their own: mcpay reports each purchase as failed
 * through its listener, and isSpingReady reports false. Callers waiting on an ExitListener, an
 * AdCallback or a query listener never hear back from this class.
 */
package com.obderia.zb.cwwfpqlbg;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.obderia.rfwerfd.AdCallback;
import com.obderia.rfwerfd.ChotInterface;
import com.obderia.rfwerfd.ExitListener;
import com.obderia.rfwerfd.PayListener;
import com.obderia.rfwerfd.ReturnCallback;

public class ChotAdapter implements ChotInterface {

    @Override
    public void activityInit(Activity activity) {

    }

    @Override
    public void appInit(Application application) {

    }

    @Override
    public void mcpay(int id, float price, String goodItem, PayListener payListener) {
        // this channel has no billing: every purchase answers unpaid
        payListener.onFalse(id);

    }

    @Override
    public void more() {

    }

    @Override
    public void exit(ExitListener exitListener) {

    }

    /**
     * The listener is never called, so a caller waiting for order results gets no reply from this
     * adapter.
     */
    @Override
    public void doQuery(PayListener orderOrPayListener) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onNewIntentInvoked(Intent intent) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Leaves the ReturnCallback uncalled, whatever class name is asked for.
     */
    public void getMessage(String className, ReturnCallback returnCallback) {

    }

    @Override
    public void showInterstitial(AdCallback callback) {

    }

    @Override
    public void showBanner(AdCallback callback) {

    }

    @Override
    public void showVideo(AdCallback callback) {

    }

    /**
     * Nothing is drawn and the callback is dropped, so no show or failure event reaches the
     * caller.
     */
    @Override
    public void nativeCpingObg(int x, int y, int size, AdCallback callback) {

    }

    @Override
    public void hideNativeCpingObg() {

    }

    @Override
    public void hideHengfObg() {

    }

    @Override
    public void fsSpingObj(AdCallback callback) {

    }

    @Override
    public void preloadSping() {

    }

    /**
     * Returning false makes any check before showing the splash ad see it as never ready.
     */
    @Override
    public boolean isSpingReady() {
        return false;
    }
}
