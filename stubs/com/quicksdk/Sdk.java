// Stand-in for QuickSDK's Sdk (the channel SDK is not served): init succeeds with a product code
// and key, the lifecycle calls are logged, and exit confirms as an exit dialog would.
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class Sdk {
    private static final String TAG = "QuickSDK";
    private static final Sdk instance = new Sdk();

    boolean initialized;

    public static Sdk getInstance() {
        return instance;
    }

    public void init(Activity activity, final String productCode, final String productKey) {
        Log.i(TAG, "init code=" + productCode);
        // Reported after init returns, as QuickService registers its listeners after the call.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initialized = !productCode.isEmpty() && !productKey.isEmpty();
                if (initialized) {
                    QuickSDK.getInstance().initNotifier.onSuccess();
                } else {
                    QuickSDK.getInstance().initNotifier.onFailed("missing product code or key", "");
                }
            }
        });
    }

    public void exit(Activity activity) {
        QuickSDK.getInstance().exitNotifier.onSuccess();
    }

    /**
     * These only log, whereas QuickSDK's Sdk passes the lifecycle calls on to the channel SDK.
     */
    public void onCreate(Activity activity) { Log.i(TAG, "onCreate"); }
    public void onStart(Activity activity) { Log.i(TAG, "onStart"); }
    public void onRestart(Activity activity) { Log.i(TAG, "onRestart"); }
    public void onPause(Activity activity) { Log.i(TAG, "onPause"); }
    public void onResume(Activity activity) { Log.i(TAG, "onResume"); }
    public void onStop(Activity activity) { Log.i(TAG, "onStop"); }
    public void onDestroy(Activity activity) { Log.i(TAG, "onDestroy"); }
    public void onNewIntent(Intent intent) { Log.i(TAG, "onNewIntent"); }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }
}
