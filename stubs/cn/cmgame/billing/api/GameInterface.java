package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

/** Stand-in for China Mobile's game billing SDK, which is not rebuilt: it answers unpaid, always. */
public class GameInterface {

    public interface IPayCallback {
        void onResult(int resultCode, String billingIndex, Object obj);
    }

    public interface GameExitCallback {
        void onConfirmExit();

        void onCancelExit();
    }

    public static void initializeApp(Activity activity) {
    }

    public static void doBilling(Context context, boolean useSms, boolean repeated, String billingIndex,
            String cpParam, IPayCallback callback) {
        // Calls back at once with code 2 and a null object, without the payment screen that the
        // real SDK shows first.
        callback.onResult(2, billingIndex, null);
    }

    public static void exit(Context context, GameExitCallback callback) {
        new AlertDialog.Builder(context).setMessage("退出游戏？")
                .setPositiveButton("确定", (dialog, which) -> callback.onConfirmExit())
                .setNegativeButton("取消", (dialog, which) -> callback.onCancelExit())
                .show();
    }
}
