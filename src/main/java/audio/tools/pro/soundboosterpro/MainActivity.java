/*
 * Main screen with three controls: a music-stream volume slider, a potentiometer for the bass
 * boost level, and an equalizer dialog with five band sliders and a preset selector. Every change
 * is saved through MySettings, and then checkService starts BassBoosterEqService so that it
 * rereads and applies the settings. A persistent notification is shown while either effect is on.
 * After a preset change, SlidersTask waits for the service to publish the resulting band levels
 * and then moves the sliders to match them.
 */
package audio.tools.pro.soundboosterpro;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.audiofx.Equalizer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import hundred.five.tools.ads.HfAds;

public class MainActivity extends Activity {
	
	private Dialog eqDialog=null, popupDialog;
	private Vibrator vib=null;
	private MySettings mySettings=null;
	private SeekBar volume=null;
	private AudioManager audio=null;
	private PotentiometerView potentiometer=null;
	/**
	 * Full bass boost strength. The potentiometer snaps to this value near its top, and the bass
	 * button switches between this and 0.
	 */
	private int bassMax=1000;
	private TextView bassLevel=null, volumeLevel=null;
	private int[] eqSliders={R.id.eq1SeekBar,
							 R.id.eq2SeekBar,
							 R.id.eq3SeekBar,
							 R.id.eq4SeekBar,
							 R.id.eq5SeekBar
	};
	private int[] eqLabels={R.id.eq1TextView,
							R.id.eq2TextView,
							R.id.eq3TextView,
							R.id.eq4TextView,
							R.id.eq5TextView
	};
	private ImageView dropButton=null;
	private TextView presetLabel=null;
	private String[] presetList;
	private HfAds hfAds=null;
	private AppRater appRater=null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		hfAds=new HfAds(this, new HfAds.OnSplashClose() {
			@Override
			public void onSplashClose() {
			}
		});
		setContentView(R.layout.activity_main);
		vib=(Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
		mySettings=new MySettings(this);
		audio=(AudioManager)getSystemService(AUDIO_SERVICE); 
		initDisplay();
		volume=(SeekBar)findViewById(R.id.volumeSeekBar);
		volume.setMax(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)); 
		// The initial progress is set before the listener is attached, so opening the screen does
		// not write the volume back.
		volume.setProgress(audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				audio.setStreamVolume(AudioManager.STREAM_MUSIC, progress, AudioManager.FLAG_PLAY_SOUND);
				setDisplay();
			}
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {}
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				vib.vibrate(20);
			}
		});
		potentiometer=(PotentiometerView)findViewById(R.id.potentiometerView);
		potentiometer.setProgress(mySettings.bbLevel);
		potentiometer.setJag(mySettings.bbLevel>0);
		potentiometer.setPotentiometerListener(new PotentiometerView.PotentiometerListener() {
			@Override
			public void onPotentiometerChanged(int level) {
				// Any value above 995 snaps to 1000, so 997 becomes 1000. A level of 0 turns the
				// booster off.
				mySettings.bbLevel=995 < level ? bassMax : level;
				mySettings.bbEnabled=0 != mySettings.bbLevel;
				mySettings.saveBbSettings();
				setDisplay();
				checkNotification();
				checkService();
			}
		});
		updateBass();
		try{
			// If the Equalizer cannot be created, eqDialog ends up null, and onEqButtonClick shows
			// a toast instead of the dialog.
			initEqDialog();
		} catch (Exception e) {
			e.printStackTrace();
			eqDialog=null;
		}
		appRater=new AppRater(this);
		hfAds.onCreate();
		checkExternalDevice();
		
	}
	
	private void setSliders(){
		SlidersTask sTask=new SlidersTask();
		sTask.execute();
	}
	
	private void setEqInterface(){
		// The preset index selects an entry in presetList, whose index 0 is "Custom". Band sliders
		// and the preset button are usable only while the equalizer is on.
		presetLabel.setText(mySettings.eqEnabled ? presetList[mySettings.eqPreset] : "Off");
		dropButton.setEnabled(mySettings.eqEnabled);
		for(int i=0;i<mySettings.EQ_BANDS;i++){
			SeekBar bar=(SeekBar)eqDialog.findViewById(eqSliders[i]);
			bar.setEnabled(mySettings.eqEnabled);
		}
		checkNotification();
		checkService();
	}
	
	private void initEqDialog(){
		eqDialog=new Dialog(this);
		eqDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		eqDialog.setContentView(R.layout.activity_equalizer);
		eqDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		dropButton=(ImageView)eqDialog.findViewById(R.id.dropImageView);
		presetLabel=(TextView)eqDialog.findViewById(R.id.presetTextView);
		final ImageView eqOnOff=(ImageView)eqDialog.findViewById(R.id.eqOnOffImageView);
		eqOnOff.setImageResource(mySettings.eqEnabled ? R.drawable.on : R.drawable.off);
		eqOnOff.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mySettings.eqEnabled=!mySettings.eqEnabled;
				mySettings.saveEqSettings();
				eqOnOff.setImageResource(mySettings.eqEnabled ? R.drawable.on : R.drawable.off);
				vib.vibrate(30);
				setEqInterface();
			}
		});
		dropButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vib.vibrate(20);
					// Cycles through the presets and wraps to Custom. With 10 device presets,
					// presetList has 11 entries, so preset 10 becomes 11 and then 0.
					mySettings.eqPreset++;
					if(presetList.length<=mySettings.eqPreset) {
						mySettings.eqPreset=0;
					}
				mySettings.saveEqSettings();
				// Clearing the flag before starting the service makes SlidersTask wait until the
				// service has applied the new preset and stored its levels.
				MySettings.levelsReady=false;
				checkService();
				setSliders();
				setEqInterface();
			}
		});
		ImageView cancelButton=(ImageView)eqDialog.findViewById(R.id.closeImageView);
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vib.vibrate(30);
				eqDialog.dismiss();
				hfAds.showAppOfTheDay();
			}
		});
		// Temporary effect used only to read the level range, the preset names and the centre
		// frequencies. It is released at the end of this method.
		Equalizer eq=new Equalizer(111, 0);
		int minEQLevel=eq.getBandLevelRange()[0];
		int maxEQLevel=eq.getBandLevelRange()[1];
		short nprs=eq.getNumberOfPresets();
		// One extra slot so that index 0 is Custom and device preset i sits at i+1, matching the
		// service's eqPreset-1.
		presetList=new String[nprs+1];
		presetList[0]="Custom";
		for(short i=0;i<nprs;i++){
			presetList[i+1]=eq.getPresetName(i);
		}
		setEqInterface();
		checkService();
		setSliders();
		if(!mySettings.eqEnabled) mySettings.eqPreset=0;
		for(int i=0;i<mySettings.EQ_BANDS;i++){
			// A value of -1 means no level was ever saved. The value stored instead is the offset
			// for 0 mB: with a minimum of -1500 it becomes 1500, the middle of a 0..3000 slider.
			if(-1==mySettings.eqLevels[i]) {
				mySettings.eqLevels[i]=0-minEQLevel;
				mySettings.saveEqSettings();
			}
			SeekBar bar=(SeekBar)eqDialog.findViewById(eqSliders[i]);
			bar.setMax(maxEQLevel-minEQLevel); 
			bar.setProgress(mySettings.eqLevels[i]);
			bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					// Only user moves are handled, so progress set by SlidersTask is not saved
					// back.
					if(fromUser) {
						// Moving a slider while a preset is active copies all five slider
						// positions into eqLevels and switches to Custom, so the preset's shape
						// becomes the starting point for the custom levels.
						if(0!=mySettings.eqPreset) {
							for(int i=0;i<mySettings.EQ_BANDS;i++){
								mySettings.eqLevels[i]=((SeekBar)eqDialog.findViewById(eqSliders[i])).getProgress();
							}
							mySettings.eqPreset=0;
							presetLabel.setText(presetList[0]);
						}
						else {
							// The band index comes from the tag set just below, once the listener
							// is attached.
							mySettings.eqLevels[(Integer)seekBar.getTag()] = progress;
						}
						mySettings.saveEqSettings();
						checkService();
					}
				}
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {}
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
					vib.vibrate(20);
				}
			});
			bar.setTag(Integer.valueOf(i));
		}
		for(short i=0;i<mySettings.EQ_BANDS;i++){
			TextView tv=(TextView)eqDialog.findViewById(eqLabels[i]);
			// getCenterFreq reports milliHertz. Values of 1000 Hz and above are shown in whole kHz
			// by integer division: 3600000 becomes 3600 Hz and is shown as "3 KHz".
			int freqHz=eq.getCenterFreq(i)/1000;
			if(1000>freqHz) tv.setText(freqHz+" Hz");
			else tv.setText(freqHz/1000+" KHz");
		}
		eq.release();
	}
	
    public void onEqButtonClick(View view) {
    	vib.vibrate(30);
    	if(null==eqDialog) Toast.makeText(this, "Equalizer is not supported on this device", Toast.LENGTH_SHORT).show();
    	else eqDialog.show();
   }
    
    private void initDisplay(){
    	volumeLevel=(TextView)findViewById(R.id.volumeLevelTextView);
    	bassLevel=(TextView)findViewById(R.id.bassLevelTextView);
    }
    
    private void setDisplay(){
    	if(mySettings.bbLevel==0) bassLevel.setText("off");
    	else bassLevel.setText(mySettings.bbLevel/10+"%");
    	volumeLevel.setText(audio.getStreamVolume(AudioManager.STREAM_MUSIC)+"/"+audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    }
    
    private void updateBass(){
    	potentiometer.setProgress(mySettings.bbLevel);
    	potentiometer.setJag(mySettings.bbLevel>0);
    	setDisplay();
    	checkNotification();
		checkService();    	
    }
	
	public void onBassClicked(View view){
		vib.vibrate(50);
		mySettings.bbEnabled=!mySettings.bbEnabled;
		// The button switches between full strength and off, with no level in between.
		if(mySettings.bbEnabled) mySettings.bbLevel=bassMax;
		else mySettings.bbLevel=0;
		mySettings.saveBbSettings();
		updateBass();
	}
	
	private void checkNotification(){
		NotificationManager notifier=(NotificationManager)getSystemService(NOTIFICATION_SERVICE);
		// The notification cannot be cleared by the user and reopens SplashActivity when tapped.
		// Posting with the same id replaces the earlier one, and it is removed once both effects
		// are off.
		if(!mySettings.bbEnabled && !mySettings.eqEnabled) notifier.cancelAll();
		else{
			Notification notify=new Notification();
			notify.icon=R.drawable.ic_launcher;
			notify.when=System.currentTimeMillis();
			notify.flags|=Notification.FLAG_NO_CLEAR;
			Intent toLaunch=new Intent(getBaseContext(), SplashActivity.class);
			PendingIntent intentBack=PendingIntent.getActivity(this, 0, toLaunch, 0);
			notify.setLatestEventInfo(this, "Sound Booster", "Booster enabled", intentBack);
			notifier.notify(710927, notify);
		}
	}
	
	private void checkService() {
		Intent service = new Intent(this, BassBoosterEqService.class);
		startService(service);
	}
	
	@Override
	public void onBackPressed() {
		// The back action goes ahead only when hfAds, given the rater, returns true.
		if(hfAds.onBackPressed(appRater)) super.onBackPressed();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		hfAds.onResume();
		}	
	
		@Override
		public void onPause() {
			super.onPause();
			hfAds.onPause();
		}
	
	private void initPopupDialog(){
		popupDialog=new Dialog(this, R.style.CustomAlertDialog);
		popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		popupDialog.setContentView(R.layout.popup_dialog);
		TextView dtv=(TextView)popupDialog.findViewById(R.id.textView1);
		dtv.setText(Html.fromHtml(getString(R.string.for_maximum_results_2_colors))); 
		popupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				// Both ways of dismissing the popup lead here, so loadAppNext runs whether or not
				// the popup was shown.
				hfAds.loadAppNext();
			}
		});
		Button gotIt=(Button)popupDialog.findViewById(R.id.gotItButton);
		gotIt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupDialog.dismiss();
			}
		});
		Button stopIt=(Button)popupDialog.findViewById(R.id.stopItButton);
		stopIt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mySettings.showPopupDialog=false;
				mySettings.savePopupDialogSettings();
				popupDialog.dismiss();
			}
		});
	}
	
	protected void checkExternalDevice() {
		AudioManager audioManager=(AudioManager)getSystemService(AUDIO_SERVICE);
		// The popup appears only when no wired headset is plugged in and the user has not chosen
		// "stop it". Otherwise the ad load is delayed by one second.
		if(audioManager.isWiredHeadsetOn() || !mySettings.showPopupDialog ) {
			Handler handler=new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					hfAds.loadAppNext();
				}
			}, 1000);
		}
		else {
			initPopupDialog();
			popupDialog.show();
		}
	}
	
	private class SlidersTask extends AsyncTask<Void, Integer, Integer> {
		
		@Override
		protected void onPreExecute() {
		    super.onPreExecute();
		}
		
		@Override
		protected Integer doInBackground(Void... params) {
			// Wait until the service has published the current band levels
			while(!MySettings.levelsReady) {
			}
			return 1;
		}
		
	    @Override
	    protected void onProgressUpdate(Integer... progress) {
	    }
	    
		@Override
		protected void onPostExecute(Integer result) {
	    	// Runs on the UI thread. It moves each slider to the level that was last applied,
	    	// which is stored as an offset above the minimum band level.
	    	for(int i=0;i<mySettings.EQ_BANDS;i++){
	    		SeekBar bar=(SeekBar)eqDialog.findViewById(eqSliders[i]);
	    		bar.setProgress(MySettings.eqCurrentLevels[i]);
			}
	    }
	}
		
}
