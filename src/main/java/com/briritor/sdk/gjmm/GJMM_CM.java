/*
 * Provider for SIM provider id 1 that sells items through the Purchase singleton of
 * mm.purchasesdk. initializeApp builds the OnPurchaseListener, sets the app info and calls init,
 * and it must run before any purchase. doBilling saves the index in s_last_billingIndex and hands
 * it to Zhanji.s_handler. The listener's onBillingFinish then turns the status code into
 * TYPE_Success or TYPE_Fail and passes it, with that saved index, to GJ.callLuaBillingCallback.
 */
package com.briritor.sdk.gjmm;

import android.app.Activity;
import android.os.Message;
import android.util.Log;

import com.briritor.sdk.AbstractGJ;
import com.briritor.sdk.GJ;
import com.briritor.yinhezhanjianweilai.qihu.Zhanji;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class GJMM_CM extends AbstractGJ
{
	public static final int TYPE_Success = 1;
	public static final int TYPE_Cancel = 2;
	public static final int TYPE_Fail = 3;
	
	public static final int[] billingNum={
			          1,
			          1,
			          1,
			          1,
			          1,
			          1,
			          1,
			          1,
			          1,
			          1,
			          1,
			          1,
			          1,
			          1,
			          1,
			          1,
			          1,
			          1,
			          1,
			          1,
			          1,
			          1,
			          1,
			          1,
			          1,
			          1,
			          1,
			          1,
			          1,
			          1,
			          };
	static public final String[] billingText={
		  "00000000000000",
		  "30000892627844",
		  "30000892627848",
		  "30000892627846",
		  "30000892627847",
		  "30000892627845",
		  "30000892627836",
		  "30000892627850",
		  "30000892627841",
		  "30000892627840",
		  "TOOL20",
		  "TOOL21",
		  "30000892627849",
		  "5156082",
		  "30000892627837",
		  "30000892627843",
	};
	
	/**
	 * Static, so the result callback reports whichever index doBilling saw last; it is set before
	 * the message is dispatched so that it is in place when onBillingFinish runs.
	 */
	public static int s_last_billingIndex = 0;
	public OnPurchaseListener listener = null;
	public Purchase purchase = null;
	
	protected Activity m_act;
	protected static final String TAG="GJMM_CM";
	protected final String APPID = "YOUR_MM_APPID";
	protected final String APPKEY = "YOUR_MM_APPKEY";
	

	
	public void initializeApp(Activity act) {
		m_act = act;
		// Only onBillingFinish acts; all the other callbacks in this listener are empty.
		listener = new OnPurchaseListener() {
			public void onInitFinish(int code) {
			}

			// Codes 102, 104, 1001 and 242 count as success, and every other code as failure. orderInfo
			// may be null. Each present, non-blank field is only appended to the printed result
			// string.
			public void onBillingFinish(int code, HashMap orderInfo) {
				Log.d(TAG, "billing finish, status code = " + code);
				String result = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0279\ufffd";
				Zhanji.s_handler.obtainMessage(10001);
				switch (code) {
				case 102:
				case 104:
				case 1001:
					if(orderInfo!=null){
						String leftday =(String) orderInfo.get("LeftDay");
						if (leftday != null && leftday.trim().length() != 0) {
							 result += ",\u02a3\ufffd\ufffd\u02b1\ufffd\ufffd \ufffd\ufffd " + leftday;
						}
						String orderID=(String)orderInfo.get("OrderId");
						if (orderID != null && orderID.trim().length() != 0) {
						   result += ",OrderID \ufffd\ufffd " + orderID;
					    }
						String paycode=(String)orderInfo.get("Paycode");
						if (paycode != null && paycode.trim().length() != 0) {
						   result += ",Paycode:" + paycode;
						 }
						String tradeID=(String)orderInfo.get("TradeID");
						if (tradeID!= null && tradeID.trim().length() != 0) {
						  result += ",tradeID:" + tradeID;
						  }
						String ordertype=(String)orderInfo.get("OrderType");
						if (ordertype!= null && ordertype.trim().length() != 0) {
						  result += ",ORDERTYPE:" + ordertype;
						 }
						
						
					}
                    
					Log.e("aaaaaaaaa","BillingResult.SUCCESS");
					// The index sent to Lua is the saved s_last_billingIndex, not anything taken
					// from orderInfo.
					GJ.callLuaBillingCallback(s_last_billingIndex, TYPE_Success);
					break;
				// 242 reports success without reading orderInfo, so nothing is added to result.
				case 242:
					Log.e("aaaaaaaaa","BillingResult.SUCCESS");
					GJ.callLuaBillingCallback(s_last_billingIndex, TYPE_Success);
					break;
				default: 
					Log.e("aaaaaaaaa","BillingResult.TYPE_Fail");
					 // A failure still goes through GJ.callLuaBillingCallback, which clears
					 // GJ.isBuy so that a new purchase can start.
					 GJ.callLuaBillingCallback(s_last_billingIndex, TYPE_Fail);
				
				}
				System.out.println(result);
			}
			public void onAfterApply() {
			}
			
             public void onBeforeDownload() {
            }
			@Override
			public void onQueryFinish(int arg0, HashMap arg1) {
			}
			@Override
			public void onUnsubscribeFinish(int arg0) {
			}
			@Override
			public void onAfterDownload() {
			}
			@Override
			public void onBeforeApply() {
			}
		};
		// 获取计费实例
		purchase = Purchase.getInstance();
		// 进行appid、appkey的设置
		purchase.setAppInfo(APPID, APPKEY,1);
		// SDK的初始化
		Log.i("initializeApp","initializeApp ..");
		// init receives the listener built above, so onBillingFinish is wired up before any
		// purchase; the app info is set on the instance before this call.
		purchase.init(act, listener);
	}

	public void exitGame() { }

	public void moreGame() { }

	/**
	 * Reports music on, and getActivateFlag below reports every index as activated.
	 */
	public boolean isMusicEnabled() { return true; }

	public void doBilling(boolean useSms,boolean isRepeated,int billingIndex) {
		// 通过主界面的Handler发起计费
		s_last_billingIndex = billingIndex;
		Log.i("doBilling","Message m = new Message() ..");
		Message m = new Message();
		Log.i("doBilling","Message m = new Message() ..1111111111");
		m.what = 12000;
		Log.i("doBilling","Message m = new Message() ..22222222222");
		// what is set to 12000 and arg1 to the billing index; useSms and isRepeated are not used.
		m.arg1 = billingIndex;
		Log.i("doBilling","Message m = new Message() ..3333333333");
		// dispatchMessage runs the handler's handleMessage directly on this thread instead of
		// queueing the message, so it is handled before doBilling returns; GJ.doBilling already
		// calls this on the UI thread.
		Zhanji.s_handler.dispatchMessage(m);
		Log.i("doBilling","Message m = new Message() ..44444444444444444");
	}

	public boolean getActivateFlag(int billingIndex) { return true; }
	
	
}
