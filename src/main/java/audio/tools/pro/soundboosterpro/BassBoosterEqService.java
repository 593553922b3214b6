/*
 * Applies the saved equalizer and bass boost settings to audio session 0, the global output mix.
 * Each start reloads MySettings from preferences and enables or disables each effect. While either
 * effect is on, the service schedules itself to start again ten seconds later. After each pass it
 * sets MySettings.levelsReady, which MainActivity waits on before reading eqCurrentLevels.
 */
package audio.tools.pro.soundboosterpro;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.os.IBinder;

import java.util.Calendar;

public class BassBoosterEqService extends Service {
	
	private Equalizer equalizer=null;
	private BassBoost bassBooster=null;
	private Calendar calendar=null;
	private AlarmManager alarmManager=null;
	private MySettings mySettings=null;
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onCreate() {
		alarmManager=(AlarmManager) getSystemService(ALARM_SERVICE);
		equalizer=getEqualizer();
		mySettings=new MySettings(this);
		calendar=Calendar.getInstance();
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void onStart(Intent intent, int startId) {
		checkBoost();
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		checkBoost();
		
		return START_STICKY;
	}
	
	@Override
	public void onDestroy() {
	}
	
	/**
	 * Runs on every start. The activity calls startService after each change, so rereading the
	 * preferences here is how its edits reach the effects. Exceptions are printed, and levelsReady
	 * is still set so that waiters are released.
	 */
	private void checkBoost(){
		mySettings.readSettings();
		try {
			if(mySettings.eqEnabled) {
				setEqualizer();
				setNextUpdate();
			}
			else{
				if(equalizer==null) equalizer=getEqualizer();
				if(equalizer!=null) equalizer.setEnabled(false);
			}
			if(mySettings.bbEnabled) {
				boostBass();
				setNextUpdate();
			}
			else {
				if(bassBooster==null) bassBooster=getBassBooster();
				if(bassBooster!=null) bassBooster.setEnabled(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		MySettings.levelsReady=true;
	}
	
	/**
	 * Uses the same intent and request code 0 each time, so the new alarm replaces any pending one
	 * instead of adding another.
	 */
	private void setNextUpdate(){
		Intent localIntent=new Intent(getApplicationContext(), BassBoosterEqService.class);
		PendingIntent localPendingIntent=PendingIntent.getService(getApplicationContext(), 0, localIntent, 0);
		calendar.setTimeInMillis(System.currentTimeMillis());
		calendar.add(Calendar.SECOND, 10);
		alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), localPendingIntent);	
	}
	
	public Equalizer getEqualizer() {
		Equalizer eq = null;
		try {
			// Priority 102 on session 0. Returns null if the effect cannot be created, and every
			// caller checks for that.
			eq = new Equalizer(102, 0);
		} catch (Exception e) {
		}
		return eq;
	}
	
	/**
	 * Stored levels are offsets above the lowest band level: with a range of -1500..1500 mB, a
	 * stored 1500 sets 0 mB. An eqPreset above 0 selects effect preset eqPreset-1, because index 0
	 * is Custom in the activity's list. The preset's resulting levels are converted back into
	 * offsets for the sliders.
	 */
	public void setEqualizer(){
		if(equalizer==null) equalizer=getEqualizer();
		if(equalizer!=null){
			if(mySettings.eqPreset>0){
				equalizer.usePreset((short)(mySettings.eqPreset-1));
				for(short i=0;i<mySettings.EQ_BANDS;i++){
					MySettings.eqCurrentLevels[i]=equalizer.getBandLevel(i)-equalizer.getBandLevelRange()[0];
				}
			}
			else{
				for(short i=0;i<mySettings.EQ_BANDS;i++){
					equalizer.setBandLevel(i, (short) (mySettings.eqLevels[i]+equalizer.getBandLevelRange()[0]));
					MySettings.eqCurrentLevels[i]=mySettings.eqLevels[i];
				}
			}
			equalizer.setEnabled(true);
		}

	}
	
    public BassBoost getBassBooster() {
    	BassBoost bb = null;
    	try {
    		bb = new BassBoost(5, 0);
    	}
    	catch (Exception e) {}
    	return(bb);
    }
    
    public void boostBass(){
		if(bassBooster==null) bassBooster=getBassBooster();
		if(bassBooster!=null){
			bassBooster.setStrength((short)mySettings.bbLevel);
			bassBooster.setEnabled(true);
		}
	}
}
