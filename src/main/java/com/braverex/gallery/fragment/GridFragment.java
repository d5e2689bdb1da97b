/*
 * Inflates the staggered grid layout and sets its column count from the "columns" argument, with a
 * 5-pixel item margin and 5-pixel side padding. getGridView lets the hosting activity reach the
 * grid to attach an adapter and a click listener.
 */
package com.braverex.gallery.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braverex.gallery.LayoutIds;
import com.braverex.gallery.ViewIds;
import com.origamilabs.library.views.StaggeredGridView;

public class GridFragment extends Fragment
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		View view = inflater.inflate(LayoutIds.image_grid, container, false);
		// The arguments must be set before the view is created; with no "columns" entry getInt
		// yields 0.
		int columnCount = getArguments().getInt("columns");
		StaggeredGridView gridView = (StaggeredGridView) view
				.findViewById(ViewIds.staggeredGridView);
		gridView.setColumnCount(columnCount);
		gridView.setItemMargin(5); // set the GridView margin
		gridView.setPadding(5, 0, 5, 0);
		return view;
	}

	public StaggeredGridView getGridView()
	{
		// Searches the activity's view tree, so it finds the grid only once this fragment's view
		// has been added to the activity.
		return (StaggeredGridView) getActivity().findViewById(
				ViewIds.staggeredGridView);
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}
}
