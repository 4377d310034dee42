/*
 * Exercises each job the script drives, under Robolectric, with a fresh AppActivity launched
 * before every test. Results are checked only through logs. The QuickSDK stubs log what they
 * receive under the tag QuickSDK, QuickService logs its own outcomes, and the bridge stub logs
 * every script handed to the engine. The helpers turn those logs back into data: logs collects one
 * tag's messages, callback parses the JSON of the last script, and sdkLog finds the last stub
 * message with a prefix. role and pay build the JSON the script would send.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Each job as the game's script drives it: through jsbhelper, with AppActivity launched. */
@RunWith(RobolectricTestRunner.class)
public class QuickServiceTest {
    /**
     * Recreated by launch for every test. Tests that need more lifecycle steps drive it further.
     */
    private ActivityController<AppActivity> controller;

    @Before
    public void launch() {
        // setup runs create, start, postCreate, resume and visible. The init result posted by the
        // stub Sdk has therefore been handled by the time a test body begins.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
    }

    /**
     * Robolectric clears ShadowLog between tests, so these are this test's messages only, oldest
     * first.
     */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The last script the engine was handed, which must emit the named callback; its JSON. */
    static JSONObject callback(String name) throws Exception {
        // Only the latest script counts, so each check must directly follow the call it is about.
        List<String> scripts = logs("Cocos2dxJavascriptJavaBridge");
        String js = scripts.get(scripts.size() - 1);
        assertTrue(js, js.startsWith("jsbHelper.event.emit('" + name + "',"));
        // The JSON is cut from the first '{' to the last '}', so the callback is assumed to carry
        // one object. For a script such as jsbHelper.event.emit('cbLogout',{"state":"1"}), the
        // result is {"state":"1"}.
        return new JSONObject(js.substring(js.indexOf('{'), js.lastIndexOf('}') + 1));
    }

    /** The last message the SDK stand-in logged that starts with the prefix, or null. */
    private static String sdkLog(String prefix) {
        // The loop scans to the end so the latest match wins. null means the stub never logged
        // that prefix.
        String found = null;
        for (String message : logs("QuickSDK")) {
            if (message.startsWith(prefix)) found = message;
        }
        return found;
    }

    /**
     * val is nested as a JSON string, the way the script sends it, and power is always "900".
     */
    private static String role(String key, String createTime, String party) throws Exception {
        JSONObject val = new JSONObject().put("roleName", "Mage").put("roleCTime", createTime).put("partyName", party);
        return new JSONObject().put("key", key).put("power", "900").put("val", val.toString()).toString();
    }

    /**
     * Builds an order with only the fields the pay tests look at. unitPrice is an int.
     */
    private static String pay(String proid, String itemName, int unitPrice) throws Exception {
        return new JSONObject().put("callBackInfo", "order-1").put("proid", proid).put("itemName", itemName)
                .put("unitPrice", unitPrice).toString();
    }

    private static void assertHas(String text, String... parts) {
        for (String part : parts) assertTrue(text + " lacks " + part, text.contains(part));
    }

    @Test
    public void startInitialisesTheSdkWithTheManifestProduct() {
        assertTrue(logs("QuickSDK").contains("init code=your-product-code"));
        assertTrue(logs("QuickService").contains("init success"));
    }

    @Test
    public void everyLifecycleCallbackReachesTheSdk() {
        // pause and stop come first so that restart follows a stop, as on a device.
        controller.pause().stop().restart();
        shadowOf(controller.get()).callOnActivityResult(7, 1, new Intent());
        controller.newIntent(new Intent()).pause().stop().destroy();
        // containsAll ignores order and repeats, so onPause and onStop being logged twice still
        // passes.
        assertTrue(logs("QuickSDK").containsAll(Arrays.asList("onCreate", "onStart", "onRestart", "onPause",
                "onResume", "onStop", "onDestroy", "onNewIntent", "onActivityResult 7 1")));
    }

    @Test
    public void loginSendsTheUserToTheScript() throws Exception {
        // The stub User is a singleton whose signed-in user can survive from an earlier test.
        // Logging out first makes the next login a plain login rather than an account switch.
        jsbhelper.doLogout();
        jsbhelper.doLogin();
        JSONObject login = callback("cbLogin");
        assertEquals("1", login.getString("state"));
        assertFalse(login.getString("uid").isEmpty());
        assertFalse(login.getString("token").isEmpty());
        // 0 is the fixed channel type of the stub Extend.
        assertEquals(0, login.getInt("channel"));
        assertEquals("legu", login.getString("qudao"));
        // These are the manifest values read through getMeta. MissingProductTest shows the same
        // code in the init log.
        assertEquals("your-product-code", login.getString("productCode"));
        assertEquals("your-product-key", login.getString("productKey"));
    }

    @Test
    public void logoutTellsTheScript() throws Exception {
        jsbhelper.doLogin();
        jsbhelper.doLogout();
        assertEquals("1", callback("cbLogout").getString("state"));
    }

    @Test
    public void switchingAccountTellsTheScriptAsALogout() throws Exception {
        jsbhelper.doLogout();
        jsbhelper.doLogin();
        callback("cbLogin");
        // A second login while a user is signed in goes through the switch-account notifier. The
        // test expects the script to get this switch as cbLogout with state "1".
        jsbhelper.doLogin();
        assertEquals("1", callback("cbLogout").getString("state"));
    }

    @Test
    public void exitWithoutSdkDialogLeavesItToTheScript() throws Exception {
        // The stub QuickSDK.isShowExitDialog returns false, and the script is expected to get
        // cbWillExit with state "0".
        jsbhelper.doExit();
        assertEquals("0", callback("cbWillExit").getString("state"));
    }

    @Test
    public void payHandsGoldOrderAndCachedRoleToTheSdk() throws Exception {
        jsbhelper.setData(role("levelup", "1700000000", "Dragons"));
        // Worked example: unitPrice 650 is expected as amount 6.0, and 3000 in the next test as
        // 30.0. That is unitPrice over 100 with the remainder dropped. For a gold_ product,
        // goodsName is 钻石 rather than the full item name, and count is 300. roleCreateTime and
        // partyName come from the role cached by setData above.
        jsbhelper.doPay(pay("gold_300", "300钻石", 650));
        assertHas(sdkLog("pay "), "amount=6.0", "goodsName=钻石", "count=300", "roleCreateTime=1700000000",
                "partyName=Dragons");
        // The stub Payment answers every order through onFailed, so "pay fail" is logged.
        assertTrue(logs("QuickService").contains("pay fail"));
    }

    @Test
    public void payOfOtherGoodsIsOneItemNamedByItemName() throws Exception {
        // Any proid other than the gold ones is expected to go out as a single item named by
        // itemName.
        jsbhelper.doPay(pay("card_month", "Month card", 3000));
        assertHas(sdkLog("pay "), "amount=30.0", "goodsName=Month card", "count=1");
    }

    @Test
    public void goldCountThatIsNoNumberStopsThePay() throws Exception {
        String order = pay("gold_x", "many钻石", 600);
        // Neither gold_x nor many钻石 has a number in it. The NumberFormatException is expected to
        // escape, because jsbhelper.doPay catches only JSONException, and no order reaches
        // Payment.
        assertThrows(NumberFormatException.class, () -> jsbhelper.doPay(order));
        assertNull(sdkLog("pay "));
    }

    @Test
    public void roleReportTellsANewRoleFromAnUpdate() throws Exception {
        // The key decides isCreate: createrole gives true and levelup gives false. Role fields
        // come from val, and power comes from the outer object.
        jsbhelper.setData(role("createrole", "1", "无"));
        assertHas(sdkLog("setGameRoleInfo"), "isCreate=true", "gameRoleName=Mage", "gameRolePower=900");
        jsbhelper.setData(role("levelup", "1", "无"));
        assertHas(sdkLog("setGameRoleInfo"), "isCreate=false");
    }

    @Test
    public void roleReportWithoutValSendsNothingAndKeepsTheCache() throws Exception {
        jsbhelper.setData(role("levelup", "1600000000", "Wolves"));
        // A report with no val must not reach setGameRoleInfo, so exactly one call is logged. The
        // role from the first report stays cached, and the pay below still carries its create time
        // and party.
        jsbhelper.setData("{\"key\":\"levelup\",\"power\":\"5\"}");
        assertEquals(1, logs("QuickSDK").stream().filter(m -> m.startsWith("setGameRoleInfo")).count());
        jsbhelper.doPay(pay("gold_60", "60钻石", 600));
        assertHas(sdkLog("pay "), "roleCreateTime=1600000000", "partyName=Wolves");
    }
}
