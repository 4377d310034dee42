// Stand-in for the Cocos2d-x engine's script bridge: the script runtime is not rebuilt, so the
// script it is handed is logged, showing each callback that the game's script would get.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    /**
     * Only logs; Cocos2d-x evaluates the script in its engine.
     */
    public static void evalString(String value) {
        Log.i("Cocos2dxJavascriptJavaBridge", value);
    }
}
