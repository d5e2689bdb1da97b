// Plain stand-in for the hetatech core library's grid switch a, which no registry serves:
// nothing in this app reads the switch, so a(boolean) does nothing.
package com.hetatech.android.core.uiutils.staggeredgridview;

public class a
{
	public static void a(boolean value)
	{
	}
}
