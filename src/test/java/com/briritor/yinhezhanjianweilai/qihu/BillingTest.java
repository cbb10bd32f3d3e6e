/*
 * Each test launches with one SIM operator and buys billing indexes; each expected list holds the
 * SDK's logged request, then the Lua call with the index and outcome, where 1 is paid, 2 cancelled
 * and 3 failed. A second purchase is not made while the first is pending.
 */
package com.briritor.yinhezhanjianweilai.qihu;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.egame.terminal.paysdk.EgamePay;

import com.briritor.sdk.GJ;
import com.unicom.dcLoader.Utils;

import java.util.List;

import mm.purchasesdk.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

	/** Buys the index for Lua function 7; gives what the billing SDK logged, then what Lua got. */
	private static List<String> buy(int index, String sdkTag) {
		// Clearing first keeps earlier purchases out of both lists.
		ShadowLog.clear();
		GJ.doBillingLua(true, false, index, 7);
		List<String> got = App.log(sdkTag);
		got.addAll(App.log("Lua"));
		return got;
	}

	@Test
	public void noSimCancels() throws Exception {
		App.launch("");
		// With no SIM no SDK is called, and index 5 comes back to Lua as cancelled.
		assertEquals(asList("function 7: 5,2"), buy(5, "none"));
	}

	@Test
	public void chinaMobileOrdersThroughPurchase() throws Exception {
		App.launch("46000");
		assertEquals(asList("order 30000892627846 x 1", "function 7: 3,3"), buy(3, "Purchase"));
		// Codes 1001 and 242 both count as paid; the default 401 counts as failed.
		Purchase.s_billingCode = 1001;
		assertEquals(asList("order 30000892627849 x 1", "function 7: 12,1"), buy(12, "Purchase"));
		Purchase.s_billingCode = 242;
		assertEquals(asList("order 30000892627844 x 1", "function 7: 1,1"), buy(1, "Purchase"));
	}

	@Test
	public void unicomPaysByAlias() throws Exception {
		App.launch("46001");
		assertEquals(asList("pay 055", "function 7: 2,3"), buy(2, "Utils"));
		Utils.s_payFlag = 1;
		assertEquals(asList("pay 050", "function 7: 14,1"), buy(14, "Utils"));
		Utils.s_payFlag = 2;
		assertEquals(asList("pay 049", "function 7: 6,3"), buy(6, "Utils"));
		Utils.s_payFlag = 0;
		// Flag 0 gives no Lua call at all, so only the SDK line is expected.
		assertEquals(asList("pay 052"), buy(1, "Utils"));
	}

	@Test
	public void telecomPaysLaterByAlias() throws Exception {
		App.launch("46003");
		GJ.doBillingLua(true, false, 1, 7);
		// Nothing is logged before the looper runs, so on 46003 the pay call is posted rather than
		// made at once.
		assertTrue(ShadowLog.getLogsForTag("EgamePay").isEmpty());
		assertEquals(asList("pay TOOL39 宝石1200保护罩1"), App.log("EgamePay"));
		assertEquals(asList("function 7: 1,2"), App.log("Lua"));
		EgamePay.s_result = EgamePay.SUCCESS;
		assertEquals(asList("pay TOOL20 白银贵族特权", "function 7: 10,1"), buy(10, "EgamePay"));
		EgamePay.s_result = EgamePay.FAIL;
		assertEquals(asList("pay TOOL34 一键满级", "function 7: 15,3"), buy(15, "EgamePay"));

		// Indexes 0 and 17 reach neither the SDK nor Lua.
		assertEquals(asList(), buy(0, "EgamePay"));
		GJ.isBuy = false; // no result came to clear it
		assertEquals(asList(), buy(17, "EgamePay"));
	}

	@Test
	public void onePurchaseAtATime() throws Exception {
		App.launch("46003");
		GJ.doBilling(true, false, 1);
		// The second call comes before the looper runs, while the first is pending, so only index
		// 1 is paid; index 2 goes through once GJ.isBuy is false again.
		GJ.doBilling(true, false, 2);
		assertEquals(asList("pay TOOL39 宝石1200保护罩1"), App.log("EgamePay"));
		assertFalse(GJ.isBuy);
		assertEquals("pay TOOL42 复活送生命2个", buy(2, "EgamePay").get(0));
	}

	@Test
	public void activationAndMusicFlags() throws Exception {
		String[] operators = {"", "46000", "46001", "46003"};
		// Only 46000 reports index 4 as activated, and music is off only without a SIM.
		boolean[] activated = {false, true, false, false};
		boolean[] music = {false, true, true, true};
		for (int i = 0; i < operators.length; i++) {
			App.launch(operators[i]);
			assertEquals(operators[i], activated[i], GJ.getActivateFlag(4));
			assertEquals(operators[i], music[i], GJ.isMusicEnabled());
		}
	}
}
