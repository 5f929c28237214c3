/*
 * Holds state shared by the consent listeners: the owning activity, its AlertDialog once it is
 * built, and an accepted flag.
 */
package com.privanex.yellowduck;

import android.app.AlertDialog;

public final class ConsentDialog {
	final MainActivity activity;
	AlertDialog dialog;
	boolean accepted;
	public ConsentDialog(final MainActivity activity)
	{
		this.activity = activity;
		dialog = null;
		accepted = false;
	}
}
