/*
 * Runs the whole app once under Robolectric as a smoke run. It launches AppActivity through the
 * full setup, then calls each jsbhelper entry the way the script would: role report, login, pay,
 * logout, exit. Finally it tears the activity down. It asserts nothing, and the logs of the
 * QuickSDK classes and the script bridge are its output.
 */
package org.cocos2dx.javascript;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game as Android's launcher does and makes each of the script's calls once, printing
 * the log. Not a test: run it with `mvn test -Dtest=GameStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    @Test
    public void start() {
        // Without this, Robolectric keeps Log output in memory only and the run would print
        // nothing.
        ShadowLog.stream = System.out;
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        // The role report comes before doPay so that the order goes out with a cached role. val is
        // JSON inside a string, which is why its quotes are escaped twice.
        jsbhelper.setData("{\"key\":\"createrole\",\"power\":\"1200\",\"val\":\"{\\\"zoneId\\\":\\\"1\\\","
                + "\\\"zoneName\\\":\\\"S1\\\",\\\"roleName\\\":\\\"Mage\\\",\\\"gameUid\\\":\\\"1001\\\",\\\"roleLevel\\\":\\\"1\\\","
                + "\\\"roleCTime\\\":\\\"1765843200\\\",\\\"partyName\\\":\\\"Guild\\\"}\"}");
        jsbhelper.doLogin();
        jsbhelper.doPay("{\"serverId\":\"1\",\"zoneName\":\"S1\",\"userName\":\"Mage\",\"uid\":\"1001\",\"level\":\"1\","
                + "\"vip\":\"0\",\"power\":\"1200\",\"callBackInfo\":\"order-1\",\"unitPrice\":600,\"proid\":\"gold_300\","
                + "\"itemName\":\"300钻石\"}");
        jsbhelper.doLogout();
        jsbhelper.doExit();
        // These send the closing lifecycle calls that setup never makes.
        controller.pause().stop().destroy();
    }
}
