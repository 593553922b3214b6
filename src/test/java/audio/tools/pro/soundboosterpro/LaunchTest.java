/*
 * Launches the app from its launcher intent and checks two things: the splash screen ignores back,
 * and it opens MainActivity only once its timed fallback fires.
 */
package audio.tools.pro.soundboosterpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void splashIgnoresBackThenItsFallbackOpensMainActivity() throws Exception {
		Activity splash=new Phone().launch();
		assertTrue(splash instanceof SplashActivity);
		splash.onBackPressed();
		// Fourteen seconds is not enough; one more second, fifteen in all, fires the fallback, the
		// same wait that Phone.start uses.
		ShadowLooper.idleMainLooper(14, TimeUnit.SECONDS);
		assertFalse(splash.isFinishing());
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
