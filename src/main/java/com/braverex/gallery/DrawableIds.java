/*
 * Constant aliases for the app's drawable resource IDs, each copied from the generated R class.
 */
package com.braverex.gallery;

public final class DrawableIds
{
	public static final int apply = R.drawable.apply;
	public static final int back = R.drawable.back;
	public static final int ic_launcher = R.drawable.ic_launcher;
	public static final int next = R.drawable.next;
	public static final int reset = R.drawable.reset;
	public static final int settings = R.drawable.settings;
}
