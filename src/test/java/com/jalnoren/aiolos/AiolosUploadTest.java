/*
 * Runs the Aiolos client against a LocalBackend on a free port, set as the server through a system
 * property for the whole class. It inspects both the uploads the backend received and the
 * event.cache file. Answers arrive through the main looper, so each check polls with await. After
 * every test the backend's upload answer goes back to status 1.
 */
package com.jalnoren.aiolos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalnoren.app.App;
import com.jalnoren.utils.ServerConfig;
import com.ralbetec.jalnoren.AppStarter;
import com.ralbetec.jalnoren.Main;
import com.ralbetec.jalnoren.SplashAct;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import localserver.LocalBackend;

/**
 * Events, a timed event and a track reach the local stand-in backend, decoded.
 */
@RunWith(RobolectricTestRunner.class)
public class AiolosUploadTest {

    private static LocalBackend backend;
    private static String serverSetting;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the system pick a free port, which baseUrl then reports.
        backend = new LocalBackend(0, new File("."));
        backend.start();
        // setProperty returns the earlier value. It is kept so stopBackend can restore it, or
        // clear the property when there was none.
        serverSetting = System.setProperty(ServerConfig.SERVER_PROPERTY, backend.baseUrl());
    }

    @After
    public void acceptUploads() {
        // One test sets status 0. Resetting it here keeps later tests getting accepted uploads,
        // whatever order JUnit runs them in.
        backend.setUploadStatus("1");
    }

    @AfterClass
    public static void stopBackend() {
        if (serverSetting == null) System.clearProperty(ServerConfig.SERVER_PROPERTY);
        else System.setProperty(ServerConfig.SERVER_PROPERTY, serverSetting);
        backend.stop();
    }

    /**
     * Scans every received upload that has a data array for the first event whose eid equals
     * eventId. Uploads without data and events without eid are skipped, and null means no match
     * yet.
     */
    private static JsonObject findEvent(String eventId) {
        for (JsonElement upload : backend.received()) {
            if (upload.getAsJsonObject().has("data")) {
                for (JsonElement event : upload.getAsJsonObject().getAsJsonArray("data")) {
                    JsonElement eid = event.getAsJsonObject().get("eid");
                    if (eid != null && eventId.equals(eid.getAsString())) {
                        return event.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Lets the main looper deliver the network answers, and its delayed retries, until the
     * condition holds, for 10 s at most.
     */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        return await(condition, 10000);
    }

    private static boolean await(BooleanSupplier condition, int millis) throws InterruptedException {
        // The condition is checked before each 50 ms step, so 10000 ms gives at most 200 steps.
        // The looper is advanced in virtual time and the thread also sleeps, so answers from real
        // network threads and delayed retries can both arrive.
        for (int i = 0; i < millis / 50 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    @Test
    public void eventsReachTheBackendAndACacheEmptiedByItsAnswer() throws Exception {
        AppStarter.start();
        Aiolos aiolos = Aiolos.getInstance();
        aiolos.setLogEnabled(true);
        aiolos.onEventWithLabel("ev_label", "blue");
        aiolos.onEventWithLabel("ev_quote", "say \"hi\"");
        aiolos.startEvent("ev_timed");
        Thread.sleep(1100); // durations count whole seconds of the wall clock
        aiolos.endEvent("ev_timed");
        aiolos.onEventWithMap("ev_track", Collections.singletonMap("k", "v"));
        aiolos.flush();
        aiolos.resume();

        assertTrue(await(() -> findEvent("ev_label") != null && findEvent("ev_timed") != null));
        JsonObject labelled = findEvent("ev_label");
        assertEquals("blue", labelled.get("ea2").getAsString());
        assertEquals(AppInfo.sessionId, labelled.get("eud").getAsString());
        assertEquals("say \"hi\"", findEvent("ev_quote").get("ea2").getAsString());
        Locale locale = Locale.getDefault();
        // dla is matched as language, a hyphen, then country of the default locale, for example
        // en-US, anywhere in the raw upload text.
        assertTrue(backend.received().toString().contains("\"dla\":\"" + locale.getLanguage() + "-" + locale.getCountry() + "\""));
        JsonObject timed = findEvent("ev_timed");
        assertEquals("10", timed.get("etp").getAsString());
        assertTrue(Long.parseLong(timed.get("eex").getAsString()) > 0);

        // The track sent by onEventWithMap is found by its tr1 value in the raw uploads, not
        // through findEvent.
        assertTrue(await(() -> backend.received().toString().contains("\"tr1\":\"ev_track\"")));

        File cache = new File(App.getInstance().getFilesDir(), "event.cache");
        // An empty event.cache shows the backend's status 1 answer was handled.
        assertTrue(await(() -> cache.length() == 0));
    }

    @Test
    public void anAnswerOtherThanStatusOneKeepsTheCache() throws Exception {
        backend.setUploadStatus("0");
        AppStarter.start();
        Aiolos aiolos = Aiolos.getInstance();
        aiolos.setLogEnabled(true);
        aiolos.onEvent("ev_refused");
        aiolos.flush();
        aiolos.resume();

        assertTrue(await(() -> findEvent("ev_refused") != null));
        // The upload did reach the backend, yet for a whole second the cache must still hold
        // ev_refused. A false from await means it never disappeared.
        File cache = new File(App.getInstance().getFilesDir(), "event.cache");
        // The answer is handled within this second when it empties the cache (see the test above).
        assertFalse(await(() -> !cacheText(cache).contains("ev_refused"), 1000));
    }

    private static String cacheText(File cache) {
        try {
            return new String(Files.readAllBytes(cache.toPath()), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Starts the app as a new process does and leaves Main alone in front, as after the splash
     * has stopped.
     */
    private static ActivityController<Main> startToMain() {
        while (ForegroundCounter.isActive(null)) ForegroundCounter.decrement();
        // ForegroundCounter was first decremented until inactive, clearing any count left over.
        // SplashAct is built from the app's launch intent, and Main from the intent the splash
        // started. Stopping the splash afterwards leaves Main alone in front.
        App app = (App) RuntimeEnvironment.getApplication();
        ActivityController<SplashAct> splash = Robolectric.buildActivity(SplashAct.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        ActivityController<Main> main = Robolectric.buildActivity(Main.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
        splash.pause().stop();
        return main;
    }

    @Test
    public void anEventStartedInTheBackgroundLosesOnlyTheBackgroundTimeAfterItsStart() throws Exception {
        ActivityController<Main> main = startToMain();
        Aiolos aiolos = Aiolos.getInstance();
        aiolos.setLogEnabled(true);
        // Main stays in the background for 2.1 s before the event starts and 1.1 s after. The
        // event therefore spans only part of the background time, and its eex must not go
        // negative.
        main.pause().stop();
        Thread.sleep(2100);
        aiolos.startEvent("ev_background");
        Thread.sleep(1100);
        main.start().resume();
        aiolos.endEvent("ev_background");
        aiolos.flush();
        aiolos.resume();
        assertTrue(await(() -> findEvent("ev_background") != null));
        assertTrue(Long.parseLong(findEvent("ev_background").get("eex").getAsString()) >= 0);
    }

    @Test
    public void anExitAfterTheAppWentToTheBackgroundCountsNothingMore() throws Exception {
        ActivityController<Main> main = startToMain();
        main.pause().stop();
        // The stored last-use duration is read right after Main stops. A flush 1.1 s later must
        // leave it unchanged.
        long counted = AiolosPrefs.getLong(App.getInstance(), "aiolos_last_use_duration", 0L);
        Thread.sleep(1100);
        Aiolos.getInstance().flush();
        assertEquals(counted, AiolosPrefs.getLong(App.getInstance(), "aiolos_last_use_duration", 0L));
    }

    @Test
    public void anAdModeOfThreeBuiltAtRunTimeTakesTheAdvertisingIdPath() throws Exception {
        AppStarter.start();
        // Building "3" at run time gives a distinct String object. Only a comparison by content
        // can then select the advertising id path.
        Aiolos.getInstance().setAdMode(new StringBuilder("3").toString());
        try {
            AdIdManager.getInstance().init(App.getInstance(), "localappkey", "local");
            assertTrue(await(() -> AppInfo.adId != null && AppInfo.adId.startsWith("bb-")));
        } finally {
            // adMode goes back to 2 in finally, so later tests do not take the advertising id
            // path.
            AppInfo.adMode = "2";
        }
    }

    @Test
    public void cancelledRequestsAnswerNothing() throws Exception {
        AppStarter.start();
        boolean[] answered = {false};
        RequestManager.getInstance().sendGet(App.getInstance(), backend.baseUrl() + "area",
                response -> answered[0] = true, error -> answered[0] = true);
        // Cancelling right after sendGet must silence both listeners. A full second with neither
        // called passes the test.
        RequestManager.getInstance().cancelRequests();
        assertFalse(await(() -> answered[0], 1000));
    }

    @Test
    public void theFlushOnExitWritesTheSession() throws Exception {
        AppStarter.start();
        // Only start and flush have run. The cache must already hold the session event with its
        // fixed eid and etp 10.
        Aiolos.getInstance().flush();
        String cached = cacheText(new File(App.getInstance().getFilesDir(), "event.cache"));
        assertTrue(cached.contains("\"eid\":\"app-234e475b42244c488f7b7c6c6a16dc6c\""));
        assertTrue(cached.contains("\"etp\":\"10\""));
    }
}
