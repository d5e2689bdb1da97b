/*
 * Hosts the settings screen titled "Settings"; e supplies a SettingsFragment given the apply and
 * reset drawables, and onStart/onStop report to the analytics tracker.
 */
package com.braverex.gallery.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.analytics.tracking.android.EasyTracker;
import com.hetatech.android.core.uiutils.AbstractActivity;
import com.braverex.gallery.DrawableIds;
import com.braverex.gallery.fragment.SettingsFragment;

public class SettingsActivity extends AbstractActivity
{
	@Override
	public void onStart()
	{
		super.onStart();
		EasyTracker.getInstance(getApplicationContext()).activityStart(this);
	}

	@Override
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
		SettingsFragment fragment = new SettingsFragment();
		Bundle args = new Bundle();
		// These keys must match the ones SettingsFragment.onCreate reads, or getInt hands its
		// buttons resource id 0.
		args.putInt("APPLY_IMAGE", DrawableIds.apply);
		args.putInt("CANCEL_IMAGE", DrawableIds.reset);
		fragment.setArguments(args);
		return fragment;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setTitle("Settings");
	}
}
