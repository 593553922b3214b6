// Stand-in for the phone's equalizer engine (a device, not rebuilt): a Robolectric shadow of
// android.media.audiofx.Equalizer with five bands, one level range, centre frequencies and a few presets.
// Test-scope code, registered in src/test/resources/robolectric.properties.
package equalizer;

import android.media.audiofx.Equalizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

@Implements(Equalizer.class)
public class ShadowPhoneEqualizer extends ShadowEqualizer {

	private static final short[] LEVEL_RANGE={-1500, 1500};		// millibels
	private static final int[] CENTER_FREQS={60000, 230000, 910000, 3600000, 14000000};	// milliHertz
	private static final String[] PRESET_NAMES={"Normal", "Classical", "Dance", "Rock"};
	private static final short[][] PRESET_LEVELS={
		{300, 0, 0, 0, 300},
		{500, 300, -200, 400, 400},
		{600, 0, 200, 400, 100},
		{500, 300, -100, 300, 500}
	};

	private final short[] bandLevels=new short[CENTER_FREQS.length];

	@Implementation
	protected short[] getBandLevelRange() {
		return LEVEL_RANGE.clone();
	}

	@Implementation
	protected int getCenterFreq(short band) {
		return CENTER_FREQS[band];
	}

	@Implementation
	protected short getNumberOfPresets() {
		return (short)PRESET_NAMES.length;
	}

	@Implementation
	protected String getPresetName(short preset) {
		return PRESET_NAMES[preset];
	}

	@Implementation
	protected void usePreset(short preset) {
		System.arraycopy(PRESET_LEVELS[preset], 0, bandLevels, 0, bandLevels.length);
	}

	@Implementation
	protected void setBandLevel(short band, short level) {
		bandLevels[band]=level;
	}

	@Implementation
	protected short getBandLevel(short band) {
		return bandLevels[band];
	}
}
