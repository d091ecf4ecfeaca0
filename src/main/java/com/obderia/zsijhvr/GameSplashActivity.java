/*
 * Launch screen that decides between an ad and going straight to the game. onCreate loads
 * GameConfig and turns a stored class name into the game activity class. With GGType 0 it jumps at
 * once. Otherwise it sends users who have not agreed to the protocol to ProtocolActivity, or loads
 * a splash ad with a timeout. Ad dismissal, the timeout handler and onRestart all end in jump, and
 * the hasPaused flag keeps that to a single launch per visible stay.
 */
package com.obderia.zsijhvr;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;
import com.huawei.openalliance.addemo.util.PermissionUtil;
import com.huawei.openalliance.addemo.util.SharedInfoService;
import com.huawei.openalliance.addemo.util.UiHelper;
import com.obderia.protocol.ProtocolActivity;
import com.obderia.util.AppUtils;
import com.obderia.util.SPUtil;
import com.zdtx.czhdrj.huawei.R;

import java.util.ArrayList;
import java.util.List;

public class GameSplashActivity extends Activity {
	private static final String TAG = "SplashActivity";
	/**
	 * Delay after loadAd before the timeout handler tries to leave, even if the ad never finishes.
	 */
	private static final int AD_TIMEOUT = 10 * 1000;

	private static boolean hasEnterPro = false;
	private static final int MSG_AD_TIMEOUT = 1001;
	private Class actClass;

	private int deviceType = 4;
	/**
	 * When the timeout fires it leaves only if this window has focus. Otherwise it polls again
	 * every 1000 ms, so anything holding focus postpones the jump.
	 */
	private Handler timeoutHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			if (hasWindowFocus()) {
				jump();
			} else {
				timeoutHandler.sendEmptyMessageDelayed(MSG_AD_TIMEOUT, 1000);
			}
			return false;
		}
	});
	/**
	 * 1 means portrait and 0 landscape, the mapping loadAd uses with UiHelper.isLandscape.
	 */
	private int orientation = 1;
	private int defaultSlogan = R.drawable.default_slogan;
	/**
	 * Set by jump and onStop to block further launches, and cleared by onRestart.
	 */
	private boolean hasPaused = false;
	int lh = 0;
	int screenWidth;
	int screenHeight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}
		// Kept so loadAd can hide the ad label when the screen is wider than tall.
		screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		screenHeight = getWindowManager().getDefaultDisplay().getHeight();
		System.out.println(screenWidth + ":" + screenHeight);
		// Must run before the GGType check below, which reads the parsed preference.
		GameConfig.getInstance().init(this);

		Log.d(TAG, "onCreate");
		System.out.println("SlashActivity oncreate");
		try {
			// If the stored name is missing or cannot be loaded, the Throwable is caught and
			// actClass stays null.
			String mainAct=SPUtil.getValue(this, "mainGame_Activity", null);
			actClass = Class.forName(mainAct);
			System.out.println("==actClass=="+actClass);
		} catch (Throwable e1) {
			e1.printStackTrace();
		}

		// Ad mode 0 skips the splash ad and the protocol check.
		if (GameConfig.getInstance().GGType == 0) {
			System.out.println("ggtype:0");
			jump();
			return;
		}
		loadAd();
	}

	/**
	 * Returns this package's label as resolved by the PackageManager.
	 */
	public String getApplicationName() {
		PackageManager packageManager = null;
		ApplicationInfo applicationInfo = null;
		try {
			packageManager = getApplicationContext().getPackageManager();
			applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			applicationInfo = null;
		}
		String applicationName =
				(String) packageManager.getApplicationLabel(applicationInfo);
		return applicationName;
	}

	private void loadAd() {
		Log.d(TAG, "loadAd");
		SharedInfoService shareInfoService = SharedInfoService.getInstance(this);
		System.out.println(PermissionUtil.verifyPermissions(GameSplashActivity.this, PermissionUtil.PERMISSIONS));
		System.out.println(shareInfoService.getIsAgreeProtocol());
		// Users who have not agreed leave for ProtocolActivity. No timeout is scheduled on this
		// path and this activity finishes.
		if (!shareInfoService.getIsAgreeProtocol()) {
			Intent intent = new Intent(GameSplashActivity.this, ProtocolActivity.class);
			startActivity(intent);
			finish();
		}else{
			setContentView(R.layout.activity_splash);
			if(screenWidth>screenHeight){
				TextView adflag = findViewById(R.id.adflag);
				adflag.setVisibility(View.GONE);

			}
			// The slot below is built as a live request with a single ad id, the fixed device type
			// and the current orientation.
			HiAd.getInstance(GameSplashActivity.this).enableUserInfo(true);
			orientation = UiHelper.isLandscape(this) ? 0 : 1;
			System.out.println("===HW_SPLASH_POS_ID=="+ChggManager.HW_SPLASH_POS_ID);
			final List<String> adIds = new ArrayList<String>(1);
			adIds.add(ChggManager.HW_SPLASH_POS_ID);
			AdSlotParam.Builder slotParamBuilder = new AdSlotParam.Builder();
            slotParamBuilder.setAdIds(adIds)
			.setTest(false)
			.setDeviceType(deviceType)
			.setOrientation(orientation);
			System.out.println("====请求开屏===");
			final PPSSplashView splashAdView = findViewById(R.id.splash_ad_view);
			splashAdView.setAdSlotParam(slotParamBuilder.build());

			// Errors loading the icon are caught so the splash view still shows.
			try {
				ImageView iv = findViewById(R.id.logoImg);
				iv.setBackground(AppUtils.getAppIcon(GameSplashActivity.this));
			} catch (Throwable e) {
				e.printStackTrace();
			}

			TextView tv = findViewById(R.id.appnam);
			tv.setText(AppUtils.getAppName(GameSplashActivity.this));
            splashAdView.setAdListener(new AdListener() {
				@Override
				public void onAdFailedToLoad(int i) {
					Log.d(TAG, "onAdFailedToLoad: " + i);
					// The load error code is toasted only when debug flag GD is 1. Failure never
					// jumps here, so the timeout moves the user on.
					if (GameConfig.getInstance().getGD() == 1) {
						Toast.makeText(GameSplashActivity.this, " splah onAdFailedToLoad: " + i, Toast.LENGTH_LONG).show();
					}

				}

				@Override
				public void onAdLoaded() {
					Log.d(TAG, "onAdLoaded");
				}

				@Override
				public void onAdDismissed() {
					Log.d(TAG, "onAdDismissed");
					jump();
				}
			});
			splashAdView.loadAd();
			// Clears any earlier timeout first, so only one is ever pending.
			timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
			timeoutHandler.sendEmptyMessageDelayed(MSG_AD_TIMEOUT, AD_TIMEOUT);
		}
	}

	/**
	 * The hasPaused guard keeps the game activity from starting twice when dismissal and the
	 * timeout both fire.
	 */
	private void jump() {
		if (!hasPaused) {
			hasPaused = true;
			Log.d(TAG, "jump into application");
			Intent intent2 = new Intent(GameSplashActivity.this, actClass);
			startActivity(intent2);
			finish();
		}
	}



	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	@Override
	protected void onStop() {
		// Stopping cancels the timeout and blocks jump, so a late ad callback cannot launch the
		// game from the background.
		timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
		hasPaused = true;
		super.onStop();
		System.out.println("=onStop=");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Coming back clears the guard and jumps, so returning to this screen goes straight on to
		// the game.
		hasPaused = false;
		jump();
		System.out.println("=onRestart=");
	}

	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("=onResume=");
	}
	@TargetApi(Build.VERSION_CODES.N)
	private boolean isMultiWin() {
		// True only on API 24 and up while in multi-window mode.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode();
	}

}
