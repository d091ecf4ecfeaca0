/*
 * At process start, copies two manifest meta-data strings into the mc_sdk preference store, then
 * hands the application to the SDK manager singleton for initialisation.
 */
package com.obderia;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.obderia.util.SPUtil;

public class McSdkApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            Bundle metaData = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            // If a key is absent, getString yields null, and putString with null removes that key
            // from the store.
            SPUtil.setValue(this, "mainGame_Activity", metaData.getString("mainGame_Activity"));
            SPUtil.setValue(this, "realNum", metaData.getString("realNum"));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Runs after the catch as well, so the manager is initialised even when the package lookup
        // throws.
        McSdkManager.getInstance().appInit(this);
    }
}
