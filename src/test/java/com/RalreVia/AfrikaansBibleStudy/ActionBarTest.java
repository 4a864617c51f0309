/*
 * Robolectric tests that build every section and check its action bar, the About dialog and
 * StyleProvider's refusal of unknown names. The bar test reads the painted colour off the bar
 * container's background, overwrites it, then runs the activity through stop and start to see it
 * painted again. The menu test clears the recorded dialogs before each section, so a dialog left
 * by an earlier section cannot pass its checks.
 */
package com.RalreVia.AfrikaansBibleStudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 9 and 10: the action bar's style and theme, and the About dialog. */
@RunWith(RobolectricTestRunner.class)
public class ActionBarTest {

	/** The colour the host's action bar is painted in. */
	private static int barColor(SherlockActivity activity) {
		// Looks up the platform's action_bar_container id at run time and reads its private
		// mBackground by reflection; the cast fails if that background is not a ColorDrawable.
		View container = activity.getWindow().getDecorView().findViewById(
				Resources.getSystem().getIdentifier("action_bar_container", "id", "android"));
		return ((ColorDrawable) ReflectionHelpers.getField(container, "mBackground")).getColor();
	}

	@Test
	public void barShowsIconAndTitleInTheThemeColourAfterEveryStart() {
		for (Class<? extends SherlockActivity> section : Sections.ALL) {
			ActivityController<? extends SherlockActivity> controller =
					Robolectric.buildActivity(section).setup();
			SherlockActivity activity = controller.get();
			ActionBar bar = activity.getSupportActionBar();
			// Masking to the three flags ignores any other display option; HOME_AS_UP must be
			// clear, so the bar is styled without home-as-up.
			assertEquals(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE,
					bar.getDisplayOptions() & (ActionBar.DISPLAY_SHOW_HOME
							| ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_HOME_AS_UP));
			// Index 0 is the colour every section is expected to use.
			int themeColor = activity.getResources().getIntArray(R.array.theme_colors)[0];
			assertEquals(themeColor, barColor(activity));
			// Overwriting the colour means the check after restart passes only if starting again
			// repaints the bar.
			bar.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
			// Walking the lifecycle through stop and restart makes onStart run a second time on
			// the same activity.
			controller.pause().stop().restart().start().resume();
			assertEquals(themeColor, barColor(activity));
		}
	}

	@Test
	public void aboutItemShowsTheAboutDialogAndOtherItemsAreNotConsumed() {
		for (Class<? extends SherlockActivity> section : Sections.ALL) {
			// ShadowDialog keeps its latest dialog across activities, so without this reset the
			// assertNull below could see an earlier section's dialog.
			ShadowDialog.reset();
			SherlockActivity activity = Robolectric.buildActivity(section).setup().get();
			// 12345 is an id given to no menu item, so the section must not consume it or open a
			// dialog.
			assertFalse(Sections.select(activity, new RoboMenuItem(12345)));
			assertNull(ShadowDialog.getLatestDialog());
			// The about item is taken from the menu the activity builds, so this also checks that
			// the menu contains it.
			assertTrue(Sections.select(activity, Sections.optionsMenu(activity).findItem(R.id.about)));
			AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle());
			assertEquals(activity.getString(R.string.about_text), shadowOf(dialog).getMessage());
			assertEquals(activity.getString(android.R.string.ok),
					dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		}
	}

	@Test(expected = IllegalArgumentException.class)
	public void unknownStyleNameIsRefused() {
		// Any name other than classic is refused, so this call throws.
		new StyleProvider().getStyle(RuntimeEnvironment.getApplication(), "modern");
	}
}
