/*
 * Loads the native library megjb when the application is created.
 */
package com.priralia.WildShoot;

import android.app.Application;

public class MyApplication extends Application{
	
	public void onCreate() {
		System.loadLibrary("megjb");
	}

}
