// Stand-in for QuickSDK's LoginNotifier (the channel SDK is not served): the callbacks QuickService overrides.
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

public interface LoginNotifier {
    void onSuccess(UserInfo userInfo);

    void onFailed(String message, String trace);

    void onCancel();
}
