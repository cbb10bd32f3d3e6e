/*
 * TimerTask that ServiceDemo runs every 1.2 s to post a reminder twice a day. run reads the local
 * clock and calls addXiaoXi only on the tick that falls within the first 1200 ms of 11:45 or
 * 17:45. addXiaoXi builds a notification whose title and text come from the static fields set by
 * setNotification. Tapping it opens StartActivity. Each notification uses id 1, so a new one
 * replaces the one before.
 */
package com.briritor.yinhezhanjianweilai.qihu;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.format.Time;
import android.util.Log;

import java.util.TimerTask;

public class Worker extends TimerTask {
	/**
	 * The owning service, used as the Context for the notification manager and the PendingIntent.
	 */
	private Service _s;
	private NotificationManager _nm;
	
	public Worker(Service s) {
		_s = s;

		// 取得通知管理器
		_nm = (NotificationManager) _s.getSystemService(Context.NOTIFICATION_SERVICE);
	}
	
	public void run() {
		long now = System.currentTimeMillis();
		Time t=new Time();
        t.set(now); // 取得系统时间。

        int h = t.hour; // 0-23
        int mn = t.minute;
        int s = t.second;
        
		Log.v("TimerTask","TimerTask TimerTask..."+h+"   miao "+s);
		// 每 1.2 秒一次，未必轮到第 0 秒：取本分钟前 1200 毫秒内的那一次
		boolean first = s * 1000 + now % 1000 < 1200;
		if(h==11 && mn==45 && first)
		{
			Log.v("TimerTask","TimerTask TimerTask... 1111111111111111111111111  ");
			addXiaoXi(1);
		}
		if(h==17 && mn==45 && first)
		{
			Log.v("TimerTask","TimerTask TimerTask... 000000000000000000000000  ");
			addXiaoXi(0);
		}
		
	}

	public void testStart() 
	{ 
		Intent intent = new Intent("android.intent.action.MAIN"); 
		ComponentName componentName = new ComponentName("com.lenovo.gemini.OOBE", 
		"com.lenovo.gemini.OOBE.Settings"); 
		intent.setComponent(componentName); 
		Zhanji.s_instance.startActivity(intent);
	}
	
	public static String s_notification_name = "";
	public static String s_notification_info = "";
	/**
	 * Static, so the values apply to every Worker in the process until set again.
	 */
	public static void setNotification(String notification_name, String notification_info)
	{
		s_notification_name = notification_name;
		s_notification_info = notification_info;
		
		Log.i("setNotification", "setNotification .." + s_notification_name + " " +s_notification_info);
	}
	
	public void addXiaoXi(int tag)
	{
		Log.i("setNotification", "setNotification .." + s_notification_name + " " +s_notification_info);
		
		// 当点击消息时就会向系统发送一个Intent，用来激活Activity
		PendingIntent contentIntent = PendingIntent.getActivity(_s, 0, new Intent(_s, StartActivity.class), 0);

		// 创建一个Notification
		Notification notification = new Notification();
		notification.icon = R.drawable.icon;
		notification.tickerText = "";
		notification.defaults = Notification.DEFAULT_SOUND; // 铃声提醒
		notification.audioStreamType= Notification.STREAM_DEFAULT;
		
		// Name and info are read when the notification is posted, so a setNotification call
		// between ticks changes the next notification.
		notification.setLatestEventInfo(_s, s_notification_name, s_notification_info, contentIntent);

		// 把Notification传递给NotificationManager，固定使用id 1，这样不会出现重复消息
		_nm.notify(1, notification); 
	}
}
