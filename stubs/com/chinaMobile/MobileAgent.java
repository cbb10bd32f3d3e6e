// Stand-in for China Mobile's analytics (no server here): an event is logged (tag "MobileAgent").
package com.chinaMobile;

import android.content.Context;
import android.util.Log;

public class MobileAgent {

	public static void onEvent(Context context, String eventId) {
		Log.i("MobileAgent", context.getClass().getSimpleName() + " " + eventId);
	}
}
