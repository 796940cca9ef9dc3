/*
 * Loads the native library megjb once the application is created.
 */
package com.veldarel.monsterdoors.egame;

import android.app.Application;

public class MyApplication extends Application{
	
	public void onCreate() {
		System.loadLibrary("megjb");
	}

}
