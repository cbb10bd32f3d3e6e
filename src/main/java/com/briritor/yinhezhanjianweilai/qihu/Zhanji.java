/*
 * Main Cocos2d-x activity that hosts the game and gives Lua static entry points. The static block
 * loads the native "game" library before any instance exists. onCreate then wires the IAP handler
 * and the GJ provider, publishes itself in s_instance, restarts ServiceDemo, keeps the screen on,
 * caches the vibrator and opens the Matrix login screen. Several static methods use s_instance or
 * vibrator, so onCreate must have run first. activationNum stores a Lua callback id and shows the
 * serial-number dialog on the UI thread; confirming sends the typed text to that callback on the
 * GL thread.
 */
package com.briritor.yinhezhanjianweilai.qihu;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.WindowManager;
import android.widget.EditText;

import com.briritor.mm.IAPHandler;
import com.briritor.sdk.GJ;
import com.qihoo.gamecenter.sdk.activity.ContainerActivity;
import com.qihoo.gamecenter.sdk.matrix.Matrix;

import java.lang.reflect.Field;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class Zhanji extends Cocos2dxActivity {
	
	public static Zhanji s_instance = null;
	public static IAPHandler s_handler = null;
	static Vibrator vibrator = null;
	
	/**
	 * This class only ever assigns true to this flag.
	 */
	public static boolean s_hasInit = true;
	
	static{
		Log.i("onCreate", "onCreate ..static..");
		// Runs once at class load, so the native library is present before super.onCreate starts
		// the engine.
		System.loadLibrary("game");	
		
		s_hasInit = true;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		Log.i("onCreate", "onCreate ..");
		super.onCreate(savedInstanceState);

		s_handler = new IAPHandler(this);
        
        GJ.initProvider();
        // s_instance is assigned only after both GJ calls return.
        GJ.initializeApp(this);
        s_instance = this;
		
		// Stopping first makes ServiceDemo run onCreate and onStartCommand again each time this
		// activity is created; setPackage limits the implicit ACTION intent to this app.
		stopService(new Intent(ServiceDemo.ACTION).setPackage(getPackageName()));
		startService(new Intent(ServiceDemo.ACTION).setPackage(getPackageName()));
        
		//关闭超时屏幕锁定
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		// Cached in a static field so the static vibrator method can use it without an instance.
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		
		// MatrixSdk 初始化
		Matrix.init(this);
		// No result callback is passed for the login screen.
		Matrix.execute(this, getLoginIntent(),null);//调用默认登陆UI
		
	}

	 @Override
	    protected void onDestroy() {
	        super.onDestroy();
	        // Pairs with Matrix.init in onCreate.
	        Matrix.destroy(this);
	    }

    

    /**
	 构造360登陆界面的Intent
	 */
	private Intent getLoginIntent() {
		Intent mLoginIntent = new Intent(this,ContainerActivity.class);
		mLoginIntent.putExtra("function_code", 257);//登陆界面
		mLoginIntent.putExtra("screen_orientation", false);
		mLoginIntent.putExtra("login_show_close_icon", true);//登陆界面是否显示关闭按钮
		mLoginIntent.putExtra("support_offline", true);//允许离线登陆
		mLoginIntent.putExtra("show_autologin_switch", false); //显示自动登陆选框
		mLoginIntent.putExtra("hide_wellcom", true); //隐藏欢迎登陆画面
		mLoginIntent.putExtra("autologin_noui", true);
		mLoginIntent.putExtra("show_dlg_on_failed_autologin", false);//静默自动登陆失败时是否弹出登陆对话框
		return mLoginIntent;
	}
	
	public static void vibrator(int vibrateTime,int repeat)
	{
		Log.i("GJ-initProvider", "no provider .."+vibrateTime+"--------"+repeat);
		
		// The pattern is 10 ms off, then vibrateTime ms on; repeat is the pattern index to loop
		// from, so vibrator(300, -1) waits 10 ms and vibrates 300 ms once, while repeat 0 loops
		// until cancelled.
		long [] pattern = {10,vibrateTime}; // OFF/ON/OFF/ON... 
		vibrator.vibrate(pattern,repeat); 
	}
	
	public static void gj_exit()
	{
		s_instance.finish();
		// System.exit ends the process at once, so callbacks that finish would trigger, such as
		// onDestroy with Matrix.destroy, may never run.
		System.exit(0);

		Log.i("gj_exit", "gj_exit ..");
	}

	public static void openTouchEvent()
	{	
		s_hasInit = true;
	}

	public static void onMoreGame()
	{
		int currentapiVersion = android.os.Build.VERSION.SDK_INT;
		Log.i("onMoreGame", "onMoreGame .." + currentapiVersion);
	}

	public static int s_luaActivationNumCBId = 0;
	public static void activationNum(int luaId)
	{
		Log.i("activationNum", "activationNum ..");
		
		// Kept until the dialog is confirmed; a second activationNum before that overwrites it, so
		// the answer goes to the newer callback.
		s_luaActivationNumCBId = luaId;
		// Dialogs must be created on the UI thread, so this call returns before the dialog
		// appears.
		s_instance.runOnUiThread(new Runnable() {
            public void run() {
            	ShowInputSnDialog();
            }
        });
		
		
		Log.i("activationNum", "activationNum ..end");
		
	}
	
	
	public static void callLuaCallbackActivationNum(final String inputSn)
	{
		// Lua is called on the Cocos2d-x GL thread rather than in the UI-thread button handler.
		s_instance.runOnGLThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(s_luaActivationNumCBId,inputSn);
				Log.i("inputSn", "inputSn .." + inputSn);
			}
		});
	}
	
	 public static void ShowInputSnDialog()
	    {
	    	 final Context context = s_instance;
	    	 
	    	 int currentapiVersion = android.os.Build.VERSION.SDK_INT;

	         final EditText snEditor = new EditText(context);
	         snEditor.setSingleLine();

	         // ClipboardManager and ClipData in android.content exist only above API 10, so only
	         // this branch adds the neutral paste button.
	         if(currentapiVersion > android.os.Build.VERSION_CODES.GINGERBREAD_MR1)
	         {
	        	 new AlertDialog.Builder(context)
	        	 .setTitle("")
	        	 .setIcon(android.R.drawable.ic_dialog_info)
	        	 .setView(snEditor)
	        	 .setMessage("")
	        	 .setNegativeButton("", new DialogInterface.OnClickListener() 
	        	 {
	        		 public void onClick(DialogInterface diglog, int which) 
	        		 {	                	
	        			 try 
	        			 {
	        				 // Sets the private mShowing flag in the dialog's superclass to true,
	        				 // so the automatic dismiss after a click goes ahead and closes the
	        				 // dialog; a reflection failure is only printed.
	        				 Field f0= diglog.getClass().getSuperclass().getDeclaredField("mShowing");
	        				 f0.setAccessible(true);
	        				 f0.set(diglog, true);
						} catch (Exception e) 
						{
							e.printStackTrace();
						}
	        		 }
	        	 })
	        	 .setNeutralButton("", new DialogInterface.OnClickListener() 
	        	 {
	        		 public void onClick(DialogInterface dialog, int which)
	        		 {
	        			 ClipboardManager cm = (ClipboardManager) s_instance.getSystemService(Context.CLIPBOARD_SERVICE);                      
	        			 // Only the first clip item's text is pasted; with no primary clip the
	        			 // field is left as it is.
	        			 if(cm.getPrimaryClip()!=null)
	                     {
		        			 ClipData.Item item = cm.getPrimaryClip().getItemAt(0);
		        			 if(item!=null)
		        			 {
		        				 snEditor.setText(item.getText());
		        			 }
	                     }
	        			 // mShowing 置为 false 使对话框在点击后保持显示
	        			 try 
	        			 {
	        				 Field f0= dialog.getClass().getSuperclass().getDeclaredField("mShowing");
	        				 f0.setAccessible(true);
	        				 f0.set(dialog, false);
						} catch (Exception e) 
						{
							e.printStackTrace();
						}	        				
	        		 }
	        	 })
	        	 .setPositiveButton("", new DialogInterface.OnClickListener() {
	        		 public void onClick(DialogInterface dialog, int which) {//点击确定按钮事件	               		 	
	        			 try 
	        			 {
	        				 Field f0= dialog.getClass().getSuperclass().getDeclaredField("mShowing");
	        				 f0.setAccessible(true);
	        				 f0.set(dialog, true);
						} catch (Exception e) 
						{
							e.printStackTrace();
						}
	        			 
	        			 // The field text is sent unchecked, even when nothing was typed.
	        			 callLuaCallbackActivationNum(snEditor.getText().toString());
	        		 }
	        	 })
	        	 .show();
	         }
	         else 
	         {
	        	 // API 10 and lower get the same dialog without the paste button.
	        	 new AlertDialog.Builder(context)
	        	 .setTitle("")
	        	 .setIcon(android.R.drawable.ic_dialog_info)
	        	 .setView(snEditor)
	        	 .setMessage("")
	        	 .setNegativeButton("", new DialogInterface.OnClickListener() {
	        		 public void onClick(DialogInterface diglog, int which) {
	        			 try 
	        			 {
	        				 Field f0= diglog.getClass().getSuperclass().getDeclaredField("mShowing");
	        				 f0.setAccessible(true);
	        				 f0.set(diglog, true);
						} catch (Exception e) 
						{
							e.printStackTrace();
						}
	        		 }
	        	 })
	        	 .setPositiveButton("", new DialogInterface.OnClickListener() {
	        		 public void onClick(DialogInterface dialog, int which) {//点击确定按钮事件	                		
	        			 try 
	        			 {
	        				 Field f0= dialog.getClass().getSuperclass().getDeclaredField("mShowing");
	        				 f0.setAccessible(true);
	        				 f0.set(dialog, true);
						} catch (Exception e) 
						{
							e.printStackTrace();
						}	        				
	        			 callLuaCallbackActivationNum(snEditor.getText().toString());
	        		 }
	        	 })
	        	 .show();
	         }
	    }
}
