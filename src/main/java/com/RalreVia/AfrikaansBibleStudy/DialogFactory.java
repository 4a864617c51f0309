/*
 * One static factory for the About dialog that ActionBarHelper opens through showDialog(0).
 */
package com.RalreVia.AfrikaansBibleStudy;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds the About dialog: the app's name and a short about text, with an OK button.
 */
public final class DialogFactory {

	private DialogFactory() {
	}

	public static Dialog createDialog(Activity activity) {
		// A null listener on the positive button means OK only dismisses the dialog.
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(R.string.about_text)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
