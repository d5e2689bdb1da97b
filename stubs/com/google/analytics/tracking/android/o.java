// Plain stand-in for the analytics service's tracker o: logs each screen's start and stop and sends nothing.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class o
{
	public static o a(Context context)
	{
		return new o();
	}

	public void a(Activity activity)
	{
		Log.i("analytics", activity.getClass().getSimpleName());
	}

	public void b(Activity activity)
	{
		Log.i("analytics", activity.getClass().getSimpleName() + " stopped");
	}
}
