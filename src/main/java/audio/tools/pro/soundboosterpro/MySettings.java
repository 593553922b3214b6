/*
 * Holds the app's settings as public fields backed by the "BassBoosterEQ" preferences.
 * readSettings reloads them, and the save methods write one group each, sharing a single editor.
 * Two static fields are not saved: they are shared by every instance in the process and are how
 * the service hands band levels to the activity.
 */
package audio.tools.pro.soundboosterpro;

import android.content.Context;
import android.content.SharedPreferences;

public class MySettings {

	private final String APP_NAME="BassBoosterEQ";
	private SharedPreferences mySettings=null;
	private SharedPreferences.Editor editor=null;
//	User settings
	public boolean showPopupDialog=true;
//	Bass Booster
	public boolean bbEnabled=false;		// Bass Booster Enabled
	public int bbLevel=0;				// Bass Booster Level
//	Equalizer
	public final int EQ_BANDS=5;		// Equalizer bands
	public boolean eqEnabled=false;		// Equalizer Enabled
	public int eqPreset=-1;				// Equalizer Preset
	public int[] eqLevels;	// Equalizer band levels
//	Non persistent
	public static volatile boolean levelsReady=false;
	public static int[] eqCurrentLevels;
	
	public MySettings(Context context){
		mySettings=context.getSharedPreferences(APP_NAME, 0);
		editor=mySettings.edit();
		readSettings();
		// Each new instance replaces the shared array with the saved levels and marks them ready.
		eqCurrentLevels=new int[EQ_BANDS];
		for(int i=0;i<EQ_BANDS;i++){
			eqCurrentLevels[i]=eqLevels[i];
		}
		levelsReady=true;
	}
	
	public void readSettings(){
		// The current field values act as defaults, so keys that were never saved keep their
		// initial values.
		showPopupDialog=mySettings.getBoolean("showPopupDialog", showPopupDialog);
		bbEnabled=mySettings.getBoolean("bbEnabled", bbEnabled);
		bbLevel=mySettings.getInt("bbLevel", bbLevel);
		eqEnabled=mySettings.getBoolean("eqEnabled", eqEnabled);
		eqPreset=mySettings.getInt("eqPreset", eqPreset);
		// Reallocated on each read. A band with no saved level reads as -1, which the activity
		// replaces with a flat level.
		eqLevels=new int[EQ_BANDS];
		for(int i=0;i<EQ_BANDS;i++){
			eqLevels[i]=mySettings.getInt("eqLevel"+i, -1);
		}
	}
	
	public void saveEqSettings(){
		editor.putBoolean("eqEnabled", eqEnabled);
		editor.putInt("eqPreset", eqPreset);
		for(int i=0;i<EQ_BANDS;i++){
			editor.putInt("eqLevel"+i, eqLevels[i]); 
		}
		editor.commit();
	}
	
	public void saveBbSettings(){
		editor.putBoolean("bbEnabled", bbEnabled);
		editor.putInt("bbLevel", bbLevel);
		editor.commit();
	}
	
	public void savePopupDialogSettings(){
		editor.putBoolean("showPopupDialog", showPopupDialog);
		editor.commit();
	}
	
	public void saveSettings(){
		saveEqSettings();
		saveBbSettings();
		savePopupDialogSettings();
	}
	
}
