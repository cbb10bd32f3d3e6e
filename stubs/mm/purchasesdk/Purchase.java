// Stand-in for the China Mobile MM purchase SDK (billing, not rebuilt): an order is logged (tag
// "Purchase") and answered with s_billingCode, which is not paid unless a test sets it.
package mm.purchasesdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class Purchase {

	public static final int NOT_PAID = 401;
	public static int s_billingCode = NOT_PAID;
	private static Purchase s_instance = new Purchase();

	public static Purchase getInstance() {
		return s_instance;
	}

	public void setAppInfo(String appId, String appKey, int mode) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(0);
	}

	public void order(Context context, String paycode, int count, OnPurchaseListener listener) {
		Log.i("Purchase", "order " + paycode + " x " + count);
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", paycode);
		listener.onBillingFinish(s_billingCode, result);
	}
}
