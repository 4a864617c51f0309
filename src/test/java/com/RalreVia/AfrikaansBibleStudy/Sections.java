/*
 * Shared test helpers: the list of the four section classes, and ways to reach a section's
 * WebView, asset URL and options menu through the same entry points the framework uses.
 */
package com.RalreVia.AfrikaansBibleStudy;

import android.app.Activity;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;

import org.robolectric.fakes.RoboMenu;

import java.util.Arrays;
import java.util.List;

/** The four sections, and what the tests read off one. */
final class Sections {

	static final List<Class<? extends SherlockActivity>> ALL = Arrays.asList(
			Website322740.class, Website322741.class, Website322742.class, Website322743.class);

	private Sections() {
	}

	/** file:///android_asset/Website32274X/ */
	static String assetFolder(Class<?> section) {
		return "file:///android_asset/" + section.getSimpleName() + "/";
	}

	static WebView webView(SherlockActivity activity) {
		// Returns null if the activity has no view with the id webView1.
		return (WebView) activity.findViewById(R.id.webView1);
	}

	/** Builds the options menu through the host's entry point. */
	static RoboMenu optionsMenu(Activity activity) {
		RoboMenu menu = new RoboMenu(activity);
		// The RoboMenu is returned even if the activity adds nothing to it or returns false.
		activity.onCreateOptionsMenu(menu);
		return menu;
	}

	/** Chooses an item the way the host does. */
	static boolean select(Activity activity, MenuItem item) {
		// Goes through onMenuItemSelected with FEATURE_OPTIONS_PANEL, as the window would, instead
		// of calling onOptionsItemSelected directly.
		return activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
	}
}
