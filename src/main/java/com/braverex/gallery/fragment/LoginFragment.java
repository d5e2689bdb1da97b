/*
 * Base login screen. A tap on the login image checks the typed password against the stored hash,
 * then calls the subclass's onLoginSuccess or shows a throttled failure toast. When no password is
 * stored checkPassword accepts any input, so onResume calls onLoginSuccess at once.
 */
package com.braverex.gallery.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.braverex.gallery.AppSettings;
import com.braverex.gallery.LayoutIds;
import com.braverex.gallery.ViewIds;

public abstract class LoginFragment extends Fragment
{
	protected int loginImageResource = 0;
	/**
	 * Time of the last failure toast in milliseconds; 0 means none yet, so the first failure
	 * always shows a toast.
	 */
	protected long lastFailureTime = 0;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		loginImageResource = getArguments().getInt("login_image_resource");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		final View view = inflater.inflate(LayoutIds.login, container, false);
		ImageView loginImage = (ImageView) view
				.findViewById(ViewIds.loginImage);
		loginImage.setImageResource(loginImageResource);
		loginImage.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Concatenating with "" turns the field's Editable text into a String.
				String value = "" + ((EditText) view
						.findViewById(ViewIds.passwordInput)).getText();
				if (checkPassword(value))
				{
					onLoginSuccess();
				}
				else
				{
					onLoginFailed();
				}
			}
		});
		return view;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Passing "" succeeds whenever no password is stored, so an unprotected app goes straight
		// through on each resume.
		if (checkPassword(""))
		{
			onLoginSuccess();
		}
	}

	protected boolean checkPassword(String password)
	{
		// The stored value is a hash, and it is also passed to hashPassword as the second
		// argument, the slot SettingsFragment fills with "" when saving.
		String realPassword = AppSettings.getInstance().get("password", "");
		return realPassword.length() == 0
				|| realPassword.equals(AppSettings.getInstance().hashPassword(password, realPassword));
	}

	protected void onLoginFailed()
	{
		// Shows at most one toast per 3000 ms: failed taps at 1 s, 2 s and 4.5 s produce toasts at
		// 1 s and 4.5 s only.
		if (System.currentTimeMillis() - lastFailureTime >= 3000)
		{
			Toast.makeText(getActivity(), "Invalid login password",
					Toast.LENGTH_SHORT).show();
			lastFailureTime = System.currentTimeMillis();
		}
	}

	protected abstract void onLoginSuccess();
}
