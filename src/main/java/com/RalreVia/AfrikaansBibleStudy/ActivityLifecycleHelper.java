/*
 * Empty lifecycle hooks, one per activity callback, that a section can call from its own
 * callbacks; every body is empty, so calls have no effect and their order does not matter.
 */
package com.RalreVia.AfrikaansBibleStudy;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Lifecycle hooks through which the sections would drive ad and analytics content. This app
 * places none (every section passes ContentMode.NONE) and includes no such service, so each hook
 * does nothing.
 */
public final class ActivityLifecycleHelper {

	private ActivityLifecycleHelper() {
	}

	/**
	 * contentLayout and mode are not read here.
	 */
	public static void onCreate(Activity activity, LinearLayout contentLayout, ContentMode mode) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	public static void onBackPressed(Activity activity) {
	}
}
