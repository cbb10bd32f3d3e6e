/*
 * Each test launches with a SIM operator, calls a static GJ method the game uses and checks the
 * Android effect: a log line, the vibrator, a dialog, a started activity or an exit. Exits are
 * caught by NoExit, which quitScreen installs for its own run only and which turns System.exit
 * into a SecurityException.
 */
package com.briritor.yinhezhanjianweilai.qihu;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.briritor.sdk.GJ;
import com.qihoo.gamecenter.sdk.activity.ContainerActivity;
import com.qihoo.gamecenter.sdk.matrix.Matrix;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.internal.DoNotInstrument;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class GameCallsTest {

	@Test
	public void eventReachesMobileAgent() throws Exception {
		App.launch("46000");
		GJ.doEvent("level_5");
		// The event is logged with the calling activity's simple name.
		assertEquals(asList("Zhanji level_5"), App.log("MobileAgent"));
	}

	@Test
	public void vibratorRunsPattern() throws Exception {
		App.launch("");
		GJ.vibrator(300, -1);
		// The expected pattern is 10 ms off, then 300 ms on; a repeat of -1 plays it once.
		assertArrayEquals(new long[] {10, 300}, shadowOf(Zhanji.vibrator).getPattern());
		assertEquals(-1, shadowOf(Zhanji.vibrator).getRepeat());
	}

	@Test
	public void activationNumberDialog() throws Exception {
		Zhanji game = App.launch("46001");
		ClipboardManager clipboard = (ClipboardManager) game.getSystemService(Context.CLIPBOARD_SERVICE);
		// The clipboard is filled before the dialog opens; after the neutral button the field must
		// hold its text.
		clipboard.setPrimaryClip(ClipData.newPlainText("sn", "AB12"));

		GJ.activationNum(9);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The neutral button keeps the dialog open and sends nothing to Lua.
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		assertEquals(asList(), App.log("Lua"));
		assertEquals("AB12", ((EditText) shadowOf(dialog).getView()).getText().toString());
		assertTrue(dialog.getWindow().getDecorView().isAttachedToWindow());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertEquals(asList("function 9: AB12"), App.log("Lua"));
		assertFalse(dialog.getWindow().getDecorView().isAttachedToWindow());

		GJ.activationNum(9);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// The log is not cleared between dialogs, so a size of 1 means the negative button added
		// no Lua call.
		assertEquals(1, App.log("Lua").size());
		assertFalse(dialog.getWindow().getDecorView().isAttachedToWindow());
	}

	/** Refuses System.exit, so that the test JVM lives on. */
	@DoNotInstrument
	static class NoExit extends SecurityManager {
		/**
		 * Every exit is refused by throwing, so the exception surfaces in the code that called
		 * System.exit.
		 */
		public void checkExit(int status) {
			throw new SecurityException("exit " + status);
		}

		/**
		 * Left empty so all other permission checks pass, including the one made when
		 * setSecurityManager(null) restores the default.
		 */
		public void checkPermission(Permission perm) {
		}
	}

	/** Opens the quit screen, presses a button and tells whether the game tried to exit. */
	private static boolean quit(ShadowApplication host, int button) {
		GJ.gj_exit();
		Intent intent = host.getNextStartedActivity();
		// 2050 is the function code ContainerActivity shows as the quit screen.
		assertEquals(2050, intent.getIntExtra("function_code", 0));
		Robolectric.buildActivity(ContainerActivity.class, intent).setup();
		try {
			ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
			// An exit may run from a posted task, so the looper is drained inside the try.
			shadowOf(Looper.getMainLooper()).idle();
			return false;
		} catch (SecurityException exit) {
			return true;
		}
	}

	@Test
	public void quitScreen() throws Exception {
		Zhanji game = App.launch("46000");
		ShadowApplication host = shadowOf(game.getApplication());
		// The login screen started at launch is taken off first, so the next started activity is
		// the quit screen.
		host.getNextStartedActivity(); // the login screen
		System.setSecurityManager(new NoExit());
		try {
			assertFalse(quit(host, AlertDialog.BUTTON_NEGATIVE));
			assertFalse(game.isFinishing());
			assertTrue(quit(host, AlertDialog.BUTTON_POSITIVE));
			assertTrue(game.isFinishing());
			try {
				// A later callback with other data must also try to exit; assertTrue(false) fails
				// the test if it returns.
				Matrix.s_callback.onFinished("closed");
				assertTrue(false);
			} catch (SecurityException exit) {
			}
		} finally {
			System.setSecurityManager(null);
		}
	}

	@Test
	public void exitKeyOnlyWithoutSim() throws Exception {
		App.launch("46000");
		GJ.exitGame();
		// With a 46000 SIM nothing reaches Lua; without a SIM the Lua global do_onKeyDown gets
		// globalsuccess.
		assertEquals(asList(), App.log("Lua"));
		App.launch("");
		GJ.exitGame();
		assertEquals(asList("do_onKeyDown: globalsuccess"), App.log("Lua"));
	}

	@Test
	public void moreGamesOnlyOnUnicom() throws Exception {
		Zhanji game = App.launch("46003");
		ShadowApplication host = shadowOf(game.getApplication());
		// Earlier starts, such as the login screen, are dropped so that a null next start means
		// moreGame started nothing.
		host.clearNextStartedActivities();
		GJ.moreGame();
		assertNull(host.getNextStartedActivity());
		App.launch("46001");
		host.clearNextStartedActivities();
		GJ.moreGame();
		assertEquals(Intent.ACTION_VIEW, host.getNextStartedActivity().getAction());

		Zhanji.onMoreGame();
		// onMoreGame logs under its own tag with the SDK level of the running platform.
		assertTrue(App.log("onMoreGame").contains("onMoreGame .." + android.os.Build.VERSION.SDK_INT));
	}
}
