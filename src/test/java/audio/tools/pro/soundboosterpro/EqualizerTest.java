/*
 * Drives MainActivity's equalizer dialog under Robolectric, with the equalizer engine replaced by
 * the five-band ShadowPhoneEqualizer. It checks the dialog's labels, presets and sliders, the
 * levels saved through MySettings, and the Equalizer held by the running service. Each UI step
 * goes through a helper that clicks or drags and then calls Phone.runServices, so the service has
 * handled every intent before the next assertion. Slider updates that arrive from a background
 * task are awaited by polling.
 */
package audio.tools.pro.soundboosterpro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.audiofx.Equalizer;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Arrays;

import equalizer.ShadowPhoneEqualizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EqualizerTest {

	/**
	 * Array indexes match band numbers 0 to 4, so SLIDERS[band] is that band's seek bar and LABELS
	 * lines up with the expected frequency texts.
	 */
	private static final int[] SLIDERS={R.id.eq1SeekBar, R.id.eq2SeekBar, R.id.eq3SeekBar, R.id.eq4SeekBar, R.id.eq5SeekBar};
	private static final int[] LABELS={R.id.eq1TextView, R.id.eq2TextView, R.id.eq3TextView, R.id.eq4TextView, R.id.eq5TextView};

	private final Phone phone=new Phone();

	// A phone whose effect library cannot start an equalizer
	@Implements(Equalizer.class)
	public static class ShadowMissingEqualizer extends ShadowPhoneEqualizer {
		/**
		 * Replaces the Equalizer constructor, so creating an Equalizer always fails in a test that
		 * registers this shadow.
		 */
		@Implementation
		protected void __constructor__(int priority, int audioSession) {
			throw new UnsupportedOperationException("Effect library not loaded");
		}
	}

	private Dialog openEqualizer(MainActivity main) {
		main.onEqButtonClick(null);
		return ShadowDialog.getLatestDialog();
	}

	private String text(Dialog eq, int id) {
		return ((TextView)eq.findViewById(id)).getText().toString();
	}

	private void click(Dialog eq, int id) {
		eq.findViewById(id).performClick();
		phone.runServices();
	}

	private void moveSlider(Dialog eq, int band, int progress) {
		SeekBar bar=(SeekBar)eq.findViewById(SLIDERS[band]);
		bar.setProgress(progress);
		// setProgress alone reports fromUser as false; calling the listener by hand with true
		// makes the change look like a drag.
		shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
		phone.runServices();
	}

	private int[] sliders(Dialog eq) {
		int[] levels=new int[SLIDERS.length];
		for(int i=0;i<SLIDERS.length;i++) levels[i]=((SeekBar)eq.findViewById(SLIDERS[i])).getProgress();
		return levels;
	}

	// SlidersTask waits on its own thread for the service's levels, then sets the sliders on the main thread
	private void assertSlidersBecome(Dialog eq, int... levels) throws InterruptedException {
		// Polls up to 500 rounds of 10 ms, about five seconds, and idles the main looper each
		// round so posted updates run; if the levels never match, the final assert reports the
		// real ones.
		for(int i=0;i<500 && !Arrays.equals(levels, sliders(eq));i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertArrayEquals(levels, sliders(eq));
	}

	@Test
	public void equalizerScreenSwitchesPresetsAndBands() throws Exception {
		phone.start();
		Dialog eq=openEqualizer(phone.start());
		assertTrue(eq.isShowing());
		String[] labels=new String[LABELS.length];
		for(int i=0;i<LABELS.length;i++) labels[i]=text(eq, LABELS[i]);
		assertArrayEquals(new String[] {"60 Hz", "230 Hz", "910 Hz", "3 KHz", "14 KHz"}, labels);
		assertEquals("Off", text(eq, R.id.presetTextView));
		click(eq, R.id.eqOnOffImageView);
		assertEquals("Custom", text(eq, R.id.presetTextView));
		assertEquals(R.drawable.on, shadowOf(((ImageView)eq.findViewById(R.id.eqOnOffImageView)).getDrawable()).getCreatedFromResId());
		click(eq, R.id.dropImageView);
		assertEquals("Normal", text(eq, R.id.presetTextView));
		// Slider progress is the band level minus the lowest level of -1500, so the Normal
		// preset's 300, 0, 0, 0, 300 millibels become 1800, 1500, 1500, 1500, 1800.
		assertSlidersBecome(eq, 1800, 1500, 1500, 1500, 1800);
		moveSlider(eq, 1, 2000);
		assertEquals("Custom", text(eq, R.id.presetTextView));
		assertArrayEquals(new int[] {1800, 2000, 1500, 1500, 1800}, new MySettings(phone.app).eqLevels);
		// With four presets, the drop button steps through Normal, Classical, Dance and Rock, then
		// wraps to Custom.
		for(String preset : new String[] {"Normal", "Classical", "Dance", "Rock", "Custom"}) {
			click(eq, R.id.dropImageView);
			assertEquals(preset, text(eq, R.id.presetTextView));
		}
		click(eq, R.id.closeImageView);
		assertFalse(eq.isShowing());
	}

	@Test
	public void serviceAppliesTheEqualizerWhileItIsOn() throws Exception {
		Dialog eq=openEqualizer(phone.start());
		click(eq, R.id.eqOnOffImageView);
		moveSlider(eq, 0, 2100);
		Equalizer equalizer=ReflectionHelpers.getField(phone.service.get(), "equalizer");
		// Slider value 2100 minus 1500 gives 600 millibels on band 0; choosing the Normal preset
		// then sets it back to 300.
		assertEquals(600, equalizer.getBandLevel((short)0));
		assertTrue(equalizer.getEnabled());
		click(eq, R.id.dropImageView);
		assertEquals(300, equalizer.getBandLevel((short)0));
		click(eq, R.id.eqOnOffImageView);
		assertFalse(equalizer.getEnabled());
	}

	/**
	 * The Config swaps in ShadowMissingEqualizer for this test only.
	 */
	@Test
	@Config(shadows=ShadowMissingEqualizer.class)
	public void equalizerButtonSaysSoWhenThePhoneHasNoEqualizer() throws Exception {
		MainActivity main=phone.start();
		main.onEqButtonClick(null);
		assertEquals("Equalizer is not supported on this device", ShadowToast.getTextOfLatestToast());
		// No equalizer dialog opens, so the latest dialog is a different one that has no preset
		// text view.
		assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.presetTextView));
	}
}
