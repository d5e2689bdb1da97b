/*
 * Shows every asset image path from the shared settings in a staggered grid and opens the tapped
 * one in ImageViewActivity. onCreate caches the path list, and e builds a GridFragment with a
 * column count derived from the display width. onResume then attaches an adapter that decodes each
 * asset into a ScaleImageView, and a click listener that passes the tapped path on as the "image"
 * extra. The options menu adds one always-visible icon that opens SettingsActivity, and
 * onStart/onStop report the screen to the analytics tracker.
 */
package com.braverex.gallery.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.analytics.tracking.android.EasyTracker;
import com.hetatech.android.core.uiutils.AbstractActivity;
import com.hetatech.android.core.uiutils.staggeredgridview.ScaleImageView;
import com.hetatech.android.core.utils.Utils;
import com.braverex.gallery.AppSettings;
import com.braverex.gallery.DrawableIds;
import com.braverex.gallery.ViewIds;
import com.braverex.gallery.fragment.GridFragment;
import com.origamilabs.library.views.StaggeredGridView;

import java.util.List;

public class ImageGridActivity extends AbstractActivity
{
	/**
	 * Filled in onCreate; the adapter reads its count and entries from this list, and Android runs
	 * onCreate before onResume attaches the adapter.
	 */
	protected List<String> images;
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
		GridFragment fragment = new GridFragment();
		int width = getWindowManager().getDefaultDisplay().getWidth();
		Bundle args = new Bundle();
		// The column count is the display width divided by the configured column width, passed
		// through Math.ceil and cast to int; GridFragment reads it under the key "columns".
		args.putInt("columns", (int) Math.ceil(width / AppSettings.getInstance().getColumnWidth()));
		fragment.setArguments(args);
		return fragment;
	}
	
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		images = AppSettings.getInstance().getImagePaths();
	}
	public void onResume()
	{
		super.onResume();
		StaggeredGridView view = ((GridFragment) g())
				.getGridView();
		// A fresh adapter and listener are attached on every resume, so the grid is rebuilt each
		// time the activity returns to the foreground.
		view.setAdapter(new BaseAdapter()
		{
			@Override
			public int getCount()
			{
				return images.size();
			}

			@Override
			public Object getItem(int position)
			{
				// Item and id are both just the position; the path is looked up from images only
				// when a cell is drawn.
				return position;
			}

			@Override
			public long getItemId(int position)
			{
				return position;
			}

			@Override
			public View getView(int position, View convertView,
					ViewGroup parent)
			{
				ScaleImageView view = null;
				// Reuses the recycled cell when the grid offers one, so only new cells allocate a
				// ScaleImageView.
				if (convertView == null)
				{
					view = new ScaleImageView(getApplicationContext());
				}
				else
				{
					view = (ScaleImageView) convertView;
				}
				
				try
				{
					String imagePath = images.get(position);
					Bitmap bitmap = Utils.getAssetBitMap(
							getApplicationContext(), imagePath);
					view.setImageBitmap(bitmap);
				}
				catch (Throwable e)
				{
					// Catching Throwable means any failure to decode the asset, errors as well as
					// exceptions, leaves the cell blank instead of ending the activity; a recycled
					// cell is cleared here so it does not keep showing its previous image.
					view.setImageBitmap(null);
					e.printStackTrace();
				}
				return view;
			}

		});
		view.setOnItemClickListener(new StaggeredGridView.OnItemClickListener()
		{
			@Override
			public void onItemClick(StaggeredGridView parent,
					View view, int position, long id)
			{
				// The tapped position indexes the settings list directly, and the chosen path
				// travels as the "image" extra that ImageViewActivity loads from assets.
				String imagePath = AppSettings.getInstance().getImagePaths().get(position);
				Intent intent = new Intent(ImageGridActivity.this,
						ImageViewActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("image", imagePath);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
		AppSettings.getInstance().loadAds(this, ViewIds.adsLayout);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// The title is empty, so the item shows only its settings icon, forced into the action
		// bar.
		MenuItem settings = menu.add("");
		settings.setIcon(DrawableIds.settings);
		MenuItemCompat.setShowAsAction(settings, MenuItem.SHOW_AS_ACTION_ALWAYS);
		settings.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

			@Override
			public boolean onMenuItemClick(MenuItem item) {
				Intent intent = new Intent(
						ImageGridActivity.this,
						SettingsActivity.class);
				startActivity(intent);
				return true;
			}

		});
		super.onCreateOptionsMenu(menu);
		return true;

	}
}
