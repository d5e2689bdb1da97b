// Stand-in for the support library's MenuItemCompat under the short name y that the code calls:
// hands on to the real MenuItemCompat.
package android.support.v4.view;

import android.view.MenuItem;

public class y
{
	public static void a(MenuItem item, int actionEnum)
	{
		MenuItemCompat.setShowAsAction(item, actionEnum);
	}
}
