/*
 * Hosts the login screen, titled "Login" in onCreate. Its e supplies a LoginToGridFragment that
 * shows the launcher icon as its tappable login image, and onStart/onStop report to the analytics
 * tracker.
 */
package com.braverex.gallery.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.analytics.tracking.android.EasyTracker;
import com.hetatech.android.core.uiutils.AbstractActivity;
import com.braverex.gallery.DrawableIds;

public class LoginActivity extends AbstractActivity
{
	public void onStart()
	{
		super.onStart();
		EasyTracker.getInstance(getApplicationContext()).activityStart(this);
	}

	public void onStop()
	{
		super.onStop();
		EasyTracker.getInstance(getApplicationContext()).activityStop(this);
	}

	@Override
	protected boolean d()
	{
		return false;
	}

	@Override
	public Fragment e()
	{
		LoginToGridFragment fragment = new LoginToGridFragment();
		Bundle args = new Bundle();
		args.putInt("login_image_resource", DrawableIds.ic_launcher);
		fragment.setArguments(args);
		return fragment;
	}

	protected void onCreate(Bundle savedInstanceState)
	{
		// Called before super.onCreate, so it runs ahead of the base activity's own creation
		// steps.
		com.hetatech.android.core.uiutils.staggeredgridview.a.a(true);
		super.onCreate(savedInstanceState);
		setTitle("Login");
	}
}
