/*
 * Bridges the game's script layer and the QuickSDK channel SDK: the script side calls into the
 * singleton for login, logout, exit, payment and role reporting, and SDK results return to the
 * script as `jsbHelper.event.emit(...)` strings passed to `jsbhelper.eval`. `initWithActivity`
 * must run first, because it stores the static activity that every other method passes to the SDK.
 * It then initialises the SDK and registers the notifiers that produce the `cbLogin`, `cbLogout`
 * and exit events. Role data reported through `setData` is kept in static fields so that later
 * payment requests can reuse the creation time and party name.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * quick sdk 独代服务
 */
public class QuickService {
    private static final String TAG = "QuickService";

    /**
     * Static, so it is shared by every instance; it stays null until `initWithActivity` runs.
     */
    private static AppActivity activity;
    /**
     * Both values start empty and are filled from activity meta-data on the first `initQuickSdk`;
     * the login callback also sends them to the script layer.
     */
    private String productCode = "";
    private String productKey = "";

    /**
     * Created lazily by `getInstance`; every later call returns the same object.
     */
    private static QuickService instance = null;
    /**
     * Constant channel tag added unchanged to each successful login payload.
     */
    private final static String qudao = "legu";
    /**
     * Default party name, replaced by `setData` and read by `doPay`.
     */
    private static String partyname = "无";
    /**
     * Empty until `setData` stores the role creation time; `doPay` sends whatever value it holds
     * at that moment.
     */
    private static String crtime = "";
    private static String goodedesc = "";

    public static QuickService getInstance() {
        if (instance == null)
            instance = new QuickService();
        return instance;
    }

    private void initQuickSdk() {
        // Meta-data is read only while `productCode` is still empty, so a repeat call keeps the
        // first values it found.
        if (productCode.isEmpty()) {
            productCode = activity.getMeta("quickProductCode");
            productKey = activity.getMeta("quickProductKey");
        }
        // Missing values are only logged; `init` is still called with them.
        if (productCode.isEmpty() || productKey.isEmpty()) {
            Log.e(TAG, "QuickSDK 参数缺失! code="+productCode+" keyLen="+productKey.length());
        }
        Sdk.getInstance().init(activity, productCode, productKey);
    }


    /**
     * 登录
     * 弹出SDK的登录界面
     */
    public void doLogin() {
        User.getInstance().login(activity);
    }

    /**
     * 注销
     */
    public void doLogout() {
        User.getInstance().logout(activity);
    }

    /**
     * 是否有退出对话框
     * 显示退出对话框
     */
    public void doExit()
    {
        // When the SDK shows its own exit dialog, its confirmation reaches the `ExitNotifier`
        // registered below, which ends the process. Otherwise the script layer receives
        // `cbWillExit` with state "0" and decides what to do.
        if(QuickSDK.getInstance().isShowExitDialog()){
            Log.e(TAG, "isShowExitDialog true");
            Sdk.getInstance().exit(activity);
        }
        else {
            Log.e(TAG, "isShowExitDialog false");
            try {
                JSONObject jsonRet = new JSONObject();
                jsonRet.put("state", "0");
                String js = "jsbHelper.event.emit('cbWillExit',"+jsonRet.toString()+");";
                Log.d("JSB", js);
                jsbhelper.eval(activity, js);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 支付
     */
    public void doPay(JSONObject obj) {
        // Expects price, product and role fields from the script side. Party name and creation
        // time are not read from this object; they come from the last `setData` call.
        Log.e("AppActivity", "pay:"+obj.toString());
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID(obj.optString("serverId"));//设置区服id，没有可以传入“无”
        gameRoleInfo.setServerName(obj.optString("zoneName"));//设置区服名称,没有可以传入“无”
        gameRoleInfo.setGameRoleName(obj.optString("userName"));//设置角色名称,没有可以传入“无”
        gameRoleInfo.setGameRoleID(obj.optString("uid"));//设置当前登录用户的游戏角色id,没有可以传入“无”
        gameRoleInfo.setGameUserLevel(obj.optString("level"));//设置游戏角色等级,没有可以传入“0”
        gameRoleInfo.setVipLevel(obj.optString("vip")); //设置vip等级 没有可以传入“无”
        gameRoleInfo.setRoleCreateTime(crtime); //设置游戏角色创建时间
        gameRoleInfo.setPartyName(partyname); //设置用户所在帮派,没有可以传入“无”
        gameRoleInfo.setGameRolePower(obj.optString("power")); //设置战力,没有可以传入“0”

        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setCpOrderID(obj.optString("callBackInfo"));//设置游戏的订单号，保证唯一性
        // Integer division converts the price to whole units and drops the remainder: 600 gives 6,
        // and 650 also gives 6.
        orderInfo.setAmount(obj.optInt("unitPrice") / 100);
        orderInfo.setGoodsID(obj.optString("proid"));//游戏商品Id
        orderInfo.setExtrasParams(obj.optString("callBackInfo"));//CP信息，用于支付完成回调给CP,若多个参数请用&拼接
        orderInfo.setGoodsDesc(obj.optString("itemName"));//游戏商品描述
        // Product ids containing "gold" are treated as a currency pack. The count is parsed from
        // the text before "钻石" in the item name, so "60钻石" gives 60. A name with no leading number
        // makes `Integer.valueOf` throw `NumberFormatException`, which is not caught here.
        if (obj.optString("proid").indexOf("gold") != -1) {
            orderInfo.setGoodsName("钻石");//商品名称
            orderInfo.setCount(Integer.valueOf(obj.optString("itemName").split("钻石")[0]));//数量
            Log.e(TAG, "钻石数量===" + orderInfo.getCount());
        } else {
            orderInfo.setGoodsName(obj.optString("itemName"));//商品名称
            orderInfo.setCount(1);//数量
        }

        Payment.getInstance().pay(activity, orderInfo, gameRoleInfo);
    }
    /**
     * The role fields sit in `val` as a JSON string, not a nested object. When `val` is missing,
     * `optString` returns "", and parsing that throws `JSONException`. The catch block below
     * absorbs it, so nothing is reported to the SDK.
     */
    public void setData(JSONObject object) {
        try {
            JSONObject val = new JSONObject(object.optString("val"));
            GameRoleInfo gameRoleInfo = new GameRoleInfo();
            gameRoleInfo.setServerID(val.optString("zoneId"));//设置区服id
            gameRoleInfo.setServerName(val.optString("zoneName"));//设置区服名称
            gameRoleInfo.setGameRoleName(val.optString("roleName"));//设置角色名称
            gameRoleInfo.setGameRoleID(val.optString("gameUid"));//设置当前登录用户的游戏角色id
            gameRoleInfo.setGameBalance(val.optString("balance"));//设置用户游戏币余额 默认"0" 必须为String类型
            gameRoleInfo.setVipLevel(val.optString("vip"));
            gameRoleInfo.setGameUserLevel(val.optString("roleLevel"));//设置游戏角色等级
            gameRoleInfo.setPartyName(val.optString("partyName")); //设置用户所在帮派
            gameRoleInfo.setRoleCreateTime(val.optString("roleCTime")); //设置游戏角色创建时间
            // Power is read from the outer object, not from `val`.
            gameRoleInfo.setGameRolePower(object.optString("power")); //设置游戏角色战力

            // These values are cached for later `doPay` calls, which take them from here rather
            // than from the payment request.
            crtime = val.optString("roleCTime");
            partyname = val.optString("partyName");

            // The key "createrole" reports the role as newly created (`true`); every other key
            // reports an update.
            if (object.optString("key").equals("createrole")){
                User.getInstance().setGameRoleInfo(activity, gameRoleInfo, true);
            }else{
                User.getInstance().setGameRoleInfo(activity, gameRoleInfo, false);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置sdk监听事件
     */
    private void initQuickListener()
    {
        // Init results are only logged; a failed init is not passed to the script layer.
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                Log.e(TAG, "init success");
            }

            @Override
            public void onFailed(String message, String trace) {
                Log.e(TAG, "init fail");
            }
        });

        QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                String uid = userInfo.getUID();
                String token = userInfo.getToken();
                int channel = Extend.getInstance().getChannelType();
                Log.e(TAG, "login success--channel="+channel);

                try {
                    JSONObject jsonRet = new JSONObject();
                    jsonRet.put("state", "1");
                    jsonRet.put("uid", uid);
                    jsonRet.put("token", token);
                    jsonRet.put("channel", channel);
                    jsonRet.put("qudao", qudao);
                    jsonRet.put("productCode", productCode);
                    jsonRet.put("productKey", productKey);

                    String js = "jsbHelper.event.emit('cbLogin'," + jsonRet.toString() + ");";
                    jsbhelper.eval(activity, js);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String message, String trace) {
                Log.e(TAG, "login fail");

                try{
                    JSONObject jsonRet = new JSONObject();
                    jsonRet.put("state", "0");

                    String js = "jsbHelper.event.emit('cbLogin'," + jsonRet.toString() + ");";
                    Log.d("JSB", js);
                    jsbhelper.eval(activity, js);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {
                Log.e(TAG, "login cancel");
            }
        });

        QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                try {
                    JSONObject jsonRet = new JSONObject();
                    jsonRet.put("state", "1");

                    String js = "jsbHelper.event.emit('cbLogout',"+jsonRet.toString()+");";
                    jsbhelper.eval(activity, js);

                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String message, String trace) {

            }
        });

        QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {

                try {
                    JSONObject jsonRet = new JSONObject();
                    jsonRet.put("state", "1");

                    String js = "jsbHelper.event.emit('cbLogout',"+jsonRet.toString()+");";
                    jsbhelper.eval(activity, js);

                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String message, String trace) {

            }

            @Override
            public void onCancel() {

            }
        });

        QuickSDK.getInstance().setPayNotifier(new PayNotifier() {
            // Payment outcomes are only logged; nothing is sent back to the script layer.
            @Override
            public void onSuccess(String cpOrderID, String sdkOrderID, String extrasParams) {
                Log.e(TAG, "pay success");
            }

            @Override
            public void onFailed(String cpOrderID, String message, String trace) {
                Log.e(TAG, "pay fail");
            }

            @Override
            public void onCancel(String cpOrderID) {
                Log.e(TAG, "pay cancel");
            }
        });

        QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                activity.finish();
                System.exit(0);
            }

            @Override
            public void onFailed(String message, String trace) {

            }
        });
    }

    /**
     * Must be called before any other instance method. The order matters: the activity is stored
     * first because both `initQuickSdk` and the registered listeners read it.
     */
    public void initWithActivity(AppActivity mActivity){
        activity = mActivity;

        initQuickSdk();

        initQuickListener();
    }

    // ----------------------------
    // #region 协助 Activity 生命周期函数
    // ----------------------------

    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle method forwards to the SDK with the stored activity, so the host activity
        // must call each one from its matching callback.
        Sdk.getInstance().onCreate(activity);
    }
    protected void onStart() {
        Sdk.getInstance().onStart(activity);
    }
    protected void onRestart() {
        Sdk.getInstance().onRestart(activity);
    }
    protected void onPause() {
        Sdk.getInstance().onPause(activity);
    }
    protected void onResume() {
        Sdk.getInstance().onResume(activity);
    }
    protected void onStop() {
        Sdk.getInstance().onStop(activity);
    }
    protected void onDestroy() {
        Sdk.getInstance().onDestroy(activity);
    }
    protected void onNewIntent(Intent intent) {
        // Only the intent is forwarded; the activity is not passed.
        Sdk.getInstance().onNewIntent(intent);
    }
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Forwards the request code, result code and intent unchanged, together with the stored
        // activity.
        Sdk.getInstance().onActivityResult(activity, requestCode, resultCode, intent);
    }

}
