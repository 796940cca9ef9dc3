/*
 * Robolectric tests of MainActivity against the stubbed pay SDK and Unity player, checked through
 * the dialogs the activity shows and the log entries the stubs write.
 */
package com.veldarel.monsterdoors.egame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.AlertDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@Config(manifest = "com/veldarel/monsterdoors/egame/AndroidManifest.xml")
public class MonsterDoorsTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Clicks a button of the newest dialog, then runs what the click queued on the main looper so
     * that its effect can be seen.
     */
    private void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowMainLooper().idle();
    }

    @Test
    public void starts() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertTrue(activity.isResumed());
    }

    @Test
    public void onBuyShowsFailure() {
        activity.OnBuy("key");
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("支付SDK", dialog.getTitle());
        // -1 is the code that the stub's pay always fails with, and it is shown after the item
        // key.
        assertEquals("道具key支付失败 错误代码:-1", dialog.getMessage());
    }

    @Test
    public void egameExitTellsGameThenCancelOrExit() {
        activity.egameExit();
        // Unity hears of the exit before the dialog is answered.
        assertEquals("ReturnP.onegmeExit(ok)", ShadowLog.getLogsForTag("Unity").get(0).msg);
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        // Each egameExit opens a new dialog, so the positive press acts on the second one.
        activity.egameExit();
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onmoreGameAsksSdk() {
        activity.OnmoreGame();
        assertEquals("moreGame asked by " + MainActivity.class.getName(), ShadowLog.getLogsForTag("EgamePay").get(0).msg);
    }
}
