// Stand-in for the hetatech core library's AbstractActivity, which no registry serves:
// shows the Fragment that e() makes and hands it back from g().
package com.hetatech.android.core.uiutils;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;

public abstract class AbstractActivity extends ActionBarActivity
{
	protected Fragment fragment;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
		if (fragment == null)
		{
			fragment = e();
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, fragment).commit();
		}
	}

	public Fragment g()
	{
		return fragment;
	}

	protected abstract boolean d();

	public abstract Fragment e();
}
