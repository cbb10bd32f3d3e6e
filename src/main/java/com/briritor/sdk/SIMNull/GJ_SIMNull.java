/*
 * Provider chosen when the SIM provider id is 0. It sets nothing up, reports music off and no
 * activation, and answers every purchase at once with TYPE_Cancel.
 */
package com.briritor.sdk.SIMNull;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.briritor.sdk.AbstractGJ;
import com.briritor.sdk.GJ;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class GJ_SIMNull extends AbstractGJ{

	public static final int TYPE_Success = 1;
	public static final int TYPE_Cancel = 2;
	public static final int TYPE_Fail = 3;
	protected static String[] payAliasList = {
			"","","","","",
			"","","","","",
			""
			};

	protected Activity thisActivity;

	public void initializeApp(Activity act) {
	}

	public void exitGame() {
		// Exit is handed to the Lua global do_onKeyDown with the argument "globalsuccess".
		Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("do_onKeyDown", "globalsuccess");
	}

	public void moreGame() {	}	
	
	public boolean isMusicEnabled() {
		return false;
	}
	
	public void doBilling(boolean useSms,boolean isRepeated, int billingIndex) {
		Log.i("doBilling","NULL SDK..");
		// Reporting a result here is what clears GJ.isBuy, so the next purchase can start.
		GJ.callLuaBillingCallback(billingIndex, TYPE_Cancel);
	}
	
	public boolean getActivateFlag(int billingIndex) {
		return false;
	}	
	
	public Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {

		}
	};	

}
