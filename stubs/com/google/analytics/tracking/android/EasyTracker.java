// Plain stand-in for the analytics service's EasyTracker: logs each screen's start and stop and sends nothing.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class EasyTracker
{
	public static EasyTracker getInstance(Context context)
	{
		return new EasyTracker();
	}

	public void activityStart(Activity activity)
	{
		Log.i("analytics", activity.getClass().getSimpleName());
	}

	public void activityStop(Activity activity)
	{
		Log.i("analytics", activity.getClass().getSimpleName() + " stopped");
	}
}
