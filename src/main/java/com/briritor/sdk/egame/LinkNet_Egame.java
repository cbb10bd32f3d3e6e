/*
 * Network and login hooks that do nothing: every action is empty, score upload and login report
 * false, and the mobile connection always reports open.
 */
package com.briritor.sdk.egame;

import android.app.Activity;

import com.briritor.sdk.AbstractLinkNet;

public class LinkNet_Egame extends AbstractLinkNet {

	public void setConfig(Activity activity, String appName, String key, String secret, String appId, String packageName) {}

	public void enterQQ() {}
	
	public void enterQP() {}
	
	public boolean askUpLoadScore(int score) {
		return false;
	}
	
	public void login() {
	}

	public void exit() {
		
	}

	public boolean isLogin() {
		return false;
	}
	public boolean isMobileConnectionOpen() {
		return true;
	}
}
