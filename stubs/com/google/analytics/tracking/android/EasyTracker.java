// Stand-in for Google Analytics' EasyTracker: logs what it would report.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class EasyTracker
{
	public static EasyTracker getInstance(Context pContext)
	{
		return new EasyTracker();
	}

	public void activityStart(Activity pActivity)
	{
		Log.i("EasyTracker", "activityStart");
	}

	public void activityStop(Activity pActivity)
	{
		Log.i("EasyTracker", "activityStop");
	}
}
