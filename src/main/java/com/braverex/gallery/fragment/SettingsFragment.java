/*
 * Lets the user set the login password. Apply hashes the typed text, stores it under "password"
 * and finishes the activity, while cancel only finishes it. The two button images come from the
 * APPLY_IMAGE and CANCEL_IMAGE arguments read in onCreate.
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

public class SettingsFragment extends Fragment
{
	protected int applyImage;
	protected int cancelImage;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		applyImage = getArguments().getInt("APPLY_IMAGE");
		cancelImage = getArguments().getInt("CANCEL_IMAGE");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		final View view = inflater.inflate(LayoutIds.settings, container,
				false);
		ImageView apply = (ImageView) view.findViewById(ViewIds.apply);
		ImageView cancel = (ImageView) view.findViewById(ViewIds.cancel);
		// Declared final so the apply listener can read the field's text when tapped.
		final EditText passwordInput = (EditText) view.findViewById(ViewIds.passwordInput);
		apply.setImageResource(applyImage);
		cancel.setImageResource(cancelImage);
		apply.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				savePassword("" + passwordInput.getText());
			}
		});
		cancel.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				closeActivity();
			}
		});
		return view;
	}

	protected void savePassword(String password){
		// Stores hashPassword(text, ""); LoginFragment accepts input only when hashPassword(input,
		// stored) equals this stored value, so the two calls must agree for the right password.
		AppSettings.getInstance().set("password", AppSettings.getInstance().hashPassword(password, ""));
		Toast.makeText(getActivity(), "Settings updated...", Toast.LENGTH_SHORT).show();
		getActivity().finish();
	}
	protected void closeActivity(){
		getActivity().finish();
	}
}
