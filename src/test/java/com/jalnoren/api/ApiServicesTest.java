/*
 * Calls fetchOpenType on the main API with fixed query values. It checks the parsed bean from a
 * served JSON file and the failure from a port nothing listens on. Each call stores either the
 * body or the Throwable in result, and fetchOpenType waits until one is there.
 */
package com.jalnoren.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalnoren.bean.OpenTypeBean;
import com.ralbetec.jalnoren.AppStarter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import localserver.LocalBackend;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's API client against the local stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiServicesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Holds the response body or the failure, and stays null until a callback runs. The
     * AtomicReference lets the waiting loop see the value the callback writes.
     */
    private final AtomicReference<Object> result = new AtomicReference<>();

    private void fetchOpenType(String url) throws InterruptedException {
        ApiServices.getMainApi().fetchOpenType(url, "android", "local", "localappkey", "en", "robolectric", "1")
                .enqueue(new Callback<OpenTypeBean>() {
                    @Override
                    public void onResponse(Call<OpenTypeBean> call, Response<OpenTypeBean> response) {
                        result.set(response.body());
                    }

                    @Override
                    public void onFailure(Call<OpenTypeBean> call, Throwable t) {
                        result.set(t);
                    }
                });
        // Retrofit on Android delivers callbacks on the main looper. The looper is idled in 50 ms
        // steps, at most 200 times (about 10 s), until result is set.
        for (int i = 0; i < 200 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    @Test
    public void theOpenTypeIsParsedFromTheServersAnswer() throws Exception {
        AppStarter.start();
        File served = tmp.newFolder("served");
        Files.write(new File(served, "opentype.json").toPath(),
                "{\"status\":\"1\",\"data\":{\"banner\":\"0\"}}".getBytes("UTF-8"));
        // The folder is served under files/, so the URL files/opentype.json returns the JSON
        // written above.
        LocalBackend backend = new LocalBackend(0, served);
        backend.start();
        try {
            fetchOpenType(backend.baseUrl() + "files/opentype.json");
        } finally {
            backend.stop();
        }
        OpenTypeBean bean = (OpenTypeBean) result.get();
        assertEquals("1", bean.getStatus());
        assertEquals("0", bean.getData().getBanner());
    }

    @Test
    public void aFailedCallReachesOnFailure() throws Exception {
        AppStarter.start();
        int port;
        // Opening and then closing a socket on port 0 yields a port with no listener, so the
        // call's connection is refused.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        fetchOpenType("http://localhost:" + port + "/opentype");
        // The raw Throwable is stored, so its exact class can be compared.
        assertEquals(java.net.ConnectException.class, result.get().getClass());
    }
}
