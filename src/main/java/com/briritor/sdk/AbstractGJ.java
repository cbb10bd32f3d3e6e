/*
 * Declares what each billing provider class answers: start-up with an activity, exit, more games,
 * the music setting, purchase of an index and whether an index is activated.
 */
package com.briritor.sdk;

import android.app.Activity;

/**
 * Base of the provider-specific billing classes that GJ.m_GJ holds.
 */
public abstract class AbstractGJ {

	public abstract void initializeApp(Activity act);

	public abstract void exitGame();

	public abstract void moreGame();

	public abstract boolean isMusicEnabled();

	public abstract void doBilling(boolean useSms, boolean isRepeated, int billingIndex);

	public abstract boolean getActivateFlag(int billingIndex);
}
