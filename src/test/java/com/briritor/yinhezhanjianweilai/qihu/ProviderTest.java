/*
 * The first test reads SIMCardInfo straight from each operator; the second checks that
 * GJ.getSIMProvider follows the SIM while it reads 0, then stays on the first nonzero provider.
 */
package com.briritor.yinhezhanjianweilai.qihu;

import static org.junit.Assert.assertEquals;

import com.briritor.sdk.GJ;
import com.briritor.sdk.SIMCardInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProviderTest {

	@Test
	public void operatorGivesProvider() throws Exception {
		App.launch("");
		String[] operators = {"", "46000", "46001", "46003"};
		int[] providers = {0, 1, 2, 3};
		for (int i = 0; i < operators.length; i++) {
			App.sim(operators[i]);
			assertEquals(operators[i], providers[i], SIMCardInfo.getInstance().getProvidersID());
		}
	}

	@Test
	public void providerIsCachedOnceKnown() throws Exception {
		App.launch("");
		assertEquals(0, GJ.getSIMProvider());
		App.sim("46001");
		assertEquals(2, GJ.getSIMProvider());
		App.sim("46003");
		// A later 46003 SIM still gives 2.
		assertEquals(2, GJ.getSIMProvider());
	}
}
