/*
 * One test starts the service the game launched and moves the clock around 11:45 and 17:45 to see
 * when notification 1 is posted, with the title and text given to Worker; the other checks that
 * the boot broadcast starts the same service.
 */
package com.briritor.yinhezhanjianweilai.qihu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

	/** Sets the host's clock to that time of day, lets the service's timer run, and takes notification 1. */
	private static Notification at(NotificationManager manager, int hour, int minute, int second, int milli) throws Exception {
		Calendar time = Calendar.getInstance();
		// Only the time of day varies between calls.
		time.set(2026, Calendar.DECEMBER, 15, hour, minute, second);
		time.set(Calendar.MILLISECOND, milli);
		SystemClock.setCurrentTimeMillis(time.getTimeInMillis());
		// The timer runs on real time, so the test sleeps past at least one tick for it to read
		// the set clock.
		Thread.sleep(2000);
		Notification posted = shadowOf(manager).getNotification(1);
		// Cancelling keeps a posted notification from showing up at the next time checked.
		manager.cancelAll();
		return posted;
	}

	@Test
	public void dailyNotification() throws Exception {
		Application app = App.launch("").getApplication();
		Intent start = shadowOf(app).getNextStartedService();
		// Robolectric does not run a started service, so it is built and given a start command
		// here, with start id 1.
		Robolectric.buildService(ServiceDemo.class, start).create().startCommand(0, 1);
		Worker.setNotification("Daily gift", "Come back for it");
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

		// A tenth of a second before 11:45 nothing is posted.
		assertNull(at(manager, 11, 44, 59, 900));
		Notification morning = at(manager, 11, 45, 0, 0);
		assertEquals("Daily gift", shadowOf(morning).getContentTitle());
		assertEquals("Come back for it", shadowOf(morning).getContentText());
		assertEquals("icon", app.getResources().getResourceEntryName(morning.icon));
		assertEquals(StartActivity.class.getName(), shadowOf(morning.contentIntent).getSavedIntent().getComponent().getClassName());
		assertEquals("Daily gift", shadowOf(at(manager, 17, 45, 0, 0)).getContentTitle());
		// ticks 1.2 s apart may step from :59.9 to :01.1; the first tick of the minute posts, the next does not
		assertEquals("Daily gift", shadowOf(at(manager, 17, 45, 1, 100)).getContentTitle());
		// At 17:45:01.2 nothing is posted, so a tick later than 1.1 s into the minute no longer
		// posts.
		assertNull(at(manager, 17, 45, 1, 200));
	}

	@Test
	public void bootStartsService() {
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// The broadcast is delivered only when the main looper runs.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowApplication host = shadowOf(app);
		assertEquals(ServiceDemo.class.getName(), host.getNextStartedService().getComponent().getClassName());
	}
}
