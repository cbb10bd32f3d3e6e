// Stand-in for the 360 game SDK's entry point (a sign-in service, not rebuilt): it sets up nothing,
// opens the screens it is given and keeps the callback of the last one for ContainerActivity.
package com.qihoo.gamecenter.sdk.matrix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

public class Matrix {

	public static IDispatcherCallback s_callback = null;

	public static void init(Activity activity) {
	}

	public static void destroy(Context context) {
	}

	public static void execute(Activity activity, Intent intent, IDispatcherCallback callback) {
		invokeActivity(activity, intent, callback);
	}

	public static void invokeActivity(Context context, Intent intent, IDispatcherCallback callback) {
		s_callback = callback;
		context.startActivity(intent);
	}
}
