// Stand-in for the hetatech core library's Utils, which no registry serves:
// decodes a picture from the app's assets.
package com.hetatech.android.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class Utils
{
	public static Bitmap getAssetBitMap(Context context, String path) throws IOException
	{
		InputStream in = context.getAssets().open(path);
		try
		{
			return BitmapFactory.decodeStream(in);
		}
		finally
		{
			in.close();
		}
	}
}
