/*
 * Whatever intent arrives, it starts ServiceDemo through an explicit intent; the intent's action
 * is never checked.
 */
package com.briritor.yinhezhanjianweilai.qihu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class BootBroadcastReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		Intent service = new Intent(context, ServiceDemo.class);
		context.startService(service);
		
		Log.v("TAG", "\ufffd\ufffd\ufffd\ufffd\ufffd\u0536\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0536\ufffd\ufffd\ufffd\ufffd\ufffd.....");
	}
}
