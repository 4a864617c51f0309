/*
 * Robolectric tests that take the WebViewClient, DownloadListener and WebChromeClient each section
 * set on its WebView and call their callbacks directly. They check the refresh item's spinner
 * during a page load, the intent started for a download and the answer given to a location prompt.
 */
package com.RalreVia.AfrikaansBibleStudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 5, 7 and 8, through the clients that each section set on its WebView. */
@RunWith(RobolectricTestRunner.class)
public class WebClientsTest {

	@Test
	public void refreshItemShowsASpinnerWhileAPageLoads() {
		for (Class<? extends SherlockActivity> section : Sections.ALL) {
			SherlockActivity activity = Robolectric.buildActivity(section).setup().get();
			WebView webView = Sections.webView(activity);
			WebViewClient client = shadowOf(webView).getWebViewClient();
			String url = Sections.assetFolder(section) + "page2.html";
			MenuItem refresh = Sections.optionsMenu(activity).findItem(R.id.refresh);
			// Before onPageStarted the refresh item has no action view, so no spinner is shown.
			assertNull(refresh.getActionView());
			client.onPageStarted(webView, url, null);
			assertTrue(refresh.getActionView() instanceof ProgressBar);
			// A menu built while the page is still loading shows the spinner too.
			MenuItem rebuilt = Sections.optionsMenu(activity).findItem(R.id.refresh);
			assertTrue(rebuilt.getActionView() instanceof ProgressBar);
			client.onPageFinished(webView, url);
			assertNull(rebuilt.getActionView());
			// false leaves the link to the WebView itself, so it loads in place.
			assertFalse(client.shouldOverrideUrlLoading(webView, url));
		}
	}

	@Test
	public void downloadsAreHandedToTheSystem() {
		for (Class<? extends SherlockActivity> section : Sections.ALL) {
			SherlockActivity activity = Robolectric.buildActivity(section).setup().get();
			// The listener never fetches this URL; it only passes it on in an intent.
			String url = "https://example.org/studie.pdf";
			shadowOf(Sections.webView(activity)).getDownloadListener()
					.onDownloadStart(url, "agent", "attachment", "application/pdf", 1024);
			// The shadow records started intents instead of running another app, so the intent can
			// be read back here.
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(Uri.parse(url), started.getData());
		}
	}

	@Test
	public void locationRequestsAreRefused() {
		for (Class<? extends SherlockActivity> section : Sections.ALL) {
			SherlockActivity activity = Robolectric.buildActivity(section).setup().get();
			// A one-slot array lets the lambda store its result; if the callback is never called,
			// the slot stays null and the final check fails.
			Boolean[] allowed = new Boolean[1];
			shadowOf(Sections.webView(activity)).getWebChromeClient().onGeolocationPermissionsShowPrompt(
					"https://example.org", (origin, allow, retain) -> {
						assertEquals("https://example.org", origin);
						assertFalse(retain);
						allowed[0] = allow;
					});
			// FALSE for every section shows geolocationEnabled was false in each.
			assertEquals(Boolean.FALSE, allowed[0]);
		}
	}
}
