/*
 * On a successful login, opens the image grid and finishes the login activity so Back does not
 * return to it.
 */
package com.braverex.gallery.activity;

import android.content.Intent;

import com.braverex.gallery.fragment.LoginFragment;

public class LoginToGridFragment extends LoginFragment
{
	@Override
	protected void onLoginSuccess()
	{
		Intent intent = new Intent(getActivity(),
				ImageGridActivity.class);
		getActivity().startActivity(intent);
		getActivity().finish();
	}
}
