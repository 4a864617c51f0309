/*
 * Static helpers the section activities call to set their action bar's display options and colour
 * and to answer the default menu items. A theme index picks one colour from the theme_colors
 * array. updateTheme repaints on start, so a colour changed in between is put back.
 * onOptionsItemSelected returns true only for the about item, so the caller can pass any other
 * item on.
 */
package com.RalreVia.AfrikaansBibleStudy;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Styles and paints the sections' action bars and handles the items of the default options menu.
 */
public final class ActionBarHelper {

	private ActionBarHelper() {
	}

	/** The app's theme: an index into the theme_colors array. */
	public static int getThemeIndex(Activity activity) {
		return activity.getResources().getInteger(R.integer.theme_index);
	}

	public static void applyStyle(ActionBar bar, boolean homeAsUp, int style) {
		// setDisplayOptions replaces every option, so flags not in style are cleared; with style
		// SHOW_HOME|SHOW_TITLE and homeAsUp false, exactly those two are set.
		bar.setDisplayOptions(homeAsUp ? style | ActionBar.DISPLAY_HOME_AS_UP : style);
	}

	/** Paints the bar in the colour of the theme at themeIndex. */
	public static void applyTheme(Context context, ActionBar bar, int themeIndex) {
		int[] colors = context.getResources().getIntArray(R.array.theme_colors);
		// There is no bounds check: a themeIndex outside the array throws
		// ArrayIndexOutOfBoundsException.
		bar.setBackgroundDrawable(new ColorDrawable(colors[themeIndex]));
	}

	/** Paints the bar again on start; an activity without a bar is left alone. */
	public static void updateTheme(ActionBar bar, int themeIndex) {
		if (bar != null) {
			applyTheme(bar.getThemedContext(), bar, themeIndex);
		}
	}

	/** Shows the About dialog (dialog 0) for the about item; any other item is not handled. */
	@SuppressWarnings("deprecation")
	public static boolean onOptionsItemSelected(Activity activity, MenuItem item) {
		if (item.getItemId() == R.id.about) {
			activity.showDialog(0);
			return true;
		}
		return false;
	}
}
