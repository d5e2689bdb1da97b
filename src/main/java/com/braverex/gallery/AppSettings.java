/*
 * Application singleton that callers reach through getInstance, which stays null until onCreate
 * runs. It keeps string settings in the private "settings" preferences and hashes passwords with
 * salted PBKDF2. It also lists the bundled gallery assets once, caching them, and fills a layout
 * with an ad.
 */
package com.braverex.gallery;

import android.app.Activity;
import android.app.Application;
import android.util.Base64;
import android.view.ViewGroup;

import com.google.ads.AdView;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class AppSettings extends Application
{
	protected static AppSettings instance;
	protected List<String> images;

	public static AppSettings getInstance()
	{
		return instance;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
	}

	public String get(String key, String defaultValue)
	{
		return getSharedPreferences("settings", MODE_PRIVATE).getString(key, defaultValue);
	}

	public void set(String key, String value)
	{
		getSharedPreferences("settings", MODE_PRIVATE).edit().putString(key, value).commit();
	}

	// Salted PBKDF2 hash as "salt:hash"; the salt is taken from stored, or new when stored has none.
	public String hashPassword(String password, String stored)
	{
		byte[] salt = new byte[16];
		// A stored value with a colon supplies the salt, so the same password hashed again gives
		// the same string; an empty stored value gets a fresh 16-byte salt.
		if (stored.contains(":"))
		{
			salt = Base64.decode(stored.split(":")[0], Base64.NO_WRAP);
		}
		else
		{
			new SecureRandom().nextBytes(salt);
		}
		try
		{
			// 10000 iterations and a 160-bit key give a 20-byte hash, 28 Base64 characters, after
			// the salt's 24.
			byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
					.generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 160)).getEncoded();
			return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
		}
		catch (GeneralSecurityException e)
		{
			throw new RuntimeException(e);
		}
	}

	public List<String> getImagePaths()
	{
		// Assets are listed on the first call only; a failed listing leaves an empty list that is
		// never retried, since images is no longer null.
		if (images == null)
		{
			images = new ArrayList<String>();
			try
			{
				for (String name : getAssets().list("gallery"))
				{
					images.add("gallery/" + name);
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		return images;
	}

	public int indexOf(String path)
	{
		return getImagePaths().indexOf(path);
	}

	public float getColumnWidth()
	{
		return 150 * getResources().getDisplayMetrics().density;
	}

	public void loadAds(Activity activity, int layoutId)
	{
		ViewGroup layout = (ViewGroup) activity.findViewById(layoutId);
		// Clearing first keeps one ad in the container when called again.
		layout.removeAllViews();
		layout.addView(new AdView(activity));
	}
}
