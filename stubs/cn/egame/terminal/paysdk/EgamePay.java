package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import java.util.Map;

/** Stand-in for the egame pay SDK, which is not rebuilt: it answers unpaid, always. */
public class EgamePay {

    public static void init(Activity activity) {
    }

    public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
        listener.payFailed(params, -1); // no pay service is here
    }

    public static void exit(Activity activity, EgameExitListener listener) {
        new AlertDialog.Builder(activity).setMessage("退出游戏？")
                .setPositiveButton("退出", (dialog, which) -> listener.exit())
                .setNegativeButton("取消", (dialog, which) -> listener.cancel())
                .show();
    }

    public static void moreGame(Activity activity) {
        // The real SDK opens its more-games screen, but this stub only logs the caller.
        Log.i("EgamePay", "moreGame asked by " + activity.getClass().getName());
    }
}
