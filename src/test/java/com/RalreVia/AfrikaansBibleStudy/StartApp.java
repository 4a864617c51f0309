/*
 * Prints, for each launcher activity this package declares, its action bar title and class name,
 * the URL its WebView loaded and its menu item titles. The activities are found by asking the
 * package manager for MAIN and LAUNCHER entries and are loaded by class name. Each one is built
 * and set up in turn; nothing is compared, so a run passes unless something throws.
 */
package com.RalreVia.AfrikaansBibleStudy;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.Menu;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric: each launcher entry that the manifest declares is
 * started as the launcher would, and what its screen shows is printed. Not a test: it asserts
 * nothing, and Surefire's default includes skip it (see README.md for the command).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	@SuppressWarnings("unchecked")
	public void start() throws ClassNotFoundException {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launcher, 0)) {
			// An unchecked cast: a class that is not a SherlockActivity fails only when it is
			// built, and an unknown name throws ClassNotFoundException.
			Class<? extends SherlockActivity> section =
					(Class<? extends SherlockActivity>) Class.forName(entry.activityInfo.name);
			// Copying the launcher intent keeps its MAIN action and LAUNCHER category, so the
			// activity gets the intent the launcher would send.
			Intent intent = new Intent(launcher).setClass(RuntimeEnvironment.getApplication(), section);
			SherlockActivity activity = Robolectric.buildActivity(section, intent).setup().get();
			System.out.println(activity.getSupportActionBar().getTitle() + " (" + section.getName() + ")");
			System.out.println("  page: " + shadowOf(Sections.webView(activity)).getLastLoadedUrl());
			Menu menu = Sections.optionsMenu(activity);
			StringBuilder items = new StringBuilder();
			for (int i = 0; i < menu.size(); i++) {
				// A separator goes before every title but the first, giving for example "A, B, C".
				items.append(i == 0 ? "" : ", ").append(menu.getItem(i).getTitle());
			}
			System.out.println("  action bar items: " + items);
		}
	}
}
