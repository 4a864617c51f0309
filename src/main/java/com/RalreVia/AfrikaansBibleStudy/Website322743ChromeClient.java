/*
 * Answers a Website322743 page's location-permission prompt from the activity, without showing any
 * dialog.
 */
package com.RalreVia.AfrikaansBibleStudy;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers Website322743's location requests with the activity's geolocationEnabled.
 */
class Website322743ChromeClient extends WebChromeClient {

	private final Website322743 activity;

	Website322743ChromeClient(Website322743 activity) {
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
