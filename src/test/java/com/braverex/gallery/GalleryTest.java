/*
 * Robolectric tests that drive the app end to end. Each test starts the launcher activity, follows
 * every started intent with next, and checks what each screen shows and what it starts. Where no
 * password has been stored, the login screen finishes at once and starts the grid. Helpers find
 * views by type, read the picture a viewer loaded into its WebView, and click action bar items by
 * their order in the view tree.
 */
package com.braverex.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.view.menu.ActionMenuItemView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.braverex.gallery.activity.ImageGridActivity;
import com.braverex.gallery.activity.ImageViewActivity;
import com.braverex.gallery.activity.LoginActivity;
import com.braverex.gallery.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest
{
	@Test
	public void login() throws Exception
	{
		// An empty stored value makes hashPassword pick a new salt; storing the result sets up the
		// login check before the activity launches.
		AppSettings.getInstance().set("password", AppSettings.getInstance().hashPassword("secret", ""));
		Activity login = launch();
		EditText password = (EditText) login.findViewById(ViewIds.passwordInput);
		View loginImage = login.findViewById(ViewIds.loginImage);
		assertTrue(password.isShown() && loginImage.isShown());

		password.setText("wrong");
		loginImage.performClick();
		assertEquals("Invalid login password", ShadowToast.getTextOfLatestToast());
		assertFalse(login.isFinishing());
		// null means the rejected login started no other activity.
		assertEquals(null, shadowOf(login).getNextStartedActivity());

		password.setText("secret");
		loginImage.performClick();
		assertTrue(login.isFinishing());
		next(login, ImageGridActivity.class);
	}

	@Test
	public void settings() throws Exception
	{
		ImageGridActivity grid = next(launch(), ImageGridActivity.class);
		// clickMenu counts action bar items in tree order; here item 0 opens settings.
		clickMenu(grid, 0);
		SettingsActivity settings = next(grid, SettingsActivity.class);
		assertEquals("Settings", settings.getTitle());
		((EditText) settings.findViewById(ViewIds.passwordInput)).setText("abc");
		settings.findViewById(ViewIds.apply).performClick();
		assertEquals("Settings updated...", ShadowToast.getTextOfLatestToast());
		assertTrue(settings.isFinishing());
		// the password is kept hashed and not shown again
		assertFalse(AppSettings.getInstance().get("password", "").contains("abc"));

		clickMenu(grid, 0);
		settings = next(grid, SettingsActivity.class);
		EditText password = (EditText) settings.findViewById(ViewIds.passwordInput);
		// The saved password is not put back into the field.
		assertEquals("", password.getText().toString());
		password.setText("other");
		// Cancel must discard "other", or the later login with "abc" would fail.
		settings.findViewById(ViewIds.cancel).performClick();
		assertTrue(settings.isFinishing());

		Activity login = launch();
		// With a password now set, login no longer forwards on its own.
		assertEquals(null, shadowOf(login).getNextStartedActivity());
		((EditText) login.findViewById(ViewIds.passwordInput)).setText("abc");
		login.findViewById(ViewIds.loginImage).performClick();
		next(login, ImageGridActivity.class);
	}

	@Test
	public void grid() throws Exception
	{
		Activity login = launch();
		assertTrue(login.isFinishing());
		ImageGridActivity grid = next(login, ImageGridActivity.class);
		assertEquals(1, ((ViewGroup) grid.findViewById(ViewIds.adsLayout)).getChildCount());
		List<String> images = AppSettings.getInstance().getImagePaths();
		List<View> cells = find(grid.findViewById(ViewIds.staggeredGridView), ImageView.class);
		assertEquals(4, cells.size());

		Set<String> opened = new HashSet<String>();
		Set<Integer> columns = new HashSet<Integer>();
		int[] location = new int[2];
		for (View cell : cells)
		{
			cell.getLocationOnScreen(location);
			// Each distinct x position counts as one column.
			columns.add(location[0]);
			cell.performClick();
			String image = shownImage(next(grid, ImageViewActivity.class));
			assertEquals(BitmapFactory.decodeStream(grid.getAssets().open(image)).getWidth(),
					((BitmapDrawable) ((ImageView) cell).getDrawable()).getBitmap().getWidth());
			opened.add(image);
		}
		// Every asset is opened by some cell; comparing sets ignores order.
		assertEquals(new HashSet<String>(images), opened);
		// a 320 pixel wide screen over 150 pixel columns rounds up to 3
		assertEquals(320, grid.getWindowManager().getDefaultDisplay().getWidth());
		assertEquals(3, columns.size());
	}

	@Test
	public void viewer() throws Exception
	{
		ImageGridActivity grid = next(launch(), ImageGridActivity.class);
		find(grid.findViewById(ViewIds.staggeredGridView), ImageView.class).get(0).performClick();
		ImageViewActivity viewer = next(grid, ImageViewActivity.class);
		assertEquals(1, ((ViewGroup) viewer.findViewById(ViewIds.adsLayout)).getChildCount());
		List<String> images = AppSettings.getInstance().getImagePaths();
		assertEquals(images.get(0), shownImage(viewer));

		// Item 0 steps back, wrapping from image 0 to image 3; item 1 steps forward, so 2 goes to
		// 3, then wraps to 0, then goes to 1.
		clickMenu(viewer, 0);
		assertEquals(images.get(3), shownImage(viewer));
		clickMenu(viewer, 0);
		assertEquals(images.get(2), shownImage(viewer));
		clickMenu(viewer, 1);
		clickMenu(viewer, 1);
		assertEquals(images.get(0), shownImage(viewer));
		clickMenu(viewer, 1);
		assertEquals(images.get(1), shownImage(viewer));
	}

	/**
	 * Checks that the package's launcher intent targets LoginActivity, then builds it through
	 * setup so its views exist and are shown.
	 */
	private static Activity launch() throws Exception
	{
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.braverex.gallery");
		assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so each started activity can be
	 * followed only once.
	 */
	private static <T extends Activity> T next(Activity from, Class<T> type)
	{
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static String shownImage(ImageViewActivity viewer)
	{
		WebView webView = (WebView) viewer.findViewById(ViewIds.webView);
		String url = shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl;
		assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("src=\"" + url + "\""));
		return url.substring("file:///android_asset/".length());
	}

	/**
	 * Idling the main looper runs work the click posted before the caller checks results.
	 */
	private static void clickMenu(Activity activity, int index)
	{
		find(activity.getWindow().getDecorView(), ActionMenuItemView.class).get(index).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Depth-first, in child order, which the menu and cell indexes rely on; a matching view group
	 * is returned without searching inside it.
	 */
	private static List<View> find(View view, Class<?> type)
	{
		List<View> found = new ArrayList<View>();
		if (type.isInstance(view))
		{
			found.add(view);
		}
		else if (view instanceof ViewGroup)
		{
			for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++)
			{
				found.addAll(find(((ViewGroup) view).getChildAt(k), type));
			}
		}
		return found;
	}
}
