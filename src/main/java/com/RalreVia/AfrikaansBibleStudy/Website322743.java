/*
 * Hosts a WebView with JavaScript, DOM storage, web databases and zoom turned on, and picks its
 * first page from an intent extra, saved state or a string resource, in that order. onCreate must
 * run first because it sets webView, which the key, save and reflection paths use. refreshItem
 * exists only after the options menu is built. On pause and resume the activity pauses or resumes
 * the WebView by reflection and stops or starts cookie syncing. Most lifecycle events also go to
 * ActivityLifecycleHelper. The back key walks the WebView history before the activity closes.
 */
package com.RalreVia.AfrikaansBibleStudy;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website322743 extends SherlockActivity {

	WebView webView;
	
	/**
	 * Static, so every instance of this activity shares one provider; onCreate asks it for the
	 * "classic" action bar style.
	 */
	private static StyleProvider styleProvider = new StyleProvider();
	/**
	 * -1 means no theme has been chosen yet. onCreate fills it from ActionBarHelper only in that
	 * case, and onStart applies the same index again.
	 */
	int themeIndex = -1;
	private int savedCode = -1;

	boolean hasPendingLoad = false;
	/**
	 * Read when the options menu is built, so a load already running at that moment shows the
	 * spinner at once.
	 */
	boolean loading = false;
	/**
	 * Checked only once, in onCreate; while it is false the geolocation setting is never touched.
	 */
	boolean geolocationEnabled = false;
	/**
	 * Controls four WebView settings together in onCreate: built-in controls, zoom support,
	 * overview mode and wide viewport.
	 */
	private boolean zoomEnabled = true; 

	/**
	 * Null until onCreateOptionsMenu runs, which is why both progress methods check it first.
	 */
	private MenuItem refreshItem;

	// Calls a no-argument WebView method by name, ignoring any failure.
	private void invokeWebViewMethod(String name) {
		if (webView != null) {
			try {
				// getMethod finds only public methods. A missing method, denied access or an
				// exception thrown inside the call is swallowed, and the caller carries on.
				WebView.class.getMethod(name).invoke(webView);
			} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
			}
		}
	}

	protected final void showProgress() {
		if (refreshItem != null) {
			// Replaces the refresh icon with an indeterminate progress layout; hideProgress passes
			// null to bring the icon back.
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}
	
	@Override
	public void onBackPressed() {
		// The helper is told first, then super finishes the activity. This runs only when
		// onKeyDown has not already used the back key for WebView history.
		ActivityLifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website322743);
		if (themeIndex == -1) {
			themeIndex = ActionBarHelper.getThemeIndex(this);
		}
		ActionBar bar = getSupportActionBar();
		if (bar != null) {
			ActionBarHelper.applyStyle(bar, false, styleProvider.getStyle(this, "classic"));
			ActionBarHelper.applyTheme(this, bar, themeIndex);
		}
		// Must run before the CookieSyncManager.getInstance calls in onPause and onResume, which
		// throw if no instance exists.
		CookieSyncManager.createInstance(this);
		// Works only after setContentView above; otherwise findViewById finds no WebView.
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Website322743ChromeClient(this));
		if (geolocationEnabled)
			webView.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient(new Website322743WebViewClient(this));
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setLightTouchEnabled(true);
		webSettings.setDatabaseEnabled(true);
		// Puts web databases under the app's private data directory, for example
		// /data/data/<package>/databases/.
		webSettings.setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webSettings.setDomStorageEnabled(true);
		// ECLAIR_MR1 is API level 7, so plugins are switched on only from API level 8 onward.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		webSettings.setBuiltInZoomControls(zoomEnabled);
		webSettings.setSupportZoom(zoomEnabled);
		webSettings.setLoadWithOverviewMode(zoomEnabled);
		webSettings.setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new Website322743DownloadListener(this));
		//
		// Load page.
		//
		String startupPage = "";
		Intent intent = getIntent();
		if (intent != null) {
			// Returns null when the extra is absent; the check below treats null the same as an
			// empty string.
			startupPage = intent.getStringExtra("com.RalreVia.AfrikaansBibleStudy.NAVIGATION_PAGE");
		}
		if (startupPage != null && !startupPage.equals("")) {
			webView.loadUrl("file:///android_asset/Website322743" + startupPage);
		} else {
			// Restores the history written by onSaveInstanceState, as after a rotation. A first
			// launch with no extra loads the URL from the string resource instead.
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			} else {
				webView.loadUrl(getString(R.string.Website322743_webview_content));
			}
		}
		
		LinearLayout adAnchorLayout = (LinearLayout) findViewById(R.id.contentLayout);
		ActivityLifecycleHelper.onCreate(this, adAnchorLayout, ContentMode.NONE);
		SessionHelper.start(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case 0:
			// Only id 0 is built here, by DialogFactory; any other id falls back to the Activity
			// default, which returns null.
			dialog = DialogFactory.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getSupportMenuInflater();
		menuInflater.inflate(R.menu.webview_options_menu, menu);
		menuInflater.inflate(R.menu.default_options_menu, menu);
		refreshItem = menu.findItem(R.id.refresh);
		if (loading) {
			showProgress();
		}
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {
		ActivityLifecycleHelper.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While the WebView has history, the back key goes one page back and the event is
		// consumed. On the first page the event passes to super, which leads to onBackPressed.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean success = true;
		switch (item.getItemId()) {
		// Reloads the current page and reports the item as handled, even when webView is null.
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			// Other items go to ActionBarHelper first, and to super only if the helper returns
			// false.
			success = ActionBarHelper.onOptionsItemSelected(this, item);
			if (!success) {
				success = super.onOptionsItemSelected(item);
			}
			break;
		}
		return success;
	}

	@Override
	protected void onPause() {
		// The helper is notified before super.onPause; after that the WebView is paused and cookie
		// syncing stops.
		ActivityLifecycleHelper.onPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reverses the onPause order: super first, then the WebView and cookie sync resume, and
		// the helper is told last.
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityLifecycleHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Adds the WebView history to the same bundle that onCreate later passes to restoreState.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleHelper.onStart(this);
		// Runs on every start, so the stored theme index is applied again each time the activity
		// becomes visible.
		ActionBarHelper.updateTheme(getSupportActionBar(), themeIndex);
	}

	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleHelper.onStop(this);
	}

}
