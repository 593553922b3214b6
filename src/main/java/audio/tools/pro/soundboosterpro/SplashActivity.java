/*
 * Splash screen that opens MainActivity from HfAds callbacks: closing the ad opens it, and a
 * posted timeout opens it only if no ad has loaded.
 */
package audio.tools.pro.soundboosterpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import hundred.five.tools.ads.HfAds;

public class SplashActivity extends Activity {

	private Handler h = null;
	private Runnable r = null;

	/**
	 * Set by onLoad; once true the timeout does nothing, so only onClose moves on.
	 */
	private boolean admobLoaded = false;

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash_layout);

		h = new Handler();
		r = new Runnable() {

			@Override
			public void run() {

				if (!admobLoaded) {
					HfAds.stopAdmob();
					startActivity(new Intent(SplashActivity.this,
							MainActivity.class));
					finish();
				}

			}
		};
		HfAds.init(this, new HfAds.OnAdmob() {

			@Override
			public void onLoad() {
				admobLoaded = true;
			}

			@Override
			public void onClose() {
				startActivity(new Intent(SplashActivity.this,
						MainActivity.class));
				finish();
			}

			@Override
			public void onNetwork() {
				h.removeCallbacks(r);
				// Removing first keeps a single pending timeout, now shortened to 3 seconds.
				h.postDelayed(r, 3000);

			}
		});

	}

	@Override
	public void onBackPressed() {
		// Back is ignored so the splash can't be skipped.
		return;
	}

	@Override
	protected void onResume() {
		HfAds.resumeAdmob();
		h.postDelayed(r, 15000);
		super.onResume();
	}

	@Override
	protected void onPause() {
		HfAds.stopAdmob();
		// Drops the pending timeout; onResume posts a fresh 15-second one.
		h.removeCallbacks(r);
		super.onPause();
	}
}
