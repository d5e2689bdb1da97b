// Stand-in for the StaggeredGridView library's item click listener i, which no registry serves.
package com.origamilabs.library.views;

import android.view.View;

public interface i
{
	void a(StaggeredGridView parent, View view, int position, long id);
}
