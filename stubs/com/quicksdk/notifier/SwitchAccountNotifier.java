// Stand-in for QuickSDK's SwitchAccountNotifier (the channel SDK is not served): the callbacks QuickService overrides.
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

public interface SwitchAccountNotifier {
    void onSuccess(UserInfo userInfo);

    void onFailed(String message, String trace);

    void onCancel();
}
