/*
 * Answers a Website322740 page's location-permission prompt from the activity, without showing any
 * dialog.
 */
package com.RalreVia.AfrikaansBibleStudy;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers Website322740's location requests with the activity's geolocationEnabled.
 */
class Website322740ChromeClient extends WebChromeClient {

	private final Website322740 activity;

	Website322740ChromeClient(Website322740 activity) {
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
