/*
 * Sends each download the WebView starts to the system as an ACTION_VIEW intent for its URL,
 * started from the owning activity.
 */
package com.RalreVia.AfrikaansBibleStudy;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands Website322743's downloads to the system as an ACTION_VIEW intent for their URL.
 */
class Website322743DownloadListener implements DownloadListener {

	private final Website322743 activity;

	Website322743DownloadListener(Website322743 activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		// Only the URL is passed on and the other arguments are ignored; with no app to handle the
		// intent, startActivity throws ActivityNotFoundException.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
