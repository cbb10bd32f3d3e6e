/*
 * One shared instance maps the SIM operator code to a provider number; setContext must be called
 * before getProvidersID, since the context is read without a check.
 */
package com.briritor.sdk;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Tells the SIM's provider from its operator (MCC+MNC): 1 China Mobile, 2 China Unicom,
 * 3 China Telecom, 0 no SIM or any other operator.
 */
public class SIMCardInfo {

	private static SIMCardInfo s_instance = new SIMCardInfo();
	private Context m_context;

	public static SIMCardInfo getInstance() {
		return s_instance;
	}

	public void setContext(Context context) {
		m_context = context;
	}

	public int getProvidersID() {
		TelephonyManager tm = (TelephonyManager) m_context.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = tm.getSimOperator();
		// equals is called on the literals, so a null operator falls through to 0 rather than
		// throwing.
		if ("46000".equals(operator) || "46002".equals(operator) || "46007".equals(operator)) {
			return 1;
		} else if ("46001".equals(operator)) {
			return 2;
		} else if ("46003".equals(operator)) {
			return 3;
		}
		return 0;
	}
}
