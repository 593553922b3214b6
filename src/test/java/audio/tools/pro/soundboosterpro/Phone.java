/*
 * Stands in for the phone when tests run the app. launch builds the activity named by the
 * manifest's launch intent, and start idles past the splash's 15-second fallback, then builds the
 * MainActivity it started. runServices hands each queued service intent to the same service.
 */
package audio.tools.pro.soundboosterpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

// Does the phone's part: starts the app from its launcher and keeps one BassBoosterEqService alive
public class Phone {

	public final Application app=RuntimeEnvironment.getApplication();
	/**
	 * Null until the first service intent arrives; the service is then created once and kept for
	 * every later intent and every later start on this Phone.
	 */
	public ServiceController<BassBoosterEqService> service=null;

	@SuppressWarnings("unchecked")
	public Activity launch() throws Exception {
		Intent launch=app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher=(Class<? extends Activity>)Class.forName(launch.getComponent().getClassName());
		return Robolectric.buildActivity(launcher, launch).setup().get();
	}

	public MainActivity start() throws Exception {
		Activity splash=launch();
		ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
		MainActivity main=Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
		runServices();
		return main;
	}

	public void runServices() {
		Intent intent;
		// Loops until the queue is empty, so intents queued while earlier ones run are handled in
		// the same call.
		while(null!=(intent=shadowOf(app).getNextStartedService())) {
			if(null==service) service=Robolectric.buildService(BassBoosterEqService.class, intent).create();
			service.withIntent(intent).startCommand(0, 0);
		}
	}
}
