// Stand-in for the StaggeredGridView library, which no registry serves:
// a scrolling grid that deals the adapter's views into columns in turn, each at its own height.
package com.origamilabs.library.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ScrollView;

public class StaggeredGridView extends ScrollView
{
	protected LinearLayout columns;
	protected int itemMargin;
	protected OnItemClickListener listener;

	public StaggeredGridView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		columns = new LinearLayout(context);
		addView(columns);
	}

	public void setColumnCount(int count)
	{
		columns.removeAllViews();
		for (int k = 0; k < count; k++)
		{
			LinearLayout column = new LinearLayout(getContext());
			column.setOrientation(LinearLayout.VERTICAL);
			columns.addView(column, new LinearLayout.LayoutParams(0,
					LayoutParams.WRAP_CONTENT, 1));
		}
	}

	public void setItemMargin(int margin)
	{
		itemMargin = margin;
	}

	public void setAdapter(final ListAdapter adapter)
	{
		for (int k = 0; k < columns.getChildCount(); k++)
		{
			((LinearLayout) columns.getChildAt(k)).removeAllViews();
		}
		// This stub deals items into columns in turn by position modulo column count (position 4
		// of three columns goes to column 1) and builds every view at once, unlike the library's
		// grid, which places each item in its shortest column and recycles views.
		for (int position = 0; position < adapter.getCount(); position++)
		{
			final int itemPosition = position;
			View view = adapter.getView(position, null, this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			params.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
			((LinearLayout) columns.getChildAt(position % columns.getChildCount()))
					.addView(view, params);
			view.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					listener.onItemClick(StaggeredGridView.this, v, itemPosition,
							adapter.getItemId(itemPosition));
				}
			});
		}
	}

	public void setOnItemClickListener(OnItemClickListener listener)
	{
		this.listener = listener;
	}

	public interface OnItemClickListener
	{
		void onItemClick(StaggeredGridView parent, View view, int position, long id);
	}
}
