/*
 * Exercises AdManager, VideoManager, and the Admob and UnityAds plugins taken from ConfigPlugins.
 * Each test checks the lines the ad SDK classes print, which the PrintedOutput rule captures, and
 * the callbacks collected by one AdListener2. Fill is turned on through setFillForTest only in the
 * tests that need it, and restore() turns it off again. The main looper is idled for simulated
 * seconds so that queued loads, results and timeouts can run.
 */
package com.jalnoren.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
import com.jalnoren.bbmodule.system.jni.PlatformSystem;
import com.jalnoren.interfaces.AdListener2;
import com.jalnoren.interfaces.AdPlugin;
import com.jalnoren.utils.ConfigPlugins;
import com.ralbetec.jalnoren.AppStarter;
import com.ralbetec.jalnoren.Main;
import com.ralbetec.jalnoren.PrintedOutput;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The ad managers and the two ad plugins, over the ad SDK stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Captures what the ad SDK classes print during the test; out.toString() returns everything
     * printed so far.
     */
    @Rule
    public final PrintedOutput out = new PrintedOutput();

    private ActivityController<Main> main;
    /**
     * Each listener callback appends the network and the event as one string, so tests can check
     * both order and content.
     */
    private final List<String> heard = new ArrayList<>();

    private final AdListener2 listener = new AdListener2() {
        @Override
        public void onMessage(String network, String message) {
            heard.add(network + " message " + message);
        }

        @Override
        public void onLoaded(String network) {
            heard.add(network + " loaded");
        }

        @Override
        public void onFailed(String network) {
            heard.add(network + " failed");
        }

        @Override
        public void onOpened(String network) {
            heard.add(network + " opened");
        }

        @Override
        public void onClicked(String network) {
            heard.add(network + " clicked");
        }
    };

    @Before
    public void start() {
        main = AppStarter.start();
    }

    @After
    public void restore() {
        // Fill is static on these SDK classes, so resetting it keeps a test that turned it on from
        // making later tests' loads succeed.
        MobileAds.setFillForTest(false);
        UnityAds.setFillForTest(false);
    }

    private static AdPlugin plugin(String key) {
        return ConfigPlugins.INSTANCE.getPlugin(key);
    }

    /**
     * Advances the main looper's clock by the given seconds and runs everything queued up to then,
     * such as load results and timeouts.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void addAndRemoveReachTheAdPlugins() {
        // The add and the remove are both called at once; idling lets the deferred interstitial
        // load and the SDK initialization run before the output is read.
        AdManager.getInstance().addAd(2);
        AdManager.getInstance().removeAd();
        idle(1);
        String printed = out.toString();
        assertTrue(printed.contains("[stand-in BaiduMobAds] addBanner(2)"));
        assertTrue(printed.contains("[stand-in Appodeal] addBanner(2)"));
        assertTrue(printed.contains("[stand-in Google Mobile Ads] loadAd(ca-app-pub-local/interstitial)"));
        assertTrue(printed.contains("[stand-in Unity Ads] initialize(local-game-id)"));
        assertTrue(printed.contains("[stand-in BaiduMobAds] removeBanner()"));
    }

    @Test
    public void theBoxMoviesResultMakesTheVideoAdPlatforms() {
        PlatformSystem.playBoxMovie("res/mov/a.mp4");
        Intent box = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        // Nothing loads before the box activity returns; receiving RESULT_OK on Main is what sets
        // up the video ad platforms, Admob and UnityAds but not Gdt.
        assertFalse(out.toString().contains("loadAd"));
        shadowOf(main.get()).receiveResult(box, Activity.RESULT_OK, null);
        assertTrue(out.toString().contains("[stand-in Google Mobile Ads] loadAd(ca-app-pub-local/interstitial)"));
        assertTrue(VideoManager.getInstance().hasAdPlatform("Admob"));
        assertTrue(VideoManager.getInstance().hasAdPlatform("UnityAds"));
        assertFalse(VideoManager.getInstance().hasAdPlatform("Gdt"));
    }

    @Test
    public void emptyIdsTakeTheManifestsAndAnUnknownTypeFails() {
        // Empty ids make the plugin report a message first and then fall back on the manifest's
        // app id. Type 5 matches no ad type, which gives a message and then a failure, so three
        // callbacks are heard in all.
        plugin("Admob").init(listener, "2", "", "");
        plugin("Admob").init(listener, "5", "id", "ad");
        assertEquals("Admob message key为空", heard.get(0));
        assertTrue(out.toString().contains("initialize(ca-app-pub-local~app)"));
        assertEquals(3, heard.size());
        assertEquals("Admob message 无对应广告类型:5", heard.get(1));
        assertEquals("Admob failed", heard.get(2));
    }

    @Test
    public void withoutFillBothPluginsFailUnityOnItsTimeout() {
        // With fill off, Admob reports failure within one simulated second. UnityAds stays silent
        // at one second and has failed by nine, which is its timeout.
        plugin("Admob").init(listener, "2", "", "");
        plugin("UnityAds").init(listener, "2", "", "");
        idle(1);
        assertTrue(heard.contains("Admob failed"));
        assertFalse(heard.contains("UnityAds failed"));
        idle(8);
        assertTrue(heard.contains("UnityAds failed"));
        // Neither plugin counts as loaded after failing.
        assertFalse(plugin("Admob").isLoaded() || plugin("UnityAds").isLoaded());
    }

    @Test
    public void aFilledAdIsShownAndOpens() {
        // With fill on, init loads the ad and show then opens it, each after the looper runs.
        MobileAds.setFillForTest(true);
        AdPlugin admob = plugin("Admob");
        admob.init(listener, "2", "", "");
        idle(1);
        assertTrue(heard.contains("Admob loaded"));
        admob.show("2");
        idle(1);
        assertTrue(heard.contains("Admob opened"));
    }
}
