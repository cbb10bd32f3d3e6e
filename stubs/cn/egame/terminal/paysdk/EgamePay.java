// Stand-in for the China Telecom Egame pay SDK (billing, not rebuilt): a payment is logged (tag
// "EgamePay") and cancelled, unpaid, unless a test sets s_result to SUCCESS or FAIL.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public class EgamePay {

	public static final int CANCEL = 0;
	public static final int SUCCESS = 1;
	public static final int FAIL = 2;
	public static int s_result = CANCEL;

	public static void init(Activity activity) {
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		Log.i("EgamePay", "pay " + params.get("toolsAlias") + " " + params.get("toolsDesc"));
		if (s_result == SUCCESS) {
			listener.paySuccess(params);
		} else if (s_result == FAIL) {
			listener.payFailed(params, -1);
		} else {
			listener.payCancel(params);
		}
	}
}
