// Stand-in for QuickSDK's User (the channel SDK is not served): signs a user in with a fresh uid
// and token once init has succeeded; a sign-in while one is signed in is an account switch.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

public class User {
    private static final String TAG = "QuickSDK";
    private static final User instance = new User();

    private UserInfo user;

    public static User getInstance() {
        return instance;
    }

    /**
     * This stub signs in with no channel UI and uses random ids, whereas QuickSDK shows the
     * channel's own login.
     */
    public void login(Activity activity) {
        QuickSDK sdk = QuickSDK.getInstance();
        if (!Sdk.getInstance().initialized) {
            sdk.loginNotifier.onFailed("not initialised", "");
            return;
        }
        boolean switching = user != null;
        user = new UserInfo(UUID.randomUUID().toString(), UUID.randomUUID().toString());
        Log.i(TAG, "login uid=" + user.getUID());
        if (switching) {
            sdk.switchAccountNotifier.onSuccess(user);
        } else {
            sdk.loginNotifier.onSuccess(user);
        }
    }

    public void logout(Activity activity) {
        user = null;
        QuickSDK.getInstance().logoutNotifier.onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo role, boolean isCreate) {
        Log.i(TAG, "setGameRoleInfo isCreate=" + isCreate + " " + role);
    }
}
