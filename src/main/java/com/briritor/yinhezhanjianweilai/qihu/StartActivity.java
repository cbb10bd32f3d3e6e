/*
 * Launcher entry that gives SIMCardInfo this activity as context, then starts Zhanji. Because pid
 * is the constant 2, the launch branch always runs. Worker's notifications also open this
 * activity.
 */
package com.briritor.yinhezhanjianweilai.qihu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.briritor.sdk.SIMCardInfo;

public class StartActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Log.i("setContext", "setContext  ... ");
		SIMCardInfo.getInstance().setContext(this);
		Log.i("setContext", "setContext  ... end ");

		final int pid = 2;
		if(pid != 1)
		{
			Intent intent = new Intent(this,Zhanji.class);
			startActivity(intent);		
		}
	}
}
