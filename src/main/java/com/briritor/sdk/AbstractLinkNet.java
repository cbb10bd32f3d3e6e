/*
 * Declares what a network link answers: setup with an activity and app credentials, two entry
 * calls, a score upload with a yes/no result, login, exit and connection state.
 */
package com.briritor.sdk;

import android.app.Activity;

/**
 * Base of the provider-specific network links.
 */
public abstract class AbstractLinkNet {

	public abstract void setConfig(Activity activity, String appName, String key, String secret, String appId, String packageName);

	public abstract void enterQQ();

	public abstract void enterQP();

	public abstract boolean askUpLoadScore(int score);

	public abstract void login();

	public abstract void exit();

	public abstract boolean isLogin();

	public abstract boolean isMobileConnectionOpen();
}
