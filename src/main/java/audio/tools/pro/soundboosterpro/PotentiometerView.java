/*
 * Rotary knob view: each single-finger drag step turns a stored angle by 3 degrees, and onDraw
 * rotates the image by that angle. Each accepted step is mapped to 0..999 and sent to the
 * listener, which also switches the drawable; setProgress maps a value back to an angle without
 * notifying.
 */
package audio.tools.pro.soundboosterpro;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class PotentiometerView extends ImageView {

	/**
	 * Knob rotation in degrees; 0 is the centre, and drags keep it within -135..135.
	 */
	private float angle;
	/**
	 * Finger angle from the previous touch event, compared with the new one to pick the turning
	 * direction.
	 */
	private float theta_old;

	private PotentiometerListener listener;

	public interface PotentiometerListener {
		public void onPotentiometerChanged(int value);
	}

	public PotentiometerView(Context context) {
		super(context);
		angle = 0;
		theta_old = 0;
		initialize();
	}

	public PotentiometerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		angle = 0;
		theta_old = 0;
		initialize();
	}

	public PotentiometerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		angle = 0;
		theta_old = 0;
		initialize();
	}

	public void setPotentiometerListener(PotentiometerListener l) {
		this.listener = l;
	}

	/**
	 * Returns the finger's angle around the view centre, 0 up to 360 degrees.
	 */
	private float getTheta(float x, float y) {

		// Get the local vector
		float sx = x - this.getWidth() / 2.0f;
		float sy = y - this.getHeight() / 2.0f;

		// Calculate length
		float length = (float) Math.sqrt(sx * sx + sy * sy);

		// Normalize
		float nx = sx / length;
		float ny = sy / length;

		// Calculate theta
		float theta = (float) Math.atan2(ny, nx) * 57.29578f;

		if (theta < 0) {
			theta += 360.0;
		}

		return theta;
	}

	public void initialize() {

		this.setImageResource(R.drawable.jag);
		this.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				float x = event.getX(0);
				float y = event.getY(0);
				float theta = getTheta(x, y);
				switch (event.getAction() & MotionEvent.ACTION_MASK) {

				default:
					break;

				case MotionEvent.ACTION_POINTER_1_DOWN:

					theta_old = theta;
					break;

				case MotionEvent.ACTION_MOVE:

					// Turn the knob by 3 degrees in the direction of the finger movement
					float delta_theta = theta - theta_old;
					theta_old = theta;
					// Only the sign counts: every move event turns exactly 3 degrees however far
					// the finger went, and no change counts as -1.
					int direction = (delta_theta > 0 ? 1 : -1);
					float newAngle = angle + direction * 3;

					// From 0 in 3-degree steps the angle lands exactly on ±135; the 1-degree slack
					// keeps those end points reachable.
					if (-135 - 1 <= newAngle && 135 + 1 >= newAngle) {
						angle = newAngle;
						invalidate();
						notifyListener(angle);
					}
					break;
				}

				return true;
			}
		});
	}

	public void setJag(boolean on) {
		this.setImageResource(on ? R.drawable.jag : R.drawable.knob_large);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
	}

	private void notifyListener(float angle) {
		if (listener != null) {

			// Angle 0 gives 135*3.7 = 499.5, truncated to 499; 135 gives 999; -135 gives 0.
			int value = (int) ((135 + angle) * 3.70f);// 135 means + -135
														// degree angle
			listener.onPotentiometerChanged(value);
			// Value 0 (knob fully left) shows knob_large, anything else jag.
			setJag(value != 0);
		}
	}

	protected void onDraw(Canvas c) {
		// Rotating about the centre first makes the image follow angle.
		c.rotate(angle, this.getWidth() / 2, this.getHeight() / 2);
		super.onDraw(c);
	}

	public void setProgress(int val) {
		// Inverse of the notifyListener mapping: 999 gives about 135, 0 gives -135.
		angle = val / 3.7f - 135;
		invalidate();
	}

}
