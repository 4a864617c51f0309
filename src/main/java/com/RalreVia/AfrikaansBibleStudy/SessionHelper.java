/*
 * A single static hook that takes the activity; its body is empty, so calling it changes nothing.
 */
package com.RalreVia.AfrikaansBibleStudy;

import android.app.Activity;

/**
 * Hook through which a section would start an analytics session. This app includes no analytics
 * service, so it does nothing.
 */
public final class SessionHelper {

	private SessionHelper() {
	}

	public static void start(Activity activity) {
	}
}
