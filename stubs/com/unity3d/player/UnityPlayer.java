package com.unity3d.player;

import android.util.Log;

/** Stand-in for the Unity engine, which is not rebuilt: what the game is told goes to the log. */
public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Real Unity delivers this to the named GameObject, but here it is only logged.
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
