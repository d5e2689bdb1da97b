// Stand-in for the hetatech core library's ScaleImageView, which no registry serves:
// an ImageView that keeps its picture's aspect ratio at the width it is given.
package com.hetatech.android.core.uiutils.staggeredgridview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ScaleImageView extends ImageView
{
	public ScaleImageView(Context context)
	{
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		Drawable drawable = getDrawable();
		if (drawable == null || drawable.getIntrinsicWidth() <= 0)
		{
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		int width = MeasureSpec.getSize(widthMeasureSpec);
		setMeasuredDimension(width, width * drawable.getIntrinsicHeight()
				/ drawable.getIntrinsicWidth());
	}
}
