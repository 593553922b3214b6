// Stand-in for the maker's ad service (hundred.five.tools ads SDK), which cannot be had here.
// It loads and shows no ad, so it calls no OnAdmob callback: the splash's own fallback opens the app.
package hundred.five.tools.ads;

import android.app.Activity;

import audio.tools.pro.soundboosterpro.AppRater;

public class HfAds {

	public interface OnSplashClose {
		public void onSplashClose();
	}

	public interface OnAdmob {
		public void onLoad();
		public void onClose();
		public void onNetwork();
	}

	public HfAds(Activity activity, OnSplashClose onSplashClose) {
	}

	public static void init(Activity activity, OnAdmob onAdmob) {
	}

	public static void stopAdmob() {
	}

	public static void resumeAdmob() {
	}

	public void onCreate() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void loadAppNext() {
	}

	public void showAppOfTheDay() {
	}

	// No ad to close first: the back press goes on to the rate prompt, and leaves when it answers true
	public boolean onBackPressed(AppRater appRater) {
		return appRater.doRate();
	}
}
