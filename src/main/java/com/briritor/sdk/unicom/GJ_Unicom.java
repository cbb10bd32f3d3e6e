/*
 * Adapts the shared billing interface to the dcLoader Utils payment SDK. initializeApp keeps the
 * activity, doBilling looks up a pay code by index in payAliasList and starts a payment, and the
 * SDK's result flag is turned into a GJ Lua billing callback. The chosen index and code sit in
 * static fields shared by every instance, so a callback reports whichever index the latest
 * doBilling set. Music is always reported enabled and no item is ever reported activated.
 */
package com.briritor.sdk.unicom;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.briritor.sdk.AbstractGJ;
import com.briritor.sdk.GJ;
import com.unicom.dcLoader.Utils;

import java.text.SimpleDateFormat;

public class GJ_Unicom extends AbstractGJ {	
	/**
	 * Set only by initializeApp; doBilling and moreGame dereference it, so initializeApp must run
	 * first.
	 */
	protected Activity thisActivity;
	
	public static final int TYPE_Success = 1;
	public static final int TYPE_Cancel  = 2; 
	public static final int TYPE_Fail    = 3; 
	
	
	SimpleDateFormat dateFormat = new SimpleDateFormat("");
	
	@Override
	public void initializeApp(Activity act) {
		Log.i("initializeApp", "init ......");
		thisActivity = act;
	}

	@Override
	public void exitGame() {		
		
	}

	@Override
	public boolean isMusicEnabled() {
		return true;
	}

	@Override
	public void doBilling(boolean useSms, boolean isRepeated, int billingIndex) {
		// Index 3 selects "013"; an index outside 0..16 throws ArrayIndexOutOfBoundsException
		// before the SDK is called.
		payAliasListStr = payAliasList[billingIndex];
		payAliasListNum = billingIndex;
		
		Utils.getInstances().pay(thisActivity, payAliasListStr, new Utils.UnipayPayResultListener() {
			@Override
			public void PayResult(String paycode, int flag, int flag2, String error) {
				// SDK flag 1 reports success, flags 2 and 3 both report TYPE_Fail, and any other
				// flag sends no callback to Lua.
				switch (flag){
				case 1:
					GJ.callLuaBillingCallback(payAliasListNum, TYPE_Success);
					break;
				case 2: 
					GJ.callLuaBillingCallback(payAliasListNum, TYPE_Fail);
					break;
				case 3:
					GJ.callLuaBillingCallback(payAliasListNum, TYPE_Fail);
					break;	
				default:
					break;
				}
			}
		});
	}

	@Override
	public boolean getActivateFlag(int billingIndex) {
		return false;
	}
	
	public class PayResultListener implements Utils.UnipayPayResultListener 
	{			
		@Override
		public void PayResult(String paycode, int flag, int flag2, String error) {
			Log.i("PayResult", "PayResult...." +paycode+"  "+flag+"  "+error);

			switch (flag){
			case 1:
				GJ.callLuaBillingCallback(payAliasListNum, TYPE_Success);
				break;
			case 2: 
				GJ.callLuaBillingCallback(payAliasListNum, TYPE_Fail);
				break;
			case 3:
				GJ.callLuaBillingCallback(payAliasListNum, TYPE_Fail);
				break;	
			default:
				break;
			}			
		}	
	}

	@Override
	public void moreGame() {
		Intent intent = new Intent();  
		intent.setAction("android.intent.action.VIEW");  
		Uri content_url = Uri.parse("");   
		intent.setData(content_url); 
		
		thisActivity.startActivity(intent);
		
		Log.i("onMoreGame", "onMoreGame....");
	}
	
	/**
	 * Defaults until the first doBilling overwrites them; the result listener reads the number at
	 * callback time, not at call time.
	 */
	protected static String payAliasListStr = "001";
	protected static int payAliasListNum = 1;
	
	/**
	 * Position in this array is the billing index Lua passes in, numbered by the trailing
	 * comments.
	 */
	protected static String[] payAliasList = {
		"",	 //default
		
		"052",  //1
		"055",  //2
		"013",  //3
		"014",  //4
		"019",  //5
		
		"049",  //6
		"005",  //7
		"054",  //8
		"053",	//9
		
		"TOOL20", //10
		"TOOL21", //11
		"051", //12
		
		"", //13
		"050", //14
		"046", //15
		"0", //16
	};

}
