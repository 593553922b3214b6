/*
 * Runs the app once through Phone.start and prints the volume and bass labels from its main
 * screen.
 */
package audio.tools.pro.soundboosterpro;

import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// The start: mvn test -Dtest=StartExample runs the app on Robolectric and prints its main screen
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() throws Exception {
		MainActivity main=new Phone().start();
		System.out.println("Volume: "+((TextView)main.findViewById(R.id.volumeLevelTextView)).getText());
		System.out.println("Bass: "+((TextView)main.findViewById(R.id.bassLevelTextView)).getText());
		// Prints the popup text only when a dialog is showing, such as the headphones hint that
		// appears when no headset is plugged in.
		if(ShadowDialog.getLatestDialog()!=null && ShadowDialog.getLatestDialog().isShowing()) {
			System.out.println("Popup: "+((TextView)ShadowDialog.getLatestDialog().findViewById(R.id.textView1)).getText());
		}
	}
}
