/*
 * Forwards each lifecycle callback of the game's launch activity to the QuickService singleton,
 * always after the Cocos2dxActivity super call. It also reads string meta-data from the manifest
 * through getMeta. onCreate binds this activity with initWithActivity before it passes on
 * onCreate, so the activity is bound before the first forwarded callback. Every later callback
 * only forwards.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * 启动 Activity，把生命周期转给 QuickService
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QuickService.getInstance().initWithActivity(this);
        QuickService.getInstance().onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        QuickService.getInstance().onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        QuickService.getInstance().onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        QuickService.getInstance().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        QuickService.getInstance().onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        QuickService.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        QuickService.getInstance().onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        QuickService.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        QuickService.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 读取 manifest 中 application 的 meta-data，没有时返回 ""
     */
    public String getMeta(String name) {
        try {
            // The GET_META_DATA flag is what fills in metaData. Without it metaData is null, and
            // every lookup falls through to "".
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                // Besides an absent key, a value the manifest stores as a number also yields ""
                // here, because getString returns the default for a non-string entry. For example,
                // a meta-data value of 12345 is stored as an Integer.
                return info.metaData.getString(name, "");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Only the stack trace is printed, and the caller still gets "", the same as for an
            // absent key.
            e.printStackTrace();
        }
        return "";
    }
}
