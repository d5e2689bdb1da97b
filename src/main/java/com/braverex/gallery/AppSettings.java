package com.braverex.gallery;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import com.google.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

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

	public List<String> getImagePaths()
	{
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

	public List<String> getAssetImages()
	{
		return getImagePaths();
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
		layout.removeAllViews();
		layout.addView(new AdView(activity));
	}
}
