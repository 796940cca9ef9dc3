/*
 * Bridges the Unity game to the Egame pay SDK. The SDK is initialized in onCreate, and the public
 * methods then open its exit prompt, start an item purchase or show more games. Results go back to
 * Unity as messages to the object "ReturnP". Every method uses thisActivity, which is set only in
 * onCreate, so none can run before creation.
 */
package com.veldarel.monsterdoors.egame;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends UnityPlayerActivity {

    Activity thisActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState); // 调用Unity的Activity
        thisActivity = this;
        EgamePay.init(this);
    }

    public void egameExit(){
        OnEgameExit();
    }

    public void OnEgameExit(){
        // The exit prompt is posted to the UI thread, but the Unity message below is sent straight
        // away, before the user answers, so Unity receives "ok" even if the user cancels.
        thisActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EgamePay.exit(thisActivity, new EgameExitListener() {
                    @Override
                    public void exit() {
//退出游戏
                        MainActivity.this.finish();
                    }
                    @Override
                    public void cancel() {
                    }
                });
            }
        });
        UnityPlayer.UnitySendMessage("ReturnP", "onegmeExit", "ok");
    }

    public void OnBuy(String toolsAlias) {
        // The SDK hands the same params back to the listener, which is how each dialog can name
        // the item.
        HashMap<String, String> payParams = new HashMap<String, String>();
        payParams.put("toolsAlias", toolsAlias);
        payParams.put("priority", "other");
        Pay(payParams);
    }

    private void Pay(HashMap<String, String> payParams) {
        // One builder serves all three outcomes. Only success notifies Unity; failure and cancel
        // just show a dialog.
        final AlertDialog.Builder dialog = new AlertDialog.Builder(thisActivity);
        dialog.setTitle("支付SDK");
        EgamePay.pay(thisActivity, payParams, new EgamePayListener() {
            @Override
            public void paySuccess(Map<String, String> params) {
                UnityPlayer.UnitySendMessage("ReturnP", "OnPurchaseSuccessful", "ok");
                dialog.setMessage("道具" + params.get("toolsAlias") + "支付成功");
                dialog.show();
            }
            @Override
            public void payFailed(Map<String, String> params, int errorInt) {
                dialog.setMessage("道具" + params.get("toolsAlias") + "支付失败 错误代码:" + errorInt);
                dialog.show();
            }
            @Override
            public void payCancel(Map<String, String> params) {
                dialog.setMessage("道具" + params.get("toolsAlias") + "支付取消");
                dialog.show();
            }
        });
    }
    public void OnmoreGame(){
        EgamePay.moreGame(thisActivity);
    }
}
