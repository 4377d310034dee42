// Stand-in for QuickSDK's PayNotifier (the channel SDK is not served): the callbacks QuickService overrides.
package com.quicksdk.notifier;

public interface PayNotifier {
    void onSuccess(String cpOrderID, String sdkOrderID, String extrasParams);

    void onFailed(String cpOrderID, String message, String trace);

    void onCancel(String cpOrderID);
}
