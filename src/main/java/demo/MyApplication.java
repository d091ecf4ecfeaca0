/*
 * Application class whose startup is entirely the inherited McSdkApplication.onCreate.
 */
package demo;

import com.obderia.McSdkApplication;

public class MyApplication extends McSdkApplication {
   @Override
   public void onCreate() {
       super.onCreate();
   }

}
