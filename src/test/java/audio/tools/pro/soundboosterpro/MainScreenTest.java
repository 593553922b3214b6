/*
 * Tests MainActivity's main screen through Phone: the volume slider, the bass knob and button, the
 * service's BassBoost, its notification and alarm, the headphones hint, the rate prompt on back,
 * and settings kept across starts. Calling phone.start again on the same Phone builds new
 * activities in the same application and reuses the one service, so saved settings and earlier
 * answers carry over. The service's private effect fields are read by reflection.
 */
package audio.tools.pro.soundboosterpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;
import android.media.audiofx.BassBoost;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	private final Phone phone=new Phone();

	private String text(MainActivity main, int id) {
		return ((TextView)main.findViewById(id)).getText().toString();
	}

	private BassBoost serviceBassBoost() {
		return ReflectionHelpers.getField(phone.service.get(), "bassBooster");
	}

	private int image(ImageView view) {
		// Returns the resource id the drawable was made from, so tests can tell the off image
		// knob_large from the on image jag.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	// One move a degree of the finger around the knob's centre; each turns the knob by 3 degrees
	private void turn(PotentiometerView knob, int fromDegree, int toDegree) {
		// Steps one degree toward toDegree and stops just before it, so a turn from 1 to 11 makes
		// ten moves.
		int step=fromDegree<toDegree ? 1 : -1;
		for(int d=fromDegree;d!=toDegree;d+=step) {
			// Each point lies 100 px from the view's centre at angle d; because screen y grows
			// downward, rising angles go clockwise.
			float x=(float)(knob.getWidth()/2.0+100*Math.cos(Math.toRadians(d)));
			float y=(float)(knob.getHeight()/2.0+100*Math.sin(Math.toRadians(d)));
			knob.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
		}
		phone.runServices();
	}

	@Test
	public void volumeSliderSetsTheMusicVolume() throws Exception {
		MainActivity main=phone.start();
		AudioManager audio=(AudioManager)main.getSystemService(Context.AUDIO_SERVICE);
		SeekBar volume=(SeekBar)main.findViewById(R.id.volumeSeekBar);
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), volume.getMax());
		volume.setProgress(7);
		// The slider writes straight to STREAM_MUSIC, so progress 7 gives volume 7 and the label
		// reads 7 over the maximum.
		assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals("7/"+volume.getMax(), text(main, R.id.volumeLevelTextView));
	}

	@Test
	public void turningTheKnobBoostsTheBass() throws Exception {
		MainActivity main=phone.start();
		PotentiometerView knob=(PotentiometerView)main.findViewById(R.id.potentiometerView);
		assertEquals(R.drawable.knob_large, image(knob));
		turn(knob, 1, 11);
		// Ten moves of 3 degrees turn the knob 30 degrees. Across a 270-degree sweep between the
		// two 135-degree stops, that is 1/9 of the 1000 maximum, which rounds down to 111 and
		// shows as 11%.
		assertEquals("11%", text(main, R.id.bassLevelTextView));
		assertEquals(R.drawable.jag, image(knob));
		assertEquals(111, new MySettings(main).bbLevel);
		assertEquals(111, serviceBassBoost().getRoundedStrength());
		assertTrue(serviceBassBoost().getEnabled());
	}

	@Test
	public void knobStopsAt135DegreesEitherWay() throws Exception {
		MainActivity main=phone.start();
		PotentiometerView knob=(PotentiometerView)main.findViewById(R.id.potentiometerView);
		// 99 moves ask for 297 degrees, more than the sweep allows, so the knob stops at full
		// strength 1000; the 99 moves back stop at off.
		turn(knob, 1, 100);
		assertEquals("100%", text(main, R.id.bassLevelTextView));
		assertEquals(1000, new MySettings(main).bbLevel);
		turn(knob, 99, 0);
		assertEquals("off", text(main, R.id.bassLevelTextView));
		assertEquals(R.drawable.knob_large, image(knob));
		assertFalse(new MySettings(main).bbEnabled);
		assertFalse(serviceBassBoost().getEnabled());
	}

	@Test
	public void bassButtonTogglesFullBoost() throws Exception {
		MainActivity main=phone.start();
		// The handler is called directly with a null view: the first click sets full boost and the
		// second turns it off.
		main.onBassClicked(null);
		phone.runServices();
		assertEquals("100%", text(main, R.id.bassLevelTextView));
		assertEquals(1000, serviceBassBoost().getRoundedStrength());
		assertTrue(serviceBassBoost().getEnabled());
		assertEquals(R.drawable.jag, image((ImageView)main.findViewById(R.id.potentiometerView)));
		main.onBassClicked(null);
		phone.runServices();
		assertFalse(serviceBassBoost().getEnabled());
		assertEquals("off", text(main, R.id.bassLevelTextView));
		assertEquals(R.drawable.knob_large, image((ImageView)main.findViewById(R.id.potentiometerView)));
	}

	@Test
	public void notificationAndAlarmStayWhileAnEffectIsOn() throws Exception {
		MainActivity main=phone.start();
		NotificationManager notifier=(NotificationManager)main.getSystemService(Context.NOTIFICATION_SERVICE);
		ShadowAlarmManager alarms=shadowOf((AlarmManager)main.getSystemService(Context.ALARM_SERVICE));
		// Taken before the click, so the trigger must be about ten seconds after the click: no
		// earlier than now plus 10000 ms and no later than the current time plus 10000 ms.
		long now=System.currentTimeMillis();
		main.onBassClicked(null);
		phone.runServices();
		Notification notification=shadowOf(notifier).getAllNotifications().get(0);
		assertEquals("Sound Booster", shadowOf(notification).getContentTitle());
		assertEquals("Booster enabled", shadowOf(notification).getContentText());
		// FLAG_NO_CLEAR keeps the notification from being swiped away while the boost is on.
		assertTrue(0!=(notification.flags & Notification.FLAG_NO_CLEAR));
		// Tapping the notification starts the app again at SplashActivity.
		assertEquals(SplashActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
		ShadowAlarmManager.ScheduledAlarm alarm=alarms.getNextScheduledAlarm();
		assertTrue(now+10000<=alarm.getTriggerAtMs() && System.currentTimeMillis()+10000>=alarm.getTriggerAtMs());
		assertEquals(BassBoosterEqService.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		main.onBassClicked(null);
		phone.runServices();
		// Once no effect is on, both the notification and the alarm are gone.
		assertTrue(shadowOf(notifier).getAllNotifications().isEmpty());
		assertNull(alarms.getNextScheduledAlarm());
	}

	@Test
	public void headphonesHintShowsWithoutAHeadsetUntilStopped() throws Exception {
		phone.start();
		// Robolectric reports no wired headset at first, so the first start shows the hint popup.
		Dialog popup=ShadowDialog.getLatestDialog();
		assertTrue(popup.isShowing());
		assertTrue(((TextView)popup.findViewById(R.id.textView1)).getText().toString().contains("For maximum results"));
		popup.findViewById(R.id.gotItButton).performClick();
		assertFalse(popup.isShowing());
		((AudioManager)phone.app.getSystemService(Context.AUDIO_SERVICE)).setWiredHeadsetOn(true);
		phone.start();
		// With a headset on, no new dialog opens, so the latest dialog is still the closed popup.
		assertEquals(popup, ShadowDialog.getLatestDialog());
		((AudioManager)phone.app.getSystemService(Context.AUDIO_SERVICE)).setWiredHeadsetOn(false);
		phone.start();
		popup=ShadowDialog.getLatestDialog();
		popup.findViewById(R.id.stopItButton).performClick();
		assertFalse(popup.isShowing());
		phone.start();
		// After Stop it, the hint stays away even without a headset.
		assertEquals(popup, ShadowDialog.getLatestDialog());
	}

	@Test
	public void ratePromptOpensTheMarketOnceLovedAndNeverAsksAgain() throws Exception {
		MainActivity main=phone.start();
		// The first back shows the rate prompt instead of leaving.
		main.onBackPressed();
		assertFalse(main.isFinishing());
		Dialog rate=ShadowDialog.getLatestDialog();
		assertEquals(View.GONE, rate.findViewById(R.id.another_cool_app_btn).getVisibility());
		rate.findViewById(R.id.i_love_it).performClick();
		assertFalse(rate.isShowing());
		assertEquals("market://details?id=audio.tools.pro.soundboosterpro", shadowOf(main).getNextStartedActivity().getDataString());
		main=phone.start();
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	public void ratePromptMaybeLaterLetsTheNextBackLeaveAndAsksAtTheNextStart() throws Exception {
		MainActivity main=phone.start();
		main.onBackPressed();
		Dialog rate=ShadowDialog.getLatestDialog();
		rate.findViewById(R.id.maybe_later).performClick();
		assertFalse(rate.isShowing());
		// Maybe later opens nothing; the next back on the same screen leaves, and a fresh start
		// asks again.
		assertNull(shadowOf(main).getNextStartedActivity());
		main.onBackPressed();
		assertTrue(main.isFinishing());
		main=phone.start();
		main.onBackPressed();
		assertFalse(main.isFinishing());
		assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.i_love_it).isShown());
	}

	@Test
	public void settingsAreThereAfterANewStart() throws Exception {
		MainActivity main=phone.start();
		turn((PotentiometerView)main.findViewById(R.id.potentiometerView), 1, 11);
		main.onEqButtonClick(null);
		ShadowDialog.getLatestDialog().findViewById(R.id.eqOnOffImageView).performClick();
		// A new start must restore the 11% boost and an equalizer that is on with the Custom
		// preset.
		main=phone.start();
		assertEquals("11%", text(main, R.id.bassLevelTextView));
		assertEquals(R.drawable.jag, image((ImageView)main.findViewById(R.id.potentiometerView)));
		main.onEqButtonClick(null);
		Dialog eq=ShadowDialog.getLatestDialog();
		assertEquals(R.drawable.on, image((ImageView)eq.findViewById(R.id.eqOnOffImageView)));
		assertEquals("Custom", ((TextView)eq.findViewById(R.id.presetTextView)).getText().toString());
	}
}
