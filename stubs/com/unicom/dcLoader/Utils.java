// Stand-in for the China Unicom pay SDK (billing, not rebuilt): a payment is logged (tag "Utils")
// and answered with s_payFlag, which is not paid (3) unless a test sets it.
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public class Utils {

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int flag2, String error);
	}

	public static int s_payFlag = 3;
	private static Utils s_instance = new Utils();

	public static Utils getInstances() {
		return s_instance;
	}

	public void initSDK(Context context, UnipayPayResultListener listener) {
	}

	public void pay(Context context, String paycode, UnipayPayResultListener listener) {
		Log.i("Utils", "pay " + paycode);
		listener.PayResult(paycode, s_payFlag, 0, s_payFlag == 1 ? "" : "not paid");
	}
}
