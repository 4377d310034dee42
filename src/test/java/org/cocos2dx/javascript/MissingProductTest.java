/*
 * Checks startup when the manifest has no product key. The key is removed from the package's
 * meta-data, then the activity is launched. The test expects the missing-parameter log and an init
 * failure, followed by a login that answers the script with state "0".
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.QuickServiceTest.callback;
import static org.cocos2dx.javascript.QuickServiceTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A manifest without the product key; runs in a JVM of its own, as QuickService keeps what it read. */
@RunWith(RobolectricTestRunner.class)
public class MissingProductTest {
    @Test
    public void missingKeyIsLoggedAndInitAndLoginFail() throws Exception {
        // This removal must come before setup, because the log asserted below is written while the
        // activity is created.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.ixnovia.idlerpg.magicwar").applicationInfo.metaData
                .remove("quickProductKey");
        Robolectric.buildActivity(AppActivity.class).setup();
        // keyLen=0 is getMeta's "" default for the absent key.
        assertTrue(logs("QuickService").contains("QuickSDK 参数缺失! code=your-product-code keyLen=0"));
        assertTrue(logs("QuickService").contains("init fail"));
        jsbhelper.doLogin();
        // Init failed, so the stub User.login calls onFailed, and the script gets state "0".
        assertEquals("0", callback("cbLogin").getString("state"));
    }
}
