// Stand-in for QuickSDK's InitNotifier (the channel SDK is not served): the callbacks QuickService overrides.
package com.quicksdk.notifier;

public interface InitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
