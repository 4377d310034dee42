/*
 * Holds the static entry points that the game's script calls through the engine bridge. Each one
 * forwards to the QuickService singleton; pay and role data arrive as JSON text and are parsed
 * into a JSONObject first. eval carries script back to the engine on its GL thread.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 脚本与 Java 之间的桥：脚本经引擎的反射调用这里的静态方法，回调经 eval 交给脚本
 */
public class jsbhelper {

    /**
     * 在引擎的 GL 线程上执行脚本
     */
    public static void eval(AppActivity activity, final String js) {
        // Posting the work means evalString always runs on the engine's GL thread, whichever
        // thread the callback came from.
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }

    public static void doLogin() {
        QuickService.getInstance().doLogin();
    }

    public static void doLogout() {
        QuickService.getInstance().doLogout();
    }

    public static void doExit() {
        QuickService.getInstance().doExit();
    }

    public static void doPay(String json) {
        try {
            // Only JSON syntax errors are caught here, and malformed text never reaches
            // QuickService. Other exceptions from doPay, such as the NumberFormatException the
            // tests expect, reach the script's caller.
            QuickService.getInstance().doPay(new JSONObject(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void setData(String json) {
        try {
            QuickService.getInstance().setData(new JSONObject(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
