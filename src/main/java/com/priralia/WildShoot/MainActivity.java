/*
 * Connects a Unity game to the GameInterface SDK: onCreate initializes the SDK, the game calls
 * PayOffLine to start a purchase, and it calls Exitgam to ask to quit. Every purchase result comes
 * back through the one static payCallback. That callback sends success, failure or cancel to the
 * Unity object StoreKitEventListener.
 */
package com.priralia.WildShoot;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

	//支付回调
static	private   final GameInterface.IPayCallback payCallback = new  GameInterface.IPayCallback() {  //创建支付回调接口对象   
       // Result codes map as follows: 1 is success, 2 is failure, and any other value is cancel.
       public void onResult(int resultCode, String billingIndex, Object obj) {// 接口方法，在onResult中对支付请求返回值进行处理
     	   String result = "";
        Log.e("Test", "jieguohuidiao---------------------------------------------");
        switch (resultCode) {   
        case 1:// 计费请求成功
            // On success, Unity is told only when obj's text is not "10". When it is "10", the
            // game gets no message at all.
            if (!"10".equals(obj.toString())) {
                result = "购买道具：[" + billingIndex + "] 成功！";
                UnityPlayer.UnitySendMessage("StoreKitEventListener","OnPurchaseSuccessful", "ok");
            }
        break;   
        case 2:// 计费请求失败
            result = "购买道具：[" + billingIndex + "] 失败！";
            UnityPlayer.UnitySendMessage("StoreKitEventListener","OnPurchaseFailed", "lost");
        break; 
        // Any code other than 1 or 2, for example 3, is reported to Unity as a cancel.
        default:// 用户取消计费        
        	result = "购买道具：[" + billingIndex + "] 取消！";   
            UnityPlayer.UnitySendMessage("StoreKitEventListener","OnPurchaseCancelled", "cancel");
         break;             
	       }    
	    }
	};
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("Test", "chuashihuanchenggu---------------------------------------------");
        // 游戏启动时初始化SDK
       GameInterface.initializeApp(this);
       
    }
    
    //游戏调用的方法
    public void PayOffLine(String args) {
    	Log.e("Test", "zhifuxiangyoing---------------------------------------------");
    	// The args string is passed to doBilling, and the callback's billingIndex reports the
    	// result for that purchase.
    	GameInterface.doBilling(this,true, true, args, null, payCallback);

    }
    
    //直接调用退出
    public void Exitgam(){
    	// This public method does nothing itself and leaves the exit decision to the SDK's exit
    	// flow.
    	exitGame();
    }

    /**
     * 手动退出游戏，游戏SDK将退出游戏接口返回给游戏进行人工处理
     */
    private void exitGame() {
        // The app finishes only in onConfirmExit. Cancelling shows a toast and leaves the activity
        // running.
        GameInterface.exit(this, new GameInterface.GameExitCallback() {
            // 确定退出游戏，由游戏处理后续事件
            @Override
            public void onConfirmExit() {
                MainActivity.this.finish();
                // Calling System.exit(0) after finish() ends the whole process, not just this
                // activity.
                System.exit(0);
            }

            // 取消退出游戏
            @Override
            public void onCancelExit() {
                Toast.makeText(MainActivity.this, "取消退出", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
