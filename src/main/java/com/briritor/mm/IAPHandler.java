/*
 * Runs each order on the looper this handler was built on, so a sender on another thread only
 * posts a message; other message codes are ignored.
 */
package com.briritor.mm;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.briritor.sdk.GJ;
import com.briritor.sdk.gjmm.GJMM_CM;

/**
 * Zhanji's handler. Message 12000 orders the billing index in arg1 through GJMM_CM's purchase,
 * whose listener gets the result.
 */
public class IAPHandler extends Handler {

	protected Activity m_act;

	public IAPHandler(Activity act) {
		m_act = act;
	}

	public void handleMessage(Message msg) {
		if (msg.what == 12000) {
			// GJ.m_GJ must hold a GJMM_CM by now, or this cast throws ClassCastException.
			GJMM_CM gj = (GJMM_CM) GJ.m_GJ;
			gj.purchase.order(m_act, GJMM_CM.billingText[msg.arg1], GJMM_CM.billingNum[msg.arg1], gj.listener);
		}
	}
}
