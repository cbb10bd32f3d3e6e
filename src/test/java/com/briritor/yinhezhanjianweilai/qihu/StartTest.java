/*
 * Checks the start chain: the launcher activity starts Zhanji, and Zhanji picks the billing class
 * for the SIM, starts ServiceDemo, keeps the screen on, sets the vibrator and opens the login
 * screen.
 */
package com.briritor.yinhezhanjianweilai.qihu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.WindowManager;

import com.briritor.sdk.GJ;
import com.briritor.sdk.SIMCardInfo;
import com.briritor.sdk.unicom.GJ_Unicom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherOpensTheGame() {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof CmgameApplication);
		// The SIM is set before StartActivity runs and read back afterwards as provider 3.
		App.sim("46003");
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(StartActivity.class.getName(), launcher.getComponent().getClassName());

		Robolectric.buildActivity(StartActivity.class, launcher).setup();
		assertEquals(Zhanji.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertEquals(3, SIMCardInfo.getInstance().getProvidersID());
	}

	@Test
	public void gameStartsProviderServiceAndLogin() throws Exception {
		Zhanji game = App.launch("46001");
		Application app = game.getApplication();

		assertTrue(GJ.m_GJ instanceof GJ_Unicom);
		// The class is found through the package manager, so the check holds whether the intent
		// names the service or only matches it.
		Intent service = shadowOf(app).getNextStartedService();
		assertEquals(ServiceDemo.class.getName(), app.getPackageManager().resolveService(service, 0).serviceInfo.name);
		assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertTrue(Zhanji.vibrator != null);

		// Launch also opens the sign-in screen: function code 257, with silent auto-login and
		// offline support asked for.
		Intent login = shadowOf(app).getNextStartedActivity();
		assertEquals("com.qihoo.gamecenter.sdk.activity.ContainerActivity", login.getComponent().getClassName());
		assertEquals(257, login.getIntExtra("function_code", 0));
		assertTrue(login.getBooleanExtra("autologin_noui", false));
		assertTrue(login.getBooleanExtra("support_offline", false));
	}
}
