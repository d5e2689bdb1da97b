// Stand-in for the hetatech core library's grid switch a, which no registry serves:
// it only keeps the flag that a(boolean) is given.
package com.hetatech.android.core.uiutils.staggeredgridview;

public class a
{
	public static boolean enabled;

	public static void a(boolean value)
	{
		enabled = value;
	}
}
