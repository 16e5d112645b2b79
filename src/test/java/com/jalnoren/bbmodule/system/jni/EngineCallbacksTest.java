package com.jalnoren.bbmodule.system.jni;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elravik.framework.PushManager;
import com.elravik.framework.PushWrapper;
import com.jalnoren.bridge.LuaBridge;
import com.ralbetec.jalnoren.AppStarter;
import com.ralbetec.jalnoren.Main;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;

/**
 * The calls into the game reach the engine stand-in, which prints them.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineCallbacksTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream original;
    private ActivityController<Main> main;

    @Before
    public void start() {
        main = AppStarter.start();
        original = System.out;
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restore() {
        System.setOut(original);
    }

    private String printed() {
        shadowOf(Looper.getMainLooper()).idle();
        return out.toString();
    }

    @Test
    public void mainPausesAndResumesTheGame() {
        main.pause();
        main.resume();
        String printed = printed();
        int pause = printed.indexOf("[engine] gamePause()");
        assertTrue(pause >= 0 && printed.indexOf("[engine] gameResume()", pause) > pause);
    }

    @Test
    public void aPurchaseIsAnsweredUnpaidWithTheOrdersKey() {
        PlatformSystem.pay("coins", 1, "Coins", "100 coins");
        assertTrue(printed().contains(
                "[engine] IAPWrapper.nativeOnPayResult(\"com/jalnoren/plugins/bridge/PayProxy$Order3\", 1, \"unpaid\")"));
    }

    @Test
    public void aPushResultCarriesTheCallbacksClassAndType() throws Exception {
        final PushManager push = (PushManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {PushManager.class}, (proxy, method, args) -> null);
        Thread other = new Thread(() -> PushWrapper.onPushResult(push, PushWrapper.RESULT_SUCCESS, "ok"));
        other.start();
        other.join();
        String key = (push.getClass().getName() + "7").replace('.', '/');
        assertTrue(printed().contains("[engine] PushWrapper.nativeOnActionResult(\"" + key + "\", 0, \"ok\")"));
    }

    @Test
    public void luaCallsReachTheEngine() {
        LuaBridge.callLuaFunctionWithArgs(3, "x");
        assertTrue(printed().contains("[lua] callLuaFunction(3, \"x\")"));
    }
}
