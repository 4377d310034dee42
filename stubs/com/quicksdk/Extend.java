// Stand-in for QuickSDK's Extend (the channel SDK is not served): the stand-in channel is number 0.
package com.quicksdk;

public class Extend {
    private static final Extend instance = new Extend();

    public static Extend getInstance() {
        return instance;
    }

    /**
     * This stub always returns 0; QuickSDK's Extend returns the build's channel type.
     */
    public int getChannelType() {
        return 0;
    }
}
