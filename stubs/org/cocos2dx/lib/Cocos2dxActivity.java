// Stand-in for the Cocos2d-x engine's Cocos2dxActivity: a plain Activity, as the engine's GL view
// and native library are not rebuilt, so the GL thread is the UI thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    /**
     * Runs on the UI thread here; Cocos2d-x queues it on the GL thread.
     */
    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
