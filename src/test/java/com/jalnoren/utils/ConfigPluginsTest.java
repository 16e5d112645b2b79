/*
 * Checks what the plugin registry and the bridge classes answer once the app has run its launcher
 * start under Robolectric. Each test first runs AppStarter.start, so every lookup and bridge call
 * sees an app that has gone through SplashAct and Main. The tests cover four things: plugin
 * lookups by key, the answer when a key has no plugin, a share call that reports back through its
 * listener, and a reflective constant lookup whose failure is written to System.err.
 */
package com.jalnoren.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalnoren.bridge.FrameworkConstants;
import com.jalnoren.f.bridge.PayBridge;
import com.jalnoren.f.bridge.SoundBridge;
import com.jalnoren.f.bridge.UmengShareProxy;
import com.jalnoren.listeners.ShareListener;
import com.jalnoren.plugins.api.VideoPlugin;
import com.ralbetec.jalnoren.AppStarter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfigPluginsTest {

    @Before
    public void startApp() {
        // Runs before every test, so each test starts from a freshly started SplashAct and Main.
        AppStarter.start();
    }

    @Test
    public void theStartRegistersAPluginForEveryKey() {
        String[] keys = {"Um", "UmengShare", "Appodeal", "BaiduMobAds", "Chartboost", "OppoAd", "QihooAd", "Skydex",
                "JalnorenAd", "Pay", "PayView", "WeChatPay", "BaiduWallet", "HuaweiAccount", "ParentCenter",
                "JalnorenPush", "VideoOl", "YouTube", "QihooUpdate", "BaiduUpdateFor3D", "Verify"};
        for (String key : keys) {
            // The key is the assertion message, so a failure names the key that has no plugin.
            assertNotNull(key, ConfigPlugins.INSTANCE.getPlugin(key));
        }
        // VideoView is not among the keys above, and it must resolve to a VideoPlugin, not just to
        // some non-null object.
        assertTrue(ConfigPlugins.INSTANCE.getPlugin("VideoView") instanceof VideoPlugin);
    }

    @Test
    public void aKeyWithoutPluginKeepsTheProxyDefault() {
        assertNull(ConfigPlugins.INSTANCE.getPlugin("NoSuchPlugin"));
        // The expected 0 is what playSound answers for this path and flag in the started app.
        assertEquals(0, SoundBridge.playSound("res/snd/a.ogg", false));
    }

    @Test
    public void paymentAnswersNoPendingOrder() {
        // Right after start there is no order waiting for payment.
        assertFalse(PayBridge.hasPendingOrder());
    }

    @Test
    public void theShareStandInCallsItsListenerBack() {
        // Collects the platform passed to each callback; it is final so the anonymous listener can
        // add to it.
        final List<Integer> platforms = new ArrayList<>();
        UmengShareProxy.shareWithListener("t", "c", "http://localhost/", "", 3, new ShareListener() {
            @Override
            public void onShare(int platform, int status, String data) {
                platforms.add(platform);
            }
        });
        // The assertions run after shareWithListener has returned, so exactly one callback must
        // already have happened during the call, carrying the platform 3 that was passed in.
        assertEquals(1, platforms.size());
        assertEquals(3, (int) platforms.get(0));
    }

    @Test
    public void reflectionReachesTheGameConstantsAndReportsAMissingOne() {
        assertEquals("VideoView", FrameworkConstants.getStringArray(FrameworkConstants.PLUGIN_NAMES)[0]);
        // System.err is replaced only for the failing lookup and is put back in the finally block,
        // even when the assertion fails, so later output is not swallowed by the buffer.
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured));
        try {
            assertNull(FrameworkConstants.getString("NO_SUCH_CONSTANT"));
        } finally {
            System.setErr(err);
        }
        // This is checked after System.err is restored. The missing constant must give null and
        // also leave this line on the error stream.
        assertTrue(captured.toString().contains("[C] NO_SUCH_CONSTANT reflect fail!"));
    }
}
