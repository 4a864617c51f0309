/*
 * Maps a style name to ActionBar display-option flags that ActionBarHelper.applyStyle can set.
 */
package com.RalreVia.AfrikaansBibleStudy;

import android.content.Context;

import com.actionbarsherlock.app.ActionBar;

/**
 * Gives the action bar styles by name, as ActionBar display options. The app has one, "classic":
 * the app icon and the title shown.
 */
public class StyleProvider {

	public int getStyle(Context context, String name) {
		// The literal comes first in equals, so a null name is refused with this exception rather
		// than a NullPointerException.
		if (!"classic".equals(name)) {
			throw new IllegalArgumentException("No action bar style named " + name);
		}
		return ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE;
	}
}
