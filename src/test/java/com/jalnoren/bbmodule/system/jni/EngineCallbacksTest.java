/*
 * Starts the app through AppStarter before each test, then reads the engine lines captured by
 * PrintedOutput. The tests cover pause and resume, audio focus, a purchase, push, share, user and
 * social results, and Lua calls. printed idles the main looper first, so calls posted from other
 * threads are delivered before the output is read.
 */
package com.jalnoren.bbmodule.system.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;

import com.elravik.framework.PushManager;
import com.elravik.framework.PushWrapper;
import com.elravik.framework.ShareInfo;
import com.elravik.framework.ShareWrapper;
import com.elravik.framework.SocialManager;
import com.elravik.framework.SocialWrapper;
import com.elravik.framework.UserManager;
import com.elravik.framework.UserWrapper;
import com.jalnoren.bridge.LuaBridge;
import com.ralbetec.jalnoren.AppStarter;
import com.ralbetec.jalnoren.Main;
import com.ralbetec.jalnoren.PrintedOutput;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;

/**
 * The calls into the game reach the engine stand-in, which prints them.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineCallbacksTest {

    @Rule
    public final PrintedOutput out = new PrintedOutput();

    private ActivityController<Main> main;

    @Before
    public void start() {
        main = AppStarter.start();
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
        // The resume line is searched from the pause line's index, so it must come after it.
        int pause = printed.indexOf("[engine] gamePause()");
        assertTrue(pause >= 0 && printed.indexOf("[engine] gameResume()", pause) > pause);
    }

    @Test
    public void losingAndRegainingAudioFocusTellsTheGame() {
        AudioManager audio = (AudioManager) main.get().getSystemService(Context.AUDIO_SERVICE);
        // Takes the listener that Main registered when it requested focus.
        AudioManager.OnAudioFocusChangeListener listener = shadowOf(audio).getLastAudioFocusRequest().listener;
        // A transient loss is not AUDIOFOCUS_GAIN, so Main reports unfocus. The gain that follows
        // reports focus, and the order of the two is checked.
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        String printed = printed();
        int lost = printed.indexOf("[engine] audioUnFocus()");
        assertTrue(lost >= 0 && printed.indexOf("[engine] audioFocus()", lost) > lost);
    }

    @Test
    public void aPurchaseIsAnsweredUnpaidWithTheOrdersKey() {
        // The purchase is answered at once with status 1 and unpaid. The expected key is the order
        // class name in slash form.
        PlatformSystem.pay("coins", 1, "Coins", "100 coins");
        assertTrue(printed().contains(
                "[engine] IAPWrapper.nativeOnPayResult(\"com/jalnoren/plugins/bridge/PayProxy$Order3\", 1, \"unpaid\")"));
    }

    @Test
    public void aPushResultCarriesTheCallbacksClassAndType() throws Exception {
        // A proxy stands in for the callback object. Its class name plus type 7, in slash form, is
        // the key the engine must receive.
        final PushManager push = handedIn(PushManager.class);
        Thread other = new Thread(() -> PushWrapper.onPushResult(push, PushWrapper.RESULT_SUCCESS, "ok"));
        other.start();
        other.join();
        assertTrue(printed().contains("[engine] PushWrapper.nativeOnActionResult(\"" + key(push, 7) + "\", 0, \"ok\")"));
    }

    @Test
    public void shareUserAndSocialResultsReachTheGameFromAnyThread() throws Exception {
        final ShareInfo share = handedIn(ShareInfo.class);
        final UserManager user = handedIn(UserManager.class);
        final SocialManager social = handedIn(SocialManager.class);
        Thread other = new Thread(() -> {
            ShareWrapper.onShareResult(share, ShareWrapper.RESULT_SUCCESS, "shared");
            UserWrapper.onUserResult(user, UserWrapper.RESULT_FAILED, "no user");
            SocialWrapper.onSocialResult(social, SocialWrapper.RESULT_CANCELLED, "cancelled");
        });
        other.start();
        other.join();
        // Results posted from another thread print only once the main looper runs, so no nativeOn
        // line may appear before printed.
        assertTrue(!out.toString().contains("nativeOn")); // not before the main thread runs them
        String printed = printed();
        // Results map to status numbers: success 0, failed 1, cancelled 3. Each callback's key
        // carries its own type: share 4, user 5, social 6.
        assertTrue(printed.contains("[engine] ShareWrapper.nativeOnShareResult(\"" + key(share, 4) + "\", 0, \"shared\")"));
        assertTrue(printed.contains("[engine] UserWrapper.nativeOnActionResult(\"" + key(user, 5) + "\", 1, \"no user\")"));
        assertTrue(printed.contains("[engine] SocialWrapper.nativeOnSocialResult(\"" + key(social, 6) + "\", 3, \"cancelled\")"));
    }

    @Test
    public void theLoginServerIdComesFromItsSetting() {
        // The property is set and cleared around the check, so other tests see no login server id
        // setting.
        System.setProperty("jalnoren.loginServerId", "server-7");
        try {
            assertEquals("server-7", UserWrapper.getLoginServerId());
        } finally {
            System.clearProperty("jalnoren.loginServerId");
        }
    }

    private <T> T handedIn(Class<T> type) {
        // Builds a proxy of the interface whose methods all return null. Only its class name is
        // used.
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> null));
    }

    private static String key(Object callback, int type) {
        // Appends the type to the class name and turns dots into slashes. For example, a class a.B
        // with type 4 gives a/B4.
        return (callback.getClass().getName() + type).replace('.', '/');
    }

    @Test
    public void luaCallsReachTheEngine() {
        // Calls through LuaBridge print with a [lua] prefix rather than [engine].
        LuaBridge.callLuaFunctionWithArgs(3, "x");
        assertTrue(printed().contains("[lua] callLuaFunction(3, \"x\")"));
    }
}
