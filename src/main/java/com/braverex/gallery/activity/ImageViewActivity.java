/*
 * Displays one asset image, whose path arrives in the "image" intent extra, inside a WebView sized
 * to the display width. loadImagePage wraps the asset URL in a small HTML page and loads it. The
 * previous and next icons find the current path in the settings image list and step one place,
 * wrapping at either end. They write the new path back into the intent extras and call
 * loadImagePage again, so the intent always holds the image on screen. Resume clears the title and
 * loads ads; onStart/onStop report to the analytics tracker.
 */
package com.braverex.gallery.activity;

import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import com.google.analytics.tracking.android.EasyTracker;
import com.braverex.gallery.AppSettings;
import com.braverex.gallery.DrawableIds;
import com.braverex.gallery.LayoutIds;
import com.braverex.gallery.ViewIds;

import java.util.List;

public class ImageViewActivity extends ActionBarActivity
{

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.image_view);
		loadImagePage();
	}
	public void loadImagePage(){
	    	String image = "file:///android_asset/"+getIntent().getExtras().getString("image");
	    	WebView webView = (WebView) findViewById(ViewIds.webView);
	    	com.hetatech.android.core.uiutils.d.a(webView);
	    	// The display width in pixels feeds both the viewport meta tag and the img width, so
	    	// the picture spans the screen; the CSS max-width keeps it within the page.
	    	int width = getWindowManager().getDefaultDisplay().getWidth();
	    	String head = "<html><head><style type='text/css'>\n"+
								
								"   img {max-width: 100%;height:initial;} "+
								"div,p,span,a {max-width: 100%;}\n"+
								"   </style>"+
								"<title></title>"+
								"<meta name=\"viewport\" " +
								"content=\"width=" + width + ", " +
								"initial-scale=0.95 \" />"+
								"</head>";
			String body = "<body><center><img width=\"" + width + 
							"\" src=\"" + image + "\" /><br/><br/><br/>"+
							"<font color=\"white\"></font></center></body>" +
							"</html>";	
	    	String htmlCode = head + body;
	    	webView.loadDataWithBaseURL(image, htmlCode, "text/html", "UTF-8", "");
    }
	 @Override
		public boolean onCreateOptionsMenu(Menu menu)
		{
		 	MenuItem previous = menu.add("");
	        previous.setIcon(DrawableIds.back);
	        MenuItemCompat.setShowAsAction(previous, MenuItem.SHOW_AS_ACTION_ALWAYS);
	        previous.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

	            @Override
	            public boolean onMenuItemClick(MenuItem item) {
	            	String currentImagePath = getIntent().getExtras().getString("image");
	            	List<String> images = AppSettings.getInstance().getImagePaths();
        			int index = AppSettings.getInstance().indexOf(currentImagePath);
        			// Stepping back from the first image wraps to the last: with 5 images, index 0
        			// becomes 4.
        			if(index == 0){
        				index = images.size()-1;
        			}else{
        				index = index - 1;
        			}
        			// Writing the new path back into the intent makes it the current image for
        			// loadImagePage and for the next tap of either icon.
        			Bundle extras = getIntent().getExtras();
        			extras.putString("image", images.get(index));
        			getIntent().putExtras(extras);
        			loadImagePage();
	                return true;
	            }

	      });
	        MenuItem next = menu.add("");
	        next.setIcon(DrawableIds.next);
	        MenuItemCompat.setShowAsAction(next, MenuItem.SHOW_AS_ACTION_ALWAYS);
	        next.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

	            @Override
	            public boolean onMenuItemClick(MenuItem item) {
	            	String currentImagePath = getIntent().getExtras().getString("image");
	            	List<String> images = AppSettings.getInstance().getImagePaths();
        			int index = AppSettings.getInstance().indexOf(currentImagePath);
        			// Stepping forward from the last image wraps to the first: with 5 images,
        			// index 4 becomes 0.
        			if(index == images.size()-1){
        				index = 0;
        			}else{
        				index = index + 1;
        			}
        			Bundle extras = getIntent().getExtras();
        			extras.putString("image", images.get(index));
        			getIntent().putExtras(extras);
        			loadImagePage();
	                return true;
	            }

	        });
	        super.onCreateOptionsMenu(menu);
			return true;
		}
	    public void onStart()
	    {
	        super.onStart();
	        EasyTracker.getInstance(getApplicationContext()).activityStart(this);
	    }

	    public void onStop()
	    {
	        super.onStop();
	        EasyTracker.getInstance(getApplicationContext()).activityStop(this);
	    }
	    @Override
	    public void onResume()
	    {
	    	super.onResume();
	    	setTitle("");
	    	AppSettings.getInstance().loadAds(this, ViewIds.adsLayout);
	    }
}
