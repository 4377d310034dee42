// Stand-in for QuickSDK's ExitNotifier (the channel SDK is not served): the callbacks QuickService overrides.
package com.quicksdk.notifier;

public interface ExitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
