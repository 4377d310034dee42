// Stand-in for QuickSDK's LogoutNotifier (the channel SDK is not served): the callbacks QuickService overrides.
package com.quicksdk.notifier;

public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
