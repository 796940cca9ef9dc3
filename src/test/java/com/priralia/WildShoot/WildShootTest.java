/*
 * Robolectric tests of MainActivity against the stubbed billing SDK and Unity player, reading back
 * from the log what the activity tells Unity: start-up, a refused purchase, a cancelled exit and
 * the result codes of the static pay callback.
 */
package com.priralia.WildShoot;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.AlertDialog;
import cn.cmgame.billing.api.GameInterface;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@Config(manifest = "com/priralia/WildShoot/AndroidManifest.xml")
public class WildShootTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity, already
     * resumed by setup().
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private String toldUnity() {
        // Joins every Unity message in order with no separator, and gives "" when none was sent.
        return ShadowLog.getLogsForTag("Unity").stream().map(log -> log.msg).reduce("", String::concat);
    }

    @Test
    public void starts() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertTrue(activity.isResumed());
    }

    @Test
    public void payOffLineFailsUnpaid() {
        activity.PayOffLine("001");
        // The stub answers at once with code 2, which the activity reports as this failure.
        assertEquals("StoreKitEventListener.OnPurchaseFailed(lost)", toldUnity());
    }

    @Test
    public void exitgamCancelShowsToastAndGoesOn() {
        activity.Exitgam();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowMainLooper().idle();
        assertEquals("取消退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void payCallbackOtherResults() throws Exception {
        Field field = MainActivity.class.getDeclaredField("payCallback");
        field.setAccessible(true);
        GameInterface.IPayCallback callback = (GameInterface.IPayCallback) field.get(null);
        callback.onResult(1, "001", "0");
        // Three calls but only two messages are expected, so one of the result-1 calls, which
        // differ only in their object, sends nothing.
        callback.onResult(1, "001", "10");
        callback.onResult(3, "001", "0");
        assertEquals("StoreKitEventListener.OnPurchaseSuccessful(ok)"
                + "StoreKitEventListener.OnPurchaseCancelled(cancel)", toldUnity());
    }
}
