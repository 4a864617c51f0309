/*
 * Robolectric tests for each section's WebView: the asset page it opens from the intent, its
 * settings, history kept across recreation, the refresh item, back handling and pause and resume.
 * Every test loops over Sections.ALL with a fresh activity per section. The shadow WebView fakes
 * the history and counts reload, goBack, onPause and onResume calls, so no page is really loaded.
 */
package com.RalreVia.AfrikaansBibleStudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Jobs 1, 2, 3, 4, 6 and 11: opening a section, its pages, refresh, back and the lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class SectionTest {

	/**
	 * Intent extra the sections read for a page path under their asset folder.
	 */
	private static final String NAVIGATION_PAGE = "com.RalreVia.AfrikaansBibleStudy.NAVIGATION_PAGE";

	private static SherlockActivity open(Class<? extends SherlockActivity> section, String page) {
		Intent intent = new Intent();
		// A null page leaves the extra out entirely, which differs from the empty string the
		// navigation test passes.
		if (page != null) {
			intent.putExtra(NAVIGATION_PAGE, page);
		}
		return Robolectric.buildActivity(section, intent).setup().get();
	}

	@Test
	public void opensEachSectionOnItsDefaultPageWithTheWebViewSettings() throws Exception {
		for (Class<? extends SherlockActivity> section : Sections.ALL) {
			SherlockActivity activity = open(section, null);
			WebView webView = Sections.webView(activity);
			assertEquals(Sections.assetFolder(section) + "index.html",
					shadowOf(webView).getLastLoadedUrl());
			// The shadow only records the URL, so opening the asset checks that the file exists; a
			// missing one makes open throw an IOException.
			activity.getAssets().open(section.getSimpleName() + "/index.html").close();
			WebSettings settings = webView.getSettings();
			assertTrue(settings.getJavaScriptEnabled());
			assertTrue(settings.getDomStorageEnabled());
			assertTrue(settings.getDatabaseEnabled());
			assertTrue(settings.getBuiltInZoomControls());
			assertTrue(settings.getUseWideViewPort());
			assertEquals(WebSettings.PluginState.ON, settings.getPluginState());
		}
	}

	@Test
	public void navigationPageExtraOpensThatPageAndAnEmptyOneFallsThrough() {
		for (Class<? extends SherlockActivity> section : Sections.ALL) {
			// The extra /page2.html must yield the folder URL followed by page2.html, with one
			// slash between them.
			assertEquals(Sections.assetFolder(section) + "page2.html",
					shadowOf(Sections.webView(open(section, "/page2.html"))).getLastLoadedUrl());
			// An empty extra is treated like no extra and falls back to index.html.
			assertEquals(Sections.assetFolder(section) + "index.html",
					shadowOf(Sections.webView(open(section, ""))).getLastLoadedUrl());
		}
	}

	/** The history the WebView has after its index page linked to page2. */
	private static void visitBothPages(Class<?> section, WebView webView) {
		// The shadow only records these entries as if both pages were visited; nothing is loaded.
		shadowOf(webView).pushEntryToHistory(Sections.assetFolder(section) + "index.html");
		shadowOf(webView).pushEntryToHistory(Sections.assetFolder(section) + "page2.html");
	}

	@Test
	public void recreatingKeepsThePageHistoryAndTheViewState() {
		for (Class<? extends SherlockActivity> section : Sections.ALL) {
			ActivityController<? extends SherlockActivity> controller =
					Robolectric.buildActivity(section).setup();
			visitBothPages(section, Sections.webView(controller.get()));
			Bundle state = new Bundle();
			controller.saveInstanceState(state);
			// The view hierarchy bundle must exist, so the WebView's state has somewhere to be
			// saved.
			assertNotNull(state.getBundle("android:viewHierarchyState"));
			controller.recreate();
			WebBackForwardList history = Sections.webView(controller.get()).copyBackForwardList();
			// Two entries with page2 current after recreation show that the saved history was
			// brought back.
			assertEquals(2, history.getSize());
			assertEquals(Sections.assetFolder(section) + "page2.html",
					history.getCurrentItem().getUrl());
		}
	}

	@Test
	public void refreshItemReloadsThePage() {
		for (Class<? extends SherlockActivity> section : Sections.ALL) {
			SherlockActivity activity = open(section, null);
			assertTrue(Sections.select(activity,
					Sections.optionsMenu(activity).findItem(R.id.refresh)));
			// Reloads are counted from the moment the activity was built, so exactly one means the
			// item reloaded once.
			assertEquals(1, shadowOf(Sections.webView(activity)).getReloadInvocations());
		}
	}

	@Test
	public void backWalksTheHistoryThenFinishes() {
		for (Class<? extends SherlockActivity> section : Sections.ALL) {
			SherlockActivity activity = open(section, null);
			WebView webView = Sections.webView(activity);
			visitBothPages(section, webView);
			// With two history entries, the first back must go back in the WebView while the
			// activity keeps running.
			pressBack(activity);
			assertEquals(1, shadowOf(webView).getGoBackInvocations());
			assertFalse(activity.isFinishing());
			// The second back must finish the activity rather than go back again.
			pressBack(activity);
			assertTrue(activity.isFinishing());
		}
	}

	private static void pressBack(SherlockActivity activity) {
		// Both down and up are sent, like a real key press, so the section may handle back on
		// either event.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void pauseAndResumeReachTheWebView() {
		for (Class<? extends SherlockActivity> section : Sections.ALL) {
			ActivityController<? extends SherlockActivity> controller =
					Robolectric.buildActivity(section).setup();
			WebView webView = Sections.webView(controller.get());
			controller.pause();
			// Pausing the activity must pause the WebView too, and resuming must resume it.
			assertTrue(shadowOf(webView).wasOnPauseCalled());
			controller.resume();
			assertTrue(shadowOf(webView).wasOnResumeCalled());
		}
	}
}
