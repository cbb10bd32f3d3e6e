/*
 * Static facade that picks one billing provider from the SIM provider id, forwards game calls to
 * it and hands purchase results back to Lua. initProvider must run first, since every delegating
 * method uses m_GJ. initializeApp must also run before doSdkQuit, which needs theActivity.
 * Purchases are started on Zhanji's UI thread and results are delivered on the GL thread. The
 * isBuy flag, cleared only when a provider reports back, keeps at most one purchase pending at a
 * time.
 */
package com.briritor.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.chinaMobile.MobileAgent;
import com.briritor.sdk.SIMNull.GJ_SIMNull;
import com.briritor.sdk.egame.GJ_Egame;
import com.briritor.sdk.gjmm.GJMM_CM;
import com.briritor.sdk.unicom.GJ_Unicom;
import com.briritor.yinhezhanjianweilai.qihu.Zhanji;
import com.qihoo.gamecenter.sdk.activity.ContainerActivity;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.matrix.Matrix;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class GJ {

	/**
	 * Set when a purchase starts and cleared only in callLuaBillingCallback, so it stays true
	 * until a provider reports a result.
	 */
	public static boolean isBuy=false;
	/**
	 * One shared Lua function id; each doBillingLua call replaces it, and every result goes to the
	 * latest id stored.
	 */
	public static int s_luaBillingCBId = 0;
	/**
	 * Cache for getSIMProvider, where 0 also means the id has not been read yet.
	 */
	private static int s_sim_provider = 0;
	static Activity theActivity;

	public static AbstractGJ m_GJ=null;

	/**
	 * Maps id 0 to GJ_SIMNull, 1 to GJMM_CM, 2 to GJ_Unicom and 3 to GJ_Egame; for 4 or any other
	 * id, m_GJ keeps its previous value.
	 */
	public static void initProvider(){
		int pid = SIMCardInfo.getInstance().getProvidersID();
		Log.i("SIMCardInfo", "SIMCardInfo num .. "+pid);
		if (pid == 0) {
			m_GJ = new GJ_SIMNull();
		} else if(pid == 1) {
			m_GJ = new GJMM_CM();
		} else if (pid == 2) {
			m_GJ = new GJ_Unicom();
		} else if (pid == 3) {
			m_GJ = new GJ_Egame();
		} else if (pid == 4) {
			// known provider without a billing SDK: nothing to set up
		} else {
			Log.i("GJ-initProvider", "no provider ..");
		}
	}

	public static void initializeApp(Activity act) {
		theActivity = act;
		m_GJ.initializeApp(act);
	}

	public static void exitGame() {
		
		m_GJ.exitGame();
	}

	public static void moreGame() {
		m_GJ.moreGame();
	}

	public static boolean isMusicEnabled() {
		return m_GJ.isMusicEnabled();
	}

	/**
	 * While isBuy is true, calls are dropped with no callback, so a second request made before the
	 * first result arrives does nothing.
	 */
	public static void doBilling(final boolean useSms, final boolean isRepeated, final int billingIndex) {
		if(!isBuy){
			isBuy=true;
			Zhanji.s_instance.runOnUiThread(new Runnable(){
						public void run() {
							Log.e("lbh","dobilling success");
							m_GJ.doBilling(useSms, isRepeated, billingIndex);
						};});
		}
	}
	public static void doBillingLua(final boolean useSms, final boolean isRepeated, 
			                        final int billingIndex, int luaFunctionId)
	{
		s_luaBillingCBId = luaFunctionId;
		doBilling(useSms, isRepeated, billingIndex);
	}
	/**
	 * Posts the Lua call to the GL thread with the string "index,type"; for example, billingIndex
	 * 5 with type 1 gives "5,1". isBuy is cleared at once on the calling thread, before the Lua
	 * function runs.
	 */
	public static void callLuaBillingCallback(final int billingIndex, final int type)
	{
		Zhanji.s_instance.runOnGLThread(new Runnable()
		{
			public void run() {
				Log.e("aaaaaaaaa","BillingResult.TYPE_Fail");
				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(s_luaBillingCBId, 
						billingIndex + "," + type);
			};
		});
		isBuy=false;
	}
	public static boolean getActivateFlag(int billingIndex) {
		return m_GJ.getActivateFlag(billingIndex);
	}
	public static int getSIMProvider()
	{
		// A provider id of 0 is never cached, so in that case SIMCardInfo is read again on every
		// call.
		if (s_sim_provider == 0)
		{
			s_sim_provider = SIMCardInfo.getInstance().getProvidersID();
		}
		return s_sim_provider;
	}
	public static void doEvent(String eventId)
	{
		MobileAgent.onEvent(Zhanji.s_instance, eventId);
	}
	public static void vibrator(int vibrateTime, int repeat) {
		Zhanji.vibrator(vibrateTime,repeat);
	}
	public static void activationNum(int luaActivationNumCBId) {
		Zhanji.activationNum(luaActivationNumCBId);
	}

	public static void gj_exit(){ doSdkQuit();}

	static  void doSdkQuit() {
		// Runs on theActivity's UI thread, so initializeApp must already have set theActivity.
		theActivity.runOnUiThread(new Runnable() {			
			@Override
			public void run() {
	// 调用360SDK退出界面 开始			
				Bundle bundle = new Bundle();
				bundle.putBoolean("screen_orientation", false);
				bundle.putInt("function_code", 2050);
				Intent intent = new Intent(theActivity, ContainerActivity.class);
				intent.putExtras(bundle);
				
				// The exit screen answers with JSON. Only a "which" value of 2, or data that fails
				// to parse or lacks an int "which", ends the game through Zhanji.gj_exit; any
				// other value leaves the game running.
				Matrix.invokeActivity(theActivity, intent, new IDispatcherCallback() {
					@Override
					public void onFinished(String data) {
							
						Log.i("360退出","参数：" + data);
						
						JSONObject json;
						try {
							json = new JSONObject(data);
							Log.i("退出json.which", json.getInt("which")+"");
							if (json.getInt("which") == 2) {
								Log.i("退出", "妹的，怎么不退出");
								Zhanji.gj_exit();
							}
						} catch (JSONException e) {
							Zhanji.gj_exit();
						}
						
					
					}
				});
			}
		});
	}

	public native static void BillingCallback(int type, int billingCode);
}
