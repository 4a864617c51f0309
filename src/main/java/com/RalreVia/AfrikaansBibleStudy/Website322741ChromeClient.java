/*
 * Answers a Website322741 page's location-permission prompt from the activity, without showing any
 * dialog.
 */
package com.RalreVia.AfrikaansBibleStudy;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers Website322741's location requests with the activity's geolocationEnabled.
 */
class Website322741ChromeClient extends WebChromeClient {

	private final Website322741 activity;

	Website322741ChromeClient(Website322741 activity) {
		this.activity = activity;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin,
			GeolocationPermissions.Callback callback) {
		// geolocationEnabled is read at each request, so a change applies to the next one; false
		// for retain keeps the answer from being remembered.
		callback.invoke(origin, activity.geolocationEnabled, false);
	}
}
