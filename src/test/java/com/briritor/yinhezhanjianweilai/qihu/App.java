/*
 * Each launch resets the app's static state, sets the SIM operator, runs the launcher activity and
 * then builds the activity it started, which the tests take to be Zhanji; log drains the main
 * looper first because some results are posted there.
 */
package com.briritor.yinhezhanjianweilai.qihu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import cn.egame.terminal.paysdk.EgamePay;

import com.briritor.sdk.GJ;
import com.unicom.dcLoader.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import mm.purchasesdk.Purchase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Test helper: starts the app as Android does, with the host's SIM set, and reads the log. */
class App {

	static Zhanji launch(String simOperator) throws Exception {
		// the app's statics outlive a test
		GJ.isBuy = false;
		// The field is private, so it is set through reflection; 0 lets the provider be read again
		// from the new SIM, as a nonzero value is kept once found (see ProviderTest).
		Field provider = GJ.class.getDeclaredField("s_sim_provider");
		provider.setAccessible(true);
		provider.setInt(null, 0);
		// The billing SDK classes answer unpaid or cancelled until a test sets otherwise.
		Purchase.s_billingCode = Purchase.NOT_PAID;
		Utils.s_payFlag = 3;
		EgamePay.s_result = EgamePay.CANCEL;

		Application app = RuntimeEnvironment.getApplication();
		// The SIM is set before the launcher runs because the provider is chosen at start.
		sim(simOperator);
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Robolectric.buildActivity(StartActivity.class, launcher).setup();
		return Robolectric.buildActivity(Zhanji.class, shadowOf(app).getNextStartedActivity()).setup().get();
	}

	static void sim(String simOperator) {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(simOperator);
	}

	/** Runs what is queued on the main looper, then gives the messages logged under the tag. */
	static List<String> log(String tag) {
		shadowOf(Looper.getMainLooper()).idle();
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}
}
