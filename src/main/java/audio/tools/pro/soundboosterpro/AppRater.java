/*
 * Decides whether to show a rate-the-app dialog. doRate counts its calls in the "apprater"
 * preferences and shows the dialog built by showRateDialog once the launch and day thresholds are
 * met. Two things make later calls return true early: the "dontshowagain" preference, which only
 * the dialog's rate button sets, and the per-instance showDialog flag.
 */
package audio.tools.pro.soundboosterpro;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class AppRater {
	private final static int DAYS_UNTIL_PROMPT = 0;
	private final static int LAUNCHES_UNTIL_PROMPT = 0;
	private Context context = null;
	private SharedPreferences prefs=null;
	/**
	 * Cleared once the dialog has been shown, so a single AppRater instance prompts at most once,
	 * even if the user picks "later".
	 */
	private Boolean showDialog=true;

	public AppRater(Context context) {
		this.context = context;
		prefs=context.getSharedPreferences("apprater", 0);
	}

	/**
	 * Returns false when it has just shown the dialog and true otherwise. With both thresholds at
	 * zero, the first call that gets past the two flags shows the dialog: launch_count becomes 1,
	 * the check 0 > 1 fails, and the current time is at least 0 + 0.
	 */
	public Boolean doRate() {
		if(!showDialog) return true;
		if(prefs.getBoolean("dontshowagain", false)) { return true; }
		SharedPreferences.Editor editor = prefs.edit();

		// Increment launch counter
		Long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);

		// Save editor
		editor.commit();

		// Show the Rate Dialog if necessary
		if (LAUNCHES_UNTIL_PROMPT > launch_count) {
			return false;
		} else {
			Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
			if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
				if (System.currentTimeMillis() >= date_firstLaunch + DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000) {
					showRateDialog(editor);
					editor.putLong("date_firstlaunch", System.currentTimeMillis());
					editor.commit();
					showDialog=false;
					return false;
				}
			}
		}
		return true;
	}

	public void showRateDialog(SharedPreferences.Editor editor) {
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.rate_dialog);
		Button iloveitButton = (Button) dialog.findViewById(R.id.i_love_it);
		iloveitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the store page for this package through a market URI, then saves
				// dontshowagain so that doRate returns true early from now on.
				AppRater.this.context.startActivity(new Intent(android.content.Intent.ACTION_VIEW, 
						Uri.parse(
							"market://details?id=" + AppRater.this.context.getPackageName()
						)
					)
				);				
				SharedPreferences.Editor editor = prefs.edit();
				editor.putBoolean("dontshowagain", true);
				editor.commit();
				dialog.dismiss();
			}
		});

		Button laterButton = (Button) dialog.findViewById(R.id.maybe_later);
		laterButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				dialog.dismiss();
			}
		});

		Button coolapp=(Button)dialog.findViewById(R.id.another_cool_app_btn);
		coolapp.setVisibility(View.GONE);
		dialog.show();
	}
}
