/*
 * Opens the web box through WebViewProxy and checks the WebBoxActivity that Main starts. The
 * checks cover the loaded page, background music, the JavaScript bridge, closing, certificate
 * warnings, which links stay in the box, web audio and fetching an app while offline. open()
 * builds the activity from the intent, finds its WebView and takes the object registered as the
 * JavaScript interface named activity. call() invokes that object's methods by name and argument
 * count through reflection. Media sources get a one-second length so that players can be created
 * without real media.
 */
package com.jalnoren.plugin.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalnoren.app.App;
import com.jalnoren.f.bridge.WebViewProxy;
import com.jalnoren.utils.BgmManager;
import com.jalnoren.plugin.webview.activity.WebBoxActivity;
import com.ralbetec.jalnoren.AppStarter;
import com.ralbetec.jalnoren.Main;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The web box, opened by the WebView plugin, and its page's JavaScript bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBoxTest {

    /**
     * The address the box opens; links to other pages on the same host and port stay in the box.
     */
    static final String PAGE = "http://localhost:8090/files/box.html";

    private ActivityController<Main> main;
    private WebBoxActivity box;
    private WebView webView;
    /**
     * The object the WebView exposes to page script under the name activity.
     */
    private Object bridge;

    @Before
    public void open() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        main = AppStarter.start();
        WebViewProxy.openWebNavigator(PAGE);
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(WebBoxActivity.class.getName(), intent.getComponent().getClassName());
        box = Robolectric.buildActivity(WebBoxActivity.class, intent).setup().get();
        webView = find(box.getWindow().getDecorView(), WebView.class);
        bridge = shadowOf(webView).getJavascriptInterface("activity");
    }

    /**
     * Depth-first search for the first view of the given type, or null if there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Picks the first public method with the given name and argument count. Overloads with the
     * same count are not told apart, and argument types are not checked before invoke.
     */
    private Object call(String name, Object... args) throws Exception {
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                method.setAccessible(true); // the bridge class is package-private, as WebView needs no more
                return method.invoke(bridge, args);
            }
        }
        throw new NoSuchMethodException(name);
    }

    @Test
    public void thePageIsLoaded() {
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void itsMusicLoopsWhileItIsInFront() throws Exception {
        // BgmManager's private player field is read by reflection to check the music's state
        // directly.
        Field field = BgmManager.class.getDeclaredField("player");
        field.setAccessible(true);
        MediaPlayer music = (MediaPlayer) field.get(BgmManager.getInstance());
        assertTrue(music.isPlaying());
        assertTrue(music.isLooping());
        // pauseBGM from the page stops the looping music.
        call("pauseBGM");
        assertFalse(music.isPlaying());
    }

    @Test
    public void theBridgeAnswersFromTheApp() throws Exception {
        // A package is installed so that getInfo has an app to list.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.ralbetec.jalnoren.chants";
        shadowOf(App.getInstance().getPackageManager()).installPackage(installed);
        assertEquals("1", call("getVersion"));
        assertEquals("2", call("getNetworkType")); // Robolectric's network is mobile
        // getInfo returns JSON with the installed apps, the app key, a device id and the channel
        // id.
        JsonObject info = JsonParser.parseString((String) call("getInfo")).getAsJsonObject();
        assertEquals("com.ralbetec.jalnoren.chants", info.getAsJsonArray("apps").get(0).getAsString());
        assertEquals("localappkey", info.get("appkey").getAsString());
        assertTrue(info.has("deviceId"));
        assertEquals("local", info.get("channelId").getAsString());
        // A package that was never installed is reported as absent.
        assertFalse((Boolean) call("hasApp", "com.ralbetec.jalnoren.talk2kiki"));
    }

    @Test
    public void backToGameCloses() throws Exception {
        call("backToGame");
        assertTrue(box.isFinishing());
    }

    @Test
    public void theBackButtonCloses() {
        // The first Button in the box's view tree is its back button.
        find(box.getWindow().getDecorView(), Button.class).performClick();
        assertTrue(box.isFinishing());
    }

    @Test
    public void aCertificateWarningAcceptedForOneHostIsShownAgainForAnother() {
        // After the user accepts the warning for a host, later errors for that host proceed with
        // no dialog. A new host shows the dialog again and does not proceed until it is answered.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        int[] proceeded = {0};
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                proceeded[0]++;
            }
        };
        SslCertificate certificate = new SslCertificate("box", "nobody", "", "");
        client.onReceivedSslError(webView, handler, new SslError(SslError.SSL_UNTRUSTED, certificate, "https://a.example/"));
        // Accepting calls proceed once, so the count is 1.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, proceeded[0]);
        client.onReceivedSslError(webView, handler, new SslError(SslError.SSL_UNTRUSTED, certificate, "https://a.example/b"));
        // Same host a.example with another path: it proceeds at once, so the count is 2.
        assertEquals(2, proceeded[0]);
        client.onReceivedSslError(webView, handler, new SslError(SslError.SSL_UNTRUSTED, certificate, "https://b.example/"));
        // b.example gets a fresh dialog, so the count stays 2.
        assertEquals(2, proceeded[0]);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void onlyTheBoxSiteOpensInTheBox() {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // false keeps the box's own host loading inside the WebView; true means the box handled
        // the other host itself, by starting an ACTION_VIEW activity.
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://localhost:8090/files/next.html"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://elsewhere.example/"));
        Intent opened = shadowOf(box).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://elsewhere.example/", opened.getDataString());
    }

    @Test
    public void webAudioMissingFromTheAssetsPlaysFromItsAddress() throws Exception {
        // The asset path is missing, so the player is given the address instead; the last argument
        // is passed as the string 1.
        call("webAudioPlay", "res/snd/none.mp3", "http://localhost:8090/files/a.mp3", "1");
        Field field = WebBoxActivity.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        assertEquals(DataSource.toDataSource("http://localhost:8090/files/a.mp3"),
                shadowOf((MediaPlayer) field.get(box)).getDataSource());
    }

    @Test
    public void offlineAnAppCantBeFetched() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        // With no network the app is not fetched. A toast says so, and the page is told through a
        // javascript: URL that the package's install state is 0.
        call("openApp2", "key", "http://localhost:8090/files/app.apk", "com.example.app", "1|banner|x", "App", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(App.getInstance().getString(com.jalnoren.R.string.bb_network_not_available),
                ShadowToast.getTextOfLatestToast());
        assertEquals("javascript:updateInstallState('com.example.app','0')", shadowOf(webView).getLastLoadedUrl());
    }
}
