// Stand-in for the Cocos2d-x engine's activity (the engine is not here): the main looper stands in
// for the GL thread.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {

	/** Runs the runnable after the current work, as the GL thread would. */
	public void runOnGLThread(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
