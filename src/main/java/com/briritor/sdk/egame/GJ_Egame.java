/*
 * Provider for SIM provider id 3 that sells items through EgamePay. doBilling posts the billing
 * index to mHandler, and handleMessage looks up the alias and description at that index and passes
 * them to Pay. Pay's listener maps success, failure and cancel to TYPE_Success, TYPE_Fail and
 * TYPE_Cancel for GJ.callLuaBillingCallback. The tag field carries the index from handleMessage to
 * that listener. initializeApp must run first, because it sets thisActivity and calls
 * EgamePay.init.
 */
package com.briritor.sdk.egame;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.briritor.sdk.AbstractGJ;
import com.briritor.sdk.GJ;

import java.util.HashMap;
import java.util.Map;

public class GJ_Egame extends AbstractGJ{
	/**
	 * Written in handleMessage just before Pay and read by the listener when the result arrives,
	 * so the reported index is that of the last payment started.
	 */
	public int tag=0;
	public static final int TYPE_Success = 1;
	public static final int TYPE_Cancel = 2;
	public static final int TYPE_Fail = 3;
	/**
	 * Parallel to payDescList: index i gives the tool alias and its description for billing
	 * index i. Both hold 17 entries.
	 */
	protected static String[] payAliasList = {
			"",
			"TOOL39",
			"TOOL42",
			"5156086",
			"5156087",
			"5156078",
			"TOOL36",
			"5156080",
			"TOOL41",
			"TOOL40",
			"TOOL20",
			"TOOL21",
			"TOOL38",
			"5156082",
			"TOOL37",
			"TOOL34",
			"0"
			};

	protected static String[] payDescList = {
		  "",
		  "宝石1200保护罩1",
		  "复活送生命2个",
		  "保护罩x4",
		  "必杀x2",
		  "保护罩x3必杀x2",
		  "宝石10000",
		  "解锁Boss挑战爆裂守龙",
		  "小晶石4个",
		  "解锁雷霆刀锋",
		  "白银贵族特权",
		  "黄金贵族特权",
		  "宝石2w必杀5护盾5" ,
		  "宝石5W5送小晶石10",
		  "土豪大礼包",	
		  "一键满级",	  
		  "0",
	};

	protected Activity thisActivity;

	public void initializeApp(Activity act) {
		Log.i("initializeApp","init ......");
		thisActivity = act;
		EgamePay.init(thisActivity);
	}

	public void exitGame() {
	}

	public void moreGame() {
	}

	public boolean isMusicEnabled() {
		return true;
	}

	/**
	 * payParams must carry toolsAlias and toolsDesc, which handleMessage fills from the same
	 * index.
	 */
	private void Pay(HashMap<String, String> payParams) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(thisActivity);
		dialog.setTitle(payDescList[tag]);
		EgamePay.pay(thisActivity, payParams, new EgamePayListener() {

			@Override
			public void paySuccess(Map<String, String> params) {
				GJ.callLuaBillingCallback(tag, TYPE_Success);
			}

			@Override
			public void payFailed(Map<String, String> arg0, int errorInt) {
				Log.i("ERRORINT",errorInt+"");
				GJ.callLuaBillingCallback(tag, TYPE_Fail);
			}

			@Override
			public void payCancel(Map<String, String> arg0) {
				GJ.callLuaBillingCallback(tag, TYPE_Cancel);
			}

		});
	}

	public void doBilling(boolean useSms,boolean isRepeated, int billingIndex) {
		Log.i("doBilling","doBilling  ... ");
		Message m = new Message();
		// what carries the billing index; useSms and isRepeated are not used.
		m.what = billingIndex;
		mHandler.sendMessage(m);
	}

	public boolean getActivateFlag(int billingIndex) {
		return false;
	}

	public Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			// Indexes outside 0 to 16 fall through with no payment and no callback. Index 0 has an
			// empty alias and returns early, so only 1 to 16 reach Pay; for example, 3 sends alias
			// "5156086" with the description at index 3.
			if (msg.what >= 0 && msg.what < payAliasList.length) { // 其他的计费类型
				String payAlias = payAliasList[msg.what];
				Log.i("payAliasList","payAliasList  ... end ");
				if (payAlias.length() == 0) {
					return;
				}
				Log.i("payAlias","payAlias  ... end ");
				tag = msg.what;
				HashMap<String, String> payParams = new HashMap<String, String>();
				payParams.put("toolsAlias", payAliasList[msg.what]);
				payParams.put("toolsDesc", payDescList[msg.what]);
				Pay(payParams);
			}
		}
	};

}
