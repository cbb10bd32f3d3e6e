/*
 * Is run by hand so the whole start-up can be watched on the console; it keeps starting recorded
 * activities and services until none is left, and asserts nothing.
 */
package com.briritor.yinhezhanjianweilai.qihu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start, with Robolectric as its Android host (not part of the test run):
 * mvn test -Dtest=Start [-Dsim=46001]. The Application is built from the manifest; the launcher
 * intent and every activity and service started after it are resolved through the manifest and
 * started in turn; the app's log goes to the console.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		// Also prints each log line to standard output.
		ShadowLog.stream = System.out;
		Application app = RuntimeEnvironment.getApplication();
		System.out.println("Application: " + app.getClass().getName());
		// Without -Dsim the operator is empty, so the app starts as with no SIM.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(System.getProperty("sim", ""));
		PackageManager pm = app.getPackageManager();
		ShadowApplication host = shadowOf(app);
		// The launcher intent names no component; resolveActivity picks the activity from the
		// manifest.
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		// The loop ends when the last activity built started no other; activities run in the order
		// they were started.
		for (; intent != null; intent = host.getNextStartedActivity()) {
			String activity = pm.resolveActivity(intent, 0).activityInfo.name;
			System.out.println("start activity " + activity + " " + intent.getExtras());
			Robolectric.buildActivity(Class.forName(activity).asSubclass(Activity.class), intent).setup();
			// Robolectric only records startService, so each recorded service is created and given
			// a start command right after the activity that started it, before the next activity
			// runs.
			for (Intent service; (service = host.getNextStartedService()) != null;) {
				String name = pm.resolveService(service, 0).serviceInfo.name;
				System.out.println("start service " + name);
				Robolectric.buildService(Class.forName(name).asSubclass(Service.class), service).create().startCommand(0, 1);
			}
		}
	}
}
