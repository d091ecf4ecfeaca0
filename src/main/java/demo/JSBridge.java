/*
 * Static entry points that the LayaAir game script calls by name to reach McSdkManager. Most calls
 * post their work to m_Handler, so SDK calls run on the main thread. Results go back through
 * ExportJavaFunction.CallBackToJS, tagged with this class and a method name, as JSON strings such
 * as {"paysucc":1,"pid":3}. mMainActivity must be set before any method that passes or uses it as
 * a Context.
 */
package demo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.Toast;

import com.obderia.McSdkManager;
import com.obderia.rfwerfd.AdCallback;
import com.obderia.rfwerfd.PayListener;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSBridge {
	/**
	 * Dereferenced by yszc, shilitishi, androidToast and DeviceShake, so it must be assigned
	 * before those are called.
	 */
	public static Activity mMainActivity;
	static long ssstatime;
	
	/**
	 * This method and the next five are empty, so script calls to them have no effect.
	 */
	public static void hideSplash()
	{
	    
	}
	
	public static void loading(double percent)
	{
	}
	
	public static void showTextInfo(boolean show)
	{
	}
	
	public static void setTips(JSONArray data)
	{
	}
	
	public static void setFontColor(String color)
	{
	}
	
	public static void bgColor(String color)
	{
	}

	public static void yszc(){
		McSdkManager.getInstance().ysxy(mMainActivity);
	}
	public static int hasMore(){
		// Always reports that a more-games entry exists.
		return 1;
	}
	public static void moreGame(){
		McSdkManager.getInstance().more();
	}

	public static int getLanguageType(){
		return McSdkManager.getInstance().getLanguageType();
	}
	/**
	 * Script numbers arrive as doubles and are cast, so id 3.0 becomes 3 and price 6.0 becomes
	 * 6.0f. A fractional id such as 3.7 becomes 3.
	 */
	public static void payForBuy(final double id,final double price,final String gooditem)
	{	System.out.println(id);
		System.out.println(price);
		System.out.println(gooditem);
		// The SDK call is posted to the main thread, and each result is posted again so the script
		// callback also runs there.
		m_Handler.post(new Runnable() {
				 @Override
				 public void run() {
					 McSdkManager.getInstance().mcpay((int) id, (float) price, gooditem, new PayListener() {
						 @Override
						 public void onSuccess(final int payId) {
							 m_Handler.post(new Runnable() {
								 public void run() {
									 JSONObject jobj = new JSONObject();
									 try {
										 jobj.put("paysucc", 1);
										 jobj.put("pid", payId);
									 } catch (JSONException e) {
										 e.printStackTrace();
									 }
									 ExportJavaFunction.CallBackToJS(JSBridge.class, "payForBuy", jobj.toString());

								 }
							 });
						 }

						 @Override
						 public void onFalse(final int payId) {
							 // Failure and cancel both send paysucc 0, so the script cannot tell
							 // them apart.
							 m_Handler.post(new Runnable() {
								 public void run() {
									 JSONObject jobj = new JSONObject();
									 try {
										 jobj.put("paysucc", 0);
										 jobj.put("pid", payId);
									 } catch (JSONException e) {
										 e.printStackTrace();
									 }
									 ExportJavaFunction.CallBackToJS(JSBridge.class, "payForBuy", jobj.toString());
								 }
							 });

						 }

						 @Override
						 public void onCancel(final int payId) {
							 m_Handler.post(new Runnable() {
								 public void run() {
									 JSONObject jobj = new JSONObject();
									 try {
										 jobj.put("paysucc", 0);
										 jobj.put("pid", payId);
									 } catch (JSONException e) {
										 e.printStackTrace();
									 }
									 ExportJavaFunction.CallBackToJS(JSBridge.class, "payForBuy", jobj.toString());
								 }
							 });
						 }

					 });

				 }
			 }

		);

	}
	
	public static void doOrder()
	{
			// Called on the caller's thread, unlike the posted calls. Only success answers the
			// script, as {"orderSuccess":1,"orderPayID":id}.
			McSdkManager.getInstance().doQuery(new PayListener() {
				@Override
				public void onSuccess(final int payId) {
					m_Handler.post(new Runnable() {
						public void run() {
							JSONObject jobj = new JSONObject();
							try {
								jobj.put("orderSuccess", 1);
								jobj.put("orderPayID", payId);
							} catch (JSONException e) {
								e.printStackTrace();
							}
							ExportJavaFunction.CallBackToJS(JSBridge.class, "doOrder", jobj.toString());
						}
					});

				}

				@Override
				public void onFalse(int i) {

				}

				@Override
				public void onCancel(int i) {

				}
			});
			

	}
	
	public static void nativeCping(final double x,final double y,final double size)
	{	System.out.println("nativeCping:"+x+","+y);

    	m_Handler.post(new Runnable() {
        	@Override
        	public void run() {
        		
			  // Coordinates and size are truncated to int. The null callback means no result
			  // returns to the script.
			  McSdkManager.getInstance().nativeCpingObg((int)x,(int)y,(int)size,null);

        	}
        });
	}
	
	public static void hideNativeCping()
	{	System.out.println("hideNativeCping:");
    	m_Handler.post(new Runnable() {
        	@Override
        	public void run() {


				McSdkManager.getInstance().hideNativeCpingObg();
        	}
        });
	}


	
	public static void hideBanner()
	{	System.out.println("hideBanner:");
    	m_Handler.post(new Runnable() {
        	@Override
        	public void run() {


				McSdkManager.getInstance().hideHengfObg();
        	}
        });
	}


	
	public static void getGGType()
	{
		m_Handler.post(new Runnable() {
		
		
	    	@Override
	    	public void run() {		
	    			// The value goes back as {"gType":g} under "getGGType". The ShowToast call
	    			// below is empty, so nothing is shown.
	    			int g = McSdkManager.getInstance().getGGValue();
	    	    	
	    	    JSONObject jobj = new JSONObject();
				try {
				    jobj.put("gType", g);
				    System.out.print("gType:  " + g);
				} catch (JSONException e) {
				    e.printStackTrace();
				}
	    	    ExportJavaFunction.CallBackToJS(JSBridge.class, "getGGType",jobj.toString());
	    	    
	    	    ShowToast("GGType = " + g, 1);
                System.out.println("拉亚 获得广告参数："+g);


	    	    
	    	}
	    	
	    });
		
		
	}
		
	public static void onShowBannerAD()
	{
    	m_Handler.post(new Runnable() {
        	@Override
        	public void run() {
        		ShowToast(" 显示 Banner 广告", 1);
        		
				// Passes a null callback, so show results are not reported back.
				McSdkManager.getInstance().showBanner(null);

        	}
        });
	}
	
	public static void onShowInsertAD()
	{
    	m_Handler.post(new Runnable() {
        	@Override
        	public void run() {
        		ShowToast(" 显示 插屏 广告", 1);
				McSdkManager.getInstance().showInterstitial(null);

        	}
        });
	}
	public static void shilitishi(double age,String content) {
		System.out.println("shilitishi:");
		m_Handler.post(new Runnable() {
			@Override
			public void run() {
				// The age is truncated to an int before reaching the SDK.
				McSdkManager.getInstance().shilingtishi(mMainActivity, (int) age, content);
			}
		});
	}

    public static void onShowVideoAD()
    {
		m_Handler.post(new Runnable() {
			@Override
			public void run() {
				ShowToast(" 显示 视频 广告", 1);


				// Reports code "203" when the ad shows, "201" when it fails (plus a toast), "200"
				// when the reward is earned and "202" when it is closed unrewarded. These
				// callbacks are not reposted, so they run on the thread the SDK uses.
				McSdkManager.getInstance().showVideo(new AdCallback(){
					@Override
					public void onGgShow() {
						JSONObject jobj = new JSONObject();
						try {
							jobj.put("code", "203");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						ExportJavaFunction.CallBackToJS(JSBridge.class, "onShowVideoAD", jobj.toString());
					}

					@Override
					public void onFailed(String s) {
						JSONObject jobj = new JSONObject();
						try {
							jobj.put("code", "201");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						androidToast("暂时无广告请稍后再试");
						ExportJavaFunction.CallBackToJS(JSBridge.class, "onShowVideoAD", jobj.toString());


					}

					@Override
					public void onClick() {

					}

					@Override
					public void onCompleteAward() {
						JSONObject jobj = new JSONObject();
						try {
							jobj.put("code", "200");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						ExportJavaFunction.CallBackToJS(JSBridge.class, "onShowVideoAD", jobj.toString());

					}

					@Override
					public void onClose(boolean rewarded) {
						// A rewarded close sends nothing here; the reward is reported by
						// onCompleteAward's code 200.
						if (!rewarded){
							JSONObject jobj = new JSONObject();
							try {
								jobj.put("code", "202");
							} catch (JSONException e) {
								e.printStackTrace();
							}
							ExportJavaFunction.CallBackToJS(JSBridge.class, "onShowVideoAD", jobj.toString());
						}

					}
				});

			}
		});
    }


 	
    /**
     * Empty, so every debug toast routed here is dropped. Only androidToast puts text on screen.
     */
    public static void ShowToast(String a_Str, int a_IsLongTime)
    {

    }
    
	public static void androidToast(final String a_Str) {
		// Toast needs a Looper thread, so the call is posted to the main thread.
		m_Handler.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(mMainActivity, a_Str, Toast.LENGTH_LONG).show();
				}
			});
	}
	
	public static void DeviceShake()
	{
    	new Thread(new Runnable(){
			@Override
			public void run() {
				Vibrator vibrator = (Vibrator) mMainActivity.getSystemService(Context.VIBRATOR_SERVICE);
				// Under the Vibrator pattern rules this starts at once and vibrates for 30 ms, and
				// -1 means no repeat.
				long [] pattern = { 0, 30};
				vibrator.vibrate(pattern, -1);
				
			}}).start();

	}
	
	
 	/**
 	 * Bound to the main looper, so every Runnable posted by this class runs on the UI thread.
 	 */
 	public static Handler m_Handler = new Handler(Looper.getMainLooper());
}
