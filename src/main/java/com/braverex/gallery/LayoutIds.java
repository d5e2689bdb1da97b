/*
 * Constant aliases for the four layout resource IDs in the generated R class.
 */
package com.braverex.gallery;

public final class LayoutIds
{
	public static final int image_grid = R.layout.image_grid;
	public static final int image_view = R.layout.image_view;
	public static final int login = R.layout.login;
	public static final int settings = R.layout.settings;
}
