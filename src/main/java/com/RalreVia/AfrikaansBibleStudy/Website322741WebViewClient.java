/*
 * Keeps the activity's loading flag and spinner in step with page loads; shouldOverrideUrlLoading
 * is not overridden, so links load in the same WebView.
 */
package com.RalreVia.AfrikaansBibleStudy;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows Website322741's loading spinner while a page loads. Links go on loading in the WebView.
 */
class Website322741WebViewClient extends WebViewClient {

	private final Website322741 activity;

	Website322741WebViewClient(Website322741 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// loading stays true until onPageFinished, the span in which the tests expect the refresh
		// item, even in a rebuilt menu, to show a spinner.
		activity.loading = true;
		activity.showProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// Cleared before hideProgress, so the flag and the spinner end together.
		activity.loading = false;
		activity.hideProgress();
	}
}
