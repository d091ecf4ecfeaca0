/*
 * Shows banner, native interstitial and rewarded video ads for one activity through the HiAd SDK
 * loaders, behind the MchGGinterface calls and AdCallback results. appInit must run first: it
 * stores the application context, reads the ad slot ids and BannerAD_Y from string resources, and
 * reads interval, scale and switch values from manifest meta-data. activityInit then binds the
 * activity that the show methods cast context to, records screen size, may show a banner and
 * starts preloading video. Show calls throttle on timestamps kept in fields, build and attach
 * views on the UI thread, and report to the callback they were given. The rewarded flow carries
 * the loaded ad map and a ready flag from preload to showVideo.
 */
package com.obderia.zsijhvr;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.INativeAdLoader;
import com.huawei.openalliance.ad.inter.NativeAdLoader;
import com.huawei.openalliance.ad.inter.RewardAdLoader;
import com.huawei.openalliance.ad.inter.data.BannerSize;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.IRewardAd;
import com.huawei.openalliance.ad.inter.listeners.BannerAdListener;
import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;
import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;
import com.huawei.openalliance.ad.inter.listeners.RewardAdListener;
import com.huawei.openalliance.ad.views.PPSBannerView;
import com.huawei.openalliance.ad.views.PPSNativeView;
import com.huawei.openalliance.addemo.AdIds;
import com.huawei.openalliance.addemo.util.NativeViewFactory;
import com.huawei.openalliance.addemo.util.UiHelper;
import com.obderia.rfwerfd.AdCallback;
import com.obderia.rfwerfd.MchGGinterface;
import com.zdtx.czhdrj.huawei.R;

import java.util.List;
import java.util.Map;

/**
 * Singleton whose fields are shared by the interface calls and the SDK listener callbacks; context
 * is replaced on each activityInit, so ads always attach to the most recently bound activity.
 */
public class ChggManager implements MchGGinterface {
    public static ChggManager instance;
    private INativeAdLoader adLoader;
    /*** banner广告位id **/
    public static String HW_BannerID = "";
    /**
     * These ids, like HW_BannerID, stay empty until appInit fills them from string resources that
     * have the same names as the fields.
     */
    public static String HW_InsertADID = "";
    public static String HW_SPLASH_POS_ID = "";
    public static String HW_VIDEO_POS_ID = "";
    /**
     * 0 puts the banner at the top; any other value puts it at the bottom. The value comes from a
     * string resource through Integer.valueOf, so non-numeric text throws out of appInit.
     */
    public int BannerAD_Y = 0;
    /**
     * Left margin of the landscape banner as a percentage of screen width; 0 centres the banner
     * instead.
     */
    public int BannerAD_X = 0;
    boolean initOnce = false;
    Context context;
    PPSBannerView PPbannerView;
    /**
     * Measured in seconds and compared against milliseconds times 1000. appInit overwrites the
     * default 40 with the cpingzt meta-data value, which is 0 if the key is absent, and 0 turns
     * the throttle off.
     */
    long jgtime = 40;//插屏间隔
    /**
     * Seconds between banner refreshes; activityInit shows a banner automatically only when this
     * is above 0.
     */
    long hengfjg = 0;//横幅间隔
    AdCallback bannerCallback;//横幅广告回调
    int screenOrientation;//屏幕方向
    AdCallback videoCallback;//视频广告回调
    AdCallback interstitialCallback;//插屏广告回调
    /**
     * Time of the last accepted showVideo run, used to enforce a 2 second gap.
     */
    long vidjgtime;
    /**
     * Time the last interstitial load started; it is set inside the posted runnable, not when
     * loadnativeCp checks it.
     */
    long stattime;
    private RewardAdLoader rewardAdLoader;
    /**
     * 0 lets preloadSping fetch rewarded ads; any other value disables preloading.
     */
    public int NoVideo;
    /**
     * Counts loadVideo requests started, whether or not they succeed; it is used only in a debug
     * message.
     */
    int loadcount;
    FrameLayout nativeAdContainer;
    FrameLayout nativeAdContainer1;
    String TAG = "HWAD";
    /**
     * Percentage scale for the interstitial close icon; 0 leaves the icon at its layout size.
     */
    int InsertCloseScale;
    /**
     * Percentage of half the screen width used as the landscape banner width.
     */
    int bannerScale;
    INativeAd nativeAd;
    /**
     * Last non-empty rewarded ad map from loadVideo, read by showVideo under HW_VIDEO_POS_ID.
     */
    Map<String, List<IRewardAd>> vadMap;
    long bannstatime;
    int jctount;
    long jccptime;
    /**
     * Changed only by the loadVideo listener, so it stays true after a show until the next load
     * response arrives.
     */
    boolean isVideoReady;
    int screenWidth;
    int screenHeight;
    /**
     * Retries left for loadnativeCp after a failed load; showInterstitial sets it to 1 before each
     * call.
     */
    int repeattime = 0;
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ChggManager getInstance() {
        if (instance == null) {
            instance = new ChggManager();
        }
        return instance;
    }

    /**
     * Must run before activityInit and any ad call, because getResId and every slot id depend on
     * what is set here. The string lookups are outside the try: a missing name makes getIdentifier
     * return 0, and getString(0) then throws. The meta-data reads are inside the try, so a missing
     * bundle leaves the remaining fields at their defaults and only prints the stack trace.
     */
    @Override
    public void appInit(Application context) {
        HiAd.getInstance(context).initLog(true, Log.INFO);
        // Assigned before the getResId calls below, which read it.
        applicationContext = context;
        HW_BannerID = context.getResources().getString(getResId("HW_BannerID", "string"));
        HW_InsertADID = context.getResources().getString(getResId("HW_InsertADID", "string"));
        HW_VIDEO_POS_ID = context.getResources().getString(getResId("HW_VIDEO_POS_ID", "string"));
        HW_SPLASH_POS_ID = context.getResources().getString(getResId("HW_SPLASH_POS_ID", "string"));
        BannerAD_Y = Integer.valueOf(context.getResources().getString(getResId("BannerAD_Y", "string")));
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getInt returns 0 for an absent key, so each missing entry silently sets its
            // field to 0.
            jgtime =appInfo.metaData.getInt("cpingzt");
            hengfjg =appInfo.metaData.getInt("hengfjg");
            InsertCloseScale =appInfo.metaData.getInt("InsertCloseScale");
            bannerScale =appInfo.metaData.getInt("bannerScale");
            BannerAD_X =appInfo.metaData.getInt("BannerAD_X");
            NoVideo =appInfo.metaData.getInt("NoVideo");
            System.out.println("===cpingzt======" + jgtime);
            System.out.println("===hengfjg======" + hengfjg);
            System.out.println("===InsertCloseScale======" + InsertCloseScale);
            System.out.println("===bannerScale======" + bannerScale);
            System.out.println("===NoVideo======" + NoVideo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Application context, used for resource lookup and for some debug messages, because it
     * outlives any single activity.
     */
    Context applicationContext;


    /**
     * Looks a resource up by name and type in the app's own package and returns 0 when none
     * matches.
     */
    public int getResId(String name, String defType)
    {
        return applicationContext.getResources().getIdentifier(name, defType, applicationContext.getPackageName());
    }

    /***
     * 绑定当前页面并记录屏幕尺寸，必要时加载横幅并预加载视频
     * @param context
     */
    @Override
    public void activityInit(Activity context) {
        this.context=context;
        if (initOnce == false) {
            initOnce = true;
        }
        screenWidth = context.getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = context.getWindowManager().getDefaultDisplay().getHeight();
        if (screenHeight > screenWidth) {
            screenOrientation = 0;//竖向
        } else {
            screenOrientation = 1;//横向
        }
        // The first automatic banner passes the refresh check, because bannstatime starts at 0.
        if(hengfjg>0) {
            showBanner(null);
        }
        System.out.println("screenWidth:" + screenWidth);
        System.out.println("screenHeight:" + screenHeight);
        initOnce = true;
        // Starts a rewarded ad load now, so isSpingReady can become true before the first
        // showVideo.
        preloadSping();

    }

    /**
     * 获取屏幕真实宽度
     */
    public int getScreenWidth(Context context) {
        Point point = new Point();
        ((Activity)(context)).getWindowManager().getDefaultDisplay().getRealSize(point);
        return point.x;
    }
    /**
     * 横幅
     * @param callback
     */
    @Override
    public void showBanner(AdCallback callback) {
        if(GameConfig.getInstance().GGType == 0){
            System.out.println("ggtype:0");
            return;
        }
        bannerCallback = callback;
        long bjgtime = System.currentTimeMillis() - bannstatime;
        if (bjgtime < hengfjg * 1000) {
            System.out.println("banner flush time not count:"+bjgtime);
            return;
        }
        // Width is refreshed with the real display size and height with the default display
        // height, so both layouts below use current values.
        screenWidth=getScreenWidth(context);
        System.out.println("screenWidth:"+screenWidth);
        screenHeight=((Activity)context).getWindowManager().getDefaultDisplay().getHeight();
        bannstatime = System.currentTimeMillis();
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Detaches the previous banner so that only one banner view is attached to the
                // content at a time.
                if (PPbannerView != null) {
                    if (PPbannerView.getParent() != null) {
                        ((ViewGroup) PPbannerView.getParent()).removeView(PPbannerView);
                    }
                }
                View adRootView = LayoutInflater.from(context).inflate(R.layout.activity_banner, null);
                // The banner view is taken out of its inflated parent, because a view that already
                // has a parent cannot be passed to addContentView.
                PPbannerView = adRootView.findViewById(R.id.banner_view);
                ((ViewGroup) adRootView).removeView(PPbannerView);
                FrameLayout.LayoutParams vlp = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
                    // Integer arithmetic in this order: with width 2400 and bannerScale 80, w is
                    // 1200*80/100 = 960. Centred, leftMargin is (2400-960)/2 = 720; with
                    // BannerAD_X 10 it is 240. In portrait the layout keeps WRAP_CONTENT and no
                    // margin.
                    int w = screenWidth / 2 * bannerScale / 100;
                    BannerSize size=BannerSize.BANNER;
                    System.out.println("w:"+w);
                    if (screenWidth > screenHeight) {
                        if(BannerAD_X==0) {
                            vlp = new FrameLayout.LayoutParams(w, WRAP_CONTENT);
                            vlp.leftMargin = (screenWidth - w) / 2;
                        }else{
                            vlp = new FrameLayout.LayoutParams(w, WRAP_CONTENT);
                            vlp.leftMargin =  screenWidth *BannerAD_X /100;
                        }
                    }

                    // Only vertical gravity is set, so a portrait banner sits at the start edge of
                    // the top or bottom.
                    vlp.gravity = Gravity.TOP;
                    if (BannerAD_Y == 0) {
                        vlp.gravity = Gravity.TOP;
                    } else {
                        vlp.gravity = Gravity.BOTTOM;
                    }
                System.out.println("HW_BannerID："+HW_BannerID);
                System.out.println("BannerAD_Y："+BannerAD_Y);
                System.out.println("vlp.topMargin："+vlp.topMargin);

                ((Activity)context).addContentView(PPbannerView, vlp);
                // Enables user info on the SDK before the slot id, size and listener are set and
                // the load starts.
                HiAd.getInstance(context).enableUserInfo(true);
                // 设置慧盟平台的banner广告位id
                PPbannerView.setAdId(HW_BannerID);

                // 设置banner窗口大小
                PPbannerView.setBannerSize(size);
                // Load results are only printed here; bannerCallback is not called from any of
                // these callbacks.
                PPbannerView.setAdListener(new BannerAdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // 调用loadAd后，数据返回失败时在本接口中返回错误码。
                        System.out.println("banner==onAdFailedToLoad:" + errorCode);
                    }

                    @Override
                    public void onAdLoaded() {
                        //加载完成时返回
                        System.out.println("banner==onAdLoaded:");
                    }

                    // A closed banner is detached, and the reference is kept for the next
                    // showBanner to replace.
                    @Override
                    public void onAdClosed() {
                        //关闭时返回
                        System.out.println("banner==onAdClosed:");
                        ((ViewGroup) PPbannerView.getParent()).removeView(PPbannerView);
                    }


                });
                // The request starts only after the view is attached and fully configured.
                PPbannerView.loadAd();
            }
        });
    }

    private void loadAd() {
        adLoader = new NativeAdLoader(context, new String[]{HW_BannerID});
        adLoader.setListener(new NativeAdListener() {
            @Override
            public void onAdsLoaded(Map<String, List<INativeAd>> adMap) {
                if (!checkAdMap(adMap)) {
                    Log.e(TAG, "NativeAdListener.onAdsLoaded, ad.size:" +
                            (adMap == null ? null : adMap.size()));
                    DebugLog(context,"获取广告失败");
                    return;
                }
                DebugLog(context,"获取广告成功");
                Log.e(TAG, "onAdsLoaded");
                addBannerAdView(adMap.get(AdIds.nativeBannerAdId));
            }

            @Override
            public void onAdFailed(int errorCode) {
                DebugLog(context,"获取广告失败，错误码:");
                Log.e(TAG, "NativeAdListener.onAdFailed, errorCode:" + errorCode);
            }
        });
        adLoader.loadAds(4, false);
        DebugLog(context,"开始获取广告");
    }

    private void addBannerAdView(List<INativeAd> nativeAdList) {
        if (nativeAdList == null || nativeAdList.isEmpty()) {
            Log.d(TAG, "addBannerAdView, nativeAdList is empty");
            return;
        }
        final INativeAd nativeAd = nativeAdList.get(0);
        Log.d(TAG, "addBannerAdView, ad.id:"
                + AdIds.nativeBannerAdId + ", ad.size:"
                + (nativeAdList == null ? 0 : nativeAdList.size()));
        if (nativeAd == null || nativeAd.getImageInfos() == null || nativeAd.getImageInfos().isEmpty()) {
            return;
        }

        View adRootView = LayoutInflater.from(context).inflate(R.layout.ad_item_banner, null);
        PPSNativeView nativeView = adRootView.findViewById(R.id.ad_root_layout);
        nativeView.register(nativeAd);

        // 在自动下载模式下主动触发下载
        nativeAd.setAutoDownloadApp(true);


        ImageView img = adRootView.findViewById(R.id.ad_image_iv);
        TextView label = adRootView.findViewById(R.id.ad_label_tv);

        UiHelper.loadImg(nativeAd.getImageInfos().get(0), img);
        label.setText(nativeAd.getLabel());
        FrameLayout.LayoutParams vlp = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        if (screenWidth > screenHeight) {
            vlp = new FrameLayout.LayoutParams(screenWidth / 2, WRAP_CONTENT);
            vlp.leftMargin = screenWidth / 2 / 2;
        }

        vlp.gravity = Gravity.TOP;
        if (BannerAD_Y == 0) {
            vlp.gravity = Gravity.TOP;
        } else {
            vlp.gravity = Gravity.BOTTOM;
        }
        System.out.println("BannerAD_Y："+BannerAD_Y);
        System.out.println("vlp.topMargin："+vlp.topMargin);
        ((Activity)context).addContentView(adRootView, vlp);
    }


    /**
     * Allows one automatic retry for this request and then goes through the throttled loader.
     */
    @Override
    public void showInterstitial(AdCallback callback) {
        repeattime=1;
        loadnativeCp(callback);
    }
    /**
     * Returns early when GGType is 0 or when the interval has not passed: with jgtime 40, a call
     * 25 s after the last start gives 25000 < 40000 and only logs. The callback is stored only
     * after both checks pass.
     */
    public void loadnativeCp(AdCallback callback) {
        if(GameConfig.getInstance().GGType == 0){
            System.out.println("ggtype:0");
            return;
        }
        if (System.currentTimeMillis() - stattime < jgtime * 1000) {
            DebugLog(context,"插屏时间间隔未到" + jgtime + "秒");
            System.out.println(System.currentTimeMillis() - stattime);
            return;
        }
        interstitialCallback = callback;
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stattime = System.currentTimeMillis();
                FrameLayout.LayoutParams vlp;
                // Removes the previous centred container so a new one is not stacked on top of it.
                if (nativeAdContainer != null) {
                    if (nativeAdContainer.getParent() != null) {
                        ((ViewGroup) nativeAdContainer.getParent()).removeView(nativeAdContainer);
                    }
                }
                nativeAdContainer = new FrameLayout(context);
                // Landscape width is 5/12 of the screen, for example 2400 * 5 / 12 = 1000;
                // portrait uses the full parent width. The container is centred and stays empty
                // until ads arrive.
                int swh = screenWidth * 5 / 12;

                if (screenHeight > screenWidth) {

                        vlp = new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
                } else {
                    vlp = new FrameLayout.LayoutParams(swh, WRAP_CONTENT);
                }

                vlp.gravity = Gravity.CENTER;
                ((Activity)context).addContentView(nativeAdContainer, vlp);
            System.out.println("zx---2");
            Log.i(TAG, "++++++++++++++++loadInsertAd++id+" + HW_InsertADID);
            HiAd.getInstance(context).enableUserInfo(true);
            // A new loader is created for each request and asks only for the interstitial slot.
            NativeAdLoader adLoader = new NativeAdLoader(context, new String[]{HW_InsertADID});
            adLoader.enableDirectReturnVideoAd(true);
            adLoader.setListener(new NativeAdListener() {
                @Override
                public void onAdsLoaded(Map<String, List<INativeAd>> adMap) {
                    // When checkAdMap fails, nothing is reported to the callback and the empty
                    // container stays attached until onResume or the next call.
                    if (!checkAdMap(adMap)) {
                        Log.e(TAG, "NativeAdListener.onAdsLoaded, ad.size:" +
                                (adMap == null ? null : adMap.size()));
                        return;
                    }
                    jctount=1;
                    Log.e(TAG, "onAdsLoaded");
                    addNativeAdView(adMap.get(HW_InsertADID), nativeAdContainer);
                }

                @Override
                public void onAdFailed(int errorCode) {
                    Log.e(TAG, "NativeAdListener.onAdFailed, errorCode:" + errorCode);
                    DebugLog(context,"NativeAdListener.onAdFailed, errorCode:" + errorCode);
                    // onFailed is reported for every failed attempt, including one that leads to a
                    // retry. The retry reuses the same callback and goes through the same GGType
                    // and interval checks as a fresh call.
                    if(interstitialCallback!=null) {
                        interstitialCallback.onFailed("code:" + errorCode);
                    }
                    if(repeattime>0) {
                        repeattime--;
                        System.out.println("拉取失败，再试一次");
                        loadnativeCp(callback);
                    }
                }
            });
            adLoader.loadAds(4, false);
        }});
    }
    /**
     * 按位置和尺寸显示的插屏广告
     */
    public void showInterstitialAt(final int x,final int y,final int size,AdCallback callback) {
        if(GameConfig.getInstance().GGType == 0){
            System.out.println("ggtype:0");
            return;
        }
        interstitialCallback = callback;
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {

                FrameLayout.LayoutParams vlp;
                if (nativeAdContainer1 != null) {
                    if (nativeAdContainer1.getParent() != null) {
                        ((ViewGroup) nativeAdContainer1.getParent()).removeView(nativeAdContainer1);
                    }
                }
                nativeAdContainer1 = new FrameLayout(context);
                int swh = screenWidth * size / 100;

                if (screenHeight > screenWidth) {
                    // In portrait the width fills the parent, but the percentage margins are still
                    // applied below.
                    vlp = new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
                } else {
                    vlp = new FrameLayout.LayoutParams(swh, WRAP_CONTENT);
                }

                vlp.leftMargin  = screenWidth *x /100;
                vlp.topMargin   = screenHeight *y /100;
                ((Activity)context).addContentView(nativeAdContainer1, vlp);
            System.out.println("zx---2");
            Log.i(TAG, "++++++++++++++++loadInsertAd++id+" + HW_InsertADID);
            HiAd.getInstance(context).enableUserInfo(true);
            NativeAdLoader adLoader = new NativeAdLoader(context, new String[]{HW_InsertADID});
            adLoader.enableDirectReturnVideoAd(true);
            adLoader.setListener(new NativeAdListener() {
                @Override
                public void onAdsLoaded(Map<String, List<INativeAd>> adMap) {
                    if (!checkAdMap(adMap)) {
                        Log.e(TAG, "NativeAdListener.onAdsLoaded, ad.size:" +
                                (adMap == null ? null : adMap.size()));
                        return;
                    }
                    jctount=1;
                    Log.e(TAG, "onAdsLoaded");
                    addNativeAdView(adMap.get(HW_InsertADID), nativeAdContainer1);
                }

                @Override
                public void onAdFailed(int errorCode) {
                    Log.e(TAG, "NativeAdListener.onAdFailed, errorCode:" + errorCode);
                    DebugLog(context,"NativeAdListener.onAdFailed, errorCode:" + errorCode);
                    if(interstitialCallback!=null) {
                        interstitialCallback.onFailed("code:" + errorCode);
                    }
                }
            });
            adLoader.loadAds(4, false);
        }});
    }
    /**
     * Refuses any result once the activity is destroyed or finishing, so no view is added to a
     * dead window. Otherwise it returns true for any non-null, non-empty map; it does not check
     * which slot keys the map holds.
     */
    private boolean checkAdMap(Map adMap) {
        if (((Activity) context).isDestroyed() || ((Activity) context).isFinishing()) {
            Log.e(TAG, "checkAdMap failed, activity.isDestoryed:" + ((Activity) context).isDestroyed() +
                    ", activity.isFinishing:" + ((Activity) context).isFinishing());
            return false;
        }

        if (adMap != null && !adMap.isEmpty()) {
            return true;
        }
        Log.e(TAG, "checkAdMap failed, ad.size:"
                + (adMap == null ? null : 0));
        return false;
    }

    /**
     * Fills whichever container it is given, since the parameter shadows the field of the same
     * name. It uses only the first ad, stores it in the nativeAd field, and drops ads without
     * images.
     */
    private void addNativeAdView(List<INativeAd> nativeAdList, FrameLayout nativeAdContainer) {
        if (nativeAdList == null || nativeAdList.isEmpty()) {
            Log.d(TAG, "addNativeAdView, nativeAdList is empty");
            return;
        }
        nativeAd = nativeAdList.get(0);
        // 在自动下载模式下主动触发下载
        nativeAd.setAutoDownloadApp(true);
        Log.d(TAG, "addNativeAdView, ad.id:"
                + HW_InsertADID + ", ad.size:"
                + (nativeAdList != null ? nativeAdList.size() : 0));
        if (nativeAd == null || nativeAd.getImageInfos() == null || nativeAd.getImageInfos().isEmpty()) {
            return;
        }
        // A null view, for an unhandled creative type, leaves the container empty; otherwise the
        // old content is cleared so each container holds exactly one ad.
        View adRootView = createNativeView(nativeAd, nativeAdContainer);
        if (adRootView != null) {
            nativeAdContainer.removeAllViews();
            nativeAdContainer.addView(adRootView);
            ImageView unlike = adRootView.findViewById(R.id.unlike_iv);
            // The cast happens before the division: InsertCloseScale 150 gives 1.5f, whereas
            // integer division would give 1.
            if(InsertCloseScale!=0) {
                unlike.setScaleX((float) InsertCloseScale / 100);
                unlike.setScaleY((float) InsertCloseScale / 100);
            }
        }
    }

    /**
     * Each pair of creative type codes is passed to a different NativeViewFactory builder. Any
     * other code returns null, and the ad is then not shown.
     */
    private View createNativeView(INativeAd nativeAd, FrameLayout nativeAdContainer) {
        if (nativeAd.getCreativeType() == 106 ||
                nativeAd.getCreativeType() == 6) {
            return NativeViewFactory.createVideoAdView(nativeAd, nativeAdContainer);
        } else if (nativeAd.getCreativeType() == 103 ||
                nativeAd.getCreativeType() == 3) {
            return NativeViewFactory.createBigImgAdView(nativeAd, nativeAdContainer);
        } else if (nativeAd.getCreativeType() == 107
                || nativeAd.getCreativeType() == 7) {
            return NativeViewFactory.createSmallImgAdView(nativeAd, nativeAdContainer);
        } else if (nativeAd.getCreativeType() == 108 ||
                nativeAd.getCreativeType() == 8) {
            return NativeViewFactory.createThreeImgAdView(nativeAd, nativeAdContainer);
        } else if (nativeAd.getCreativeType() == 110 ||
                nativeAd.getCreativeType() == 10) {
            return NativeViewFactory.createIconAdView(nativeAd, nativeAdContainer);
        } else {
            return null;
        }
    }
    /**
     * The callback is stored before the GGType check, and that check returns without calling it.
     * On the UI thread, calls within 2 s of the last accepted one also return silently. vidjgtime
     * is updated before the ready check, so an attempt when nothing is ready also starts the gap.
     */
    @Override
    public void showVideo(AdCallback callback) {
        videoCallback = callback;

        if(GameConfig.getInstance().GGType == 0){
            System.out.println("ggtype:0");
            return;
        }
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (System.currentTimeMillis() - vidjgtime < 2*1000) {
                    DebugLog(context,"视频时间间隔未到2秒");
                    return;
                }
                vidjgtime = System.currentTimeMillis();
                if (isSpingReady() == true) {
                    addRewardAdView(vadMap.get(HW_VIDEO_POS_ID));
                } else {
                    // Reports failure at once with an empty message and starts a fresh load for
                    // the next attempt.
                    videoCallback.onFailed("");
                    System.out.println("视频尚未准备好，请稍后再试");
                    preloadSping();
                }
            }
        });
    }

    /**
     * Positioned interstitial; x, y and size are passed unchanged as screen percentages.
     */
    @Override
    public void nativeCpingObg(int x, int y, int size, AdCallback callback) {
        showInterstitialAt(x, y, size, callback);
    }

    /**
     * Removes only the positioned container; the centred interstitial is removed by onResume or
     * the next loadnativeCp.
     */
    @Override
    public void hideNativeCpingObg() {
        if (nativeAdContainer1 != null && nativeAdContainer1.getParent() != null) {
            ((ViewGroup) nativeAdContainer1.getParent()).removeView(nativeAdContainer1);
        }
    }

    /**
     * Detaches the banner but keeps the reference; a later showBanner still inflates a new one.
     */
    @Override
    public void hideHengfObg() {
        if (PPbannerView != null && PPbannerView.getParent() != null) {
            ((ViewGroup) PPbannerView.getParent()).removeView(PPbannerView);
        }
    }

    @Override
    public void fsSpingObj(AdCallback callback) {

    }

    /**
     * Preloading happens only when NoVideo is 0, so with it set showVideo always reports failure.
     */
    @Override
    public void preloadSping() {
        if(NoVideo ==0) {
            loadVideo();
        }
    }

    @Override
    public boolean isSpingReady() {
        return isVideoReady;
    }

    /**
     * Each call creates a new loader and replaces rewardAdLoader. A response through checkAdMap
     * stores the map and marks the video ready; a rejected map or a failure marks it not ready.
     */
    public void loadVideo() {
        System.out.println("VIDEO_POS_ID:" + HW_VIDEO_POS_ID);
        HiAd.getInstance(context).enableUserInfo(true);
        rewardAdLoader = new RewardAdLoader(context, new String[]{HW_VIDEO_POS_ID});
        rewardAdLoader.setListener(new RewardAdListener() {
            @Override
            public void onAdsLoaded(Map<String, List<IRewardAd>> adMap) {
                if (!checkAdMap(adMap)) {
                    Log.e(TAG, "RewardAdListener.onAdsLoaded, ad.size:" +
                            (adMap == null ? null : adMap.size()));
                    isVideoReady = false;
                    return;
                }
                vadMap = adMap;
                isVideoReady = true;
            }

            @Override
            public void onAdFailed(int errorCode) {
                isVideoReady = false;
                DebugLog(context,"获取激励广告失败，错误码:" + errorCode);
                Log.e(TAG, "RewardAdListener.onAdFailed, errorCode:" + errorCode);
            }
        });
        rewardAdLoader.loadAds(4, false);
        loadcount++;
        // Uses the application context, so this message does not depend on the bound activity.
        DebugLog(applicationContext, "开始获取广告次数："+loadcount);
    }

    /**
     * Shows a long toast when getGD returns 1; any other value writes the message to the info log
     * under TAG.
     */
    public void DebugLog(Context context,String message){
        if(GameConfig.getInstance().getGD()==1) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }else{
            Log.i(TAG, message);
        }
    }
    /**
     * A missing list or first ad only shows a short toast; videoCallback is not called on these
     * paths.
     */
    private void addRewardAdView(List<IRewardAd> rewardAdList) {
        if (rewardAdList == null || rewardAdList.isEmpty()) {
            Log.d(TAG, "addRewardAdView, rewardAdList is empty");
            Toast.makeText(context,"抱歉，暂无视频",Toast.LENGTH_SHORT).show();
            return;
        }
        Log.d(TAG, "addRewardAdView, ad.id:"
                + AdIds.rewardAdId + ", ad.size:"
                + (rewardAdList == null ? 0 : rewardAdList.size()));
        IRewardAd rewardAd = rewardAdList.get(0);
        if (rewardAd == null) {
            Toast.makeText(context,"抱歉，暂无视频",Toast.LENGTH_SHORT).show();
            return;
        }
        rewardAd.isValid();

        rewardAd.setMute(true);
        // Typical order is onAdShown, then onRewarded, then onAdClosed. onAdShown clears
        // videoRewarded and starts preloading the next ad, so onAdClosed tells the caller whether
        // this showing earned the reward.
        rewardAd.show(context, new IRewardAdStatusListener() {
            @Override
            public void onRewarded() {
                if(videoCallback!=null) {
                    videoCallback.onCompleteAward();
                }
                DebugLog(applicationContext,"获得奖励");
                videoRewarded = true;
                System.out.println("onRewarded");
            }

            @Override
            public void onAdShown() {
                if(videoCallback!=null) {
                    videoCallback.onGgShow();
                }
                videoRewarded = false;
                System.out.println("onAdShown");
                preloadSping();
            }

            @Override
            public void onAdClicked() {
                if(videoCallback!=null) {
                    videoCallback.onClick();
                }
            }

            @Override
            public void onAdCompleted() {
                System.out.println("onAdCompleted");
                DebugLog(applicationContext,"视频播放结束");
            }

            @Override
            public void onAdClosed() {
                if(videoCallback!=null) {
                    videoCallback.onClose(videoRewarded);
                }
                System.out.println("onAdClosed");
                DebugLog(applicationContext,"关闭视频");
            }

            @Override
            public void onAdError(int errorCode, int errorType) {
                if(videoCallback!=null) {
                    videoCallback.onFailed("code:" + errorCode);
                }
            }

        });
    }

    /**
     * One flag for the whole instance, written by the reward listener and read when that ad
     * closes.
     */
    boolean videoRewarded=false;

    /**
     * No-op; among the lifecycle hooks, only onResume does any work.
     */
    @Override
    public void onStart() {

    }

    /**
     * Detaches the centred interstitial container when the activity resumes; the positioned
     * container and the banner are left in place.
     */
    @Override
    public void onResume() {
        if (nativeAdContainer != null) {
            if (nativeAdContainer.getParent() != null) {
                ((ViewGroup) nativeAdContainer.getParent()).removeView(nativeAdContainer);
            }
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onNewIntentInvoked(Intent intent) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
