// Stand-in for the hetatech core library's web view helper d, which no registry serves:
// sets a WebView up to show one picture.
package com.hetatech.android.core.uiutils;

import android.graphics.Color;
import android.webkit.WebView;

public class d
{
	public static void a(WebView webView)
	{
		webView.getSettings().setBuiltInZoomControls(true);
		webView.setBackgroundColor(Color.BLACK);
	}
}
