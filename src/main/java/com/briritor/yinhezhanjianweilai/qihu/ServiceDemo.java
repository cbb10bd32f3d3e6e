/*
 * Started service that keeps Worker running. Each onStartCommand schedules a new Timer running
 * Worker every 1200 ms after a first 1200 ms delay. START_STICKY asks the system to recreate the
 * service after it is killed. Binding is unsupported.
 */
package com.briritor.yinhezhanjianweilai.qihu;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.util.Timer;

public class ServiceDemo extends Service {
	/**
	 * Zhanji combines this action with its own package name to stop and restart the service.
	 */
	public static final String ACTION = "com.briritor.zhongjileidian.ServiceDemo";
	private static final String TAG = "ServiceDemo";

	@Override
	public IBinder onBind(Intent intent) {
		Log.v(TAG, "ServiceDemo onBind");
		return null;
	}

	@Override
	public void onCreate() {
		Log.v(TAG, "ServiceDemo onCreate");
		super.onCreate();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		Log.v(TAG, "ServiceDemo onStart...1111");

		super.onStart(intent, startId);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.v(TAG, "ServiceDemo onStartCommand...222");

		Timer myTimer = new Timer();// 定一个timer变量，以便启动任务
		myTimer.schedule(new Worker(this), 1200, 1200);
		
		super.onStartCommand(intent, flags, startId);
		return START_STICKY;
	}
}
