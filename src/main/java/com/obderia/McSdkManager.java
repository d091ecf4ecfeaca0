/*
 * A lazily created singleton that the game reaches for every SDK call. It keeps two collaborators
 * for its whole life: the shared ChggManager singleton, taken once at construction, for banner,
 * interstitial, rewarded video and positioned native ads, and its own ChotAdapter for payment,
 * order query and more games. appInit, activityInit and onResume go to both, ad manager first. The
 * ad switch comes from GameConfig rather than either collaborator. The language check and the two
 * dialogs are answered here without either.
 */
package com.obderia;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;

import com.obderia.rfwerfd.AdCallback;
import com.obderia.rfwerfd.ChotInterface;
import com.obderia.rfwerfd.MchGGinterface;
import com.obderia.rfwerfd.PayListener;
import com.obderia.zb.cwwfpqlbg.ChotAdapter;
import com.obderia.zsijhvr.ChggManager;
import com.obderia.zsijhvr.GameConfig;
import com.zdtx.czhdrj.huawei.R;

import java.util.Locale;

/** What the game calls: ads go to the ad manager, pay, query and more games to the channel adapter. */
public class McSdkManager {
    /**
     * Public and settable so tests can drop it; getInstance then rebuilds it, with a fresh
     * ChotAdapter, on the next call.
     */
    public static McSdkManager instance;
    private final MchGGinterface ggManager = ChggManager.getInstance();
    private final ChotInterface chotAdapter = new ChotAdapter();

    public static McSdkManager getInstance() {
        if (instance == null) {
            instance = new McSdkManager();
        }
        return instance;
    }

    public void appInit(Application application) {
        ggManager.appInit(application);
        chotAdapter.appInit(application);
    }

    public void activityInit(Activity activity) {
        ggManager.activityInit(activity);
        chotAdapter.activityInit(activity);
    }

    public void onResume() {
        ggManager.onResume();
        chotAdapter.onResume();
    }

    public void showBanner(AdCallback callback) {
        ggManager.showBanner(callback);
    }

    public void showInterstitial(AdCallback callback) {
        ggManager.showInterstitial(callback);
    }

    public void showVideo(AdCallback callback) {
        ggManager.showVideo(callback);
    }

    public void nativeCpingObg(int x, int y, int size, AdCallback callback) {
        ggManager.nativeCpingObg(x, y, size, callback);
    }

    public void hideNativeCpingObg() {
        ggManager.hideNativeCpingObg();
    }

    public void hideHengfObg() {
        ggManager.hideHengfObg();
    }

    /**
     * Returns GameConfig's GGType, parsed from the realNum switch string: the value stored at
     * launch, GD0GG1CD0, gives 1, and GD0GG0CD0 gives 0.
     */
    public int getGGValue() {
        return GameConfig.getInstance().GGType;
    }

    public void mcpay(int id, float price, String goodItem, PayListener payListener) {
        chotAdapter.mcpay(id, price, goodItem, payListener);
    }

    public void doQuery(PayListener payListener) {
        chotAdapter.doQuery(payListener);
    }

    public void more() {
        chotAdapter.more();
    }

    /** 0 for a Chinese device locale, 1 otherwise */
    public int getLanguageType() {
        // Compares only the language part of the default locale, so zh-rCN and zh-rTW both give 0,
        // and en gives 1.
        return "zh".equals(Locale.getDefault().getLanguage()) ? 0 : 1;
    }

    /** the privacy policy */
    public void ysxy(Activity activity) {
        // The button has no listener, so tapping it only closes the dialog.
        new AlertDialog.Builder(activity).setMessage(R.string.protocol_text).setPositiveButton("关闭", null).show();
    }

    /** the age-rating notice */
    public void shilingtishi(Activity activity, int age, String content) {
        new AlertDialog.Builder(activity).setTitle(age + "+").setMessage(content).setPositiveButton("关闭", null).show();
    }
}
