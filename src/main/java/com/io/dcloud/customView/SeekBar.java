package com.io.dcloud.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.io.dcloud.R;
import com.io.dcloud.ResourceIds;
import com.io.dcloud.utils.DensityUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nineoldandroids.animation.ValueAnimator;

/**
 * Dual swipe progressbar
 */

public class SeekBar extends LinearLayout implements View.OnTouchListener {

	/**
	 * The four annotated views stay null until ViewUtils.inject runs in init, after the layout is
	 * inflated.
	 */
	@ViewInject(R.id.seekBarBackground)
    View background;
	@ViewInject(R.id.maskView)
	View maskView;
	@ViewInject(R.id.ivBuoy1)
	View leftBuoy;
	@ViewInject(R.id.ivBuoy2)
	View rightBuoy;
	
	private Context context;
	
	/**
	 * Track floats (related to track)
	 */
	private float pixelsPerStep;
	private float trackMinX;
	private float trackMaxX;
	private float trackWidth;

	/**
	 * Start, end, and current values (integers based)
	 */
	private int startValue = 0;
	private int endValue = 10;
	private int currentStartValue;
	private int currentEndValue;
	
	/**
	 * Interval
	 */
	private int interval = 1;

	/**
	 * Notify range change listeners
	 */
	private OnRangeChangeListener rangeListener;
	OnChangeFinishListener changeFinishListener;
	SeekListener seekEndListener;

	/**
	 * Constructor
	 *
	 * @param context
	 */
	public SeekBar(Context context) {
		// This constructor does not call init, so no layout is inflated, the injected views stay
		// null and the buoys get no touch listener.
		super(context);
		this.context = context;
	}

	/**
	 * Constructor
	 *
	 * @param context
	 * @param attrs
	 */
	public SeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init(this.context, attrs);
	}

	/**
	 * Constructor
	 *
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public SeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init(this.context, attrs);
	}

	/**
	 * Init
	 */
	private void init(Context context, AttributeSet attrs) {

		// Inflation must come before inject so the annotated ids exist, and before any buoy is
		// used below.
		inflate(context, R.layout.seek_bar, this);
		
		ViewUtils.inject(this);

		// Extract attributes
		TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.SeekBar, 0, 0);

		// Any exception during setup is printed and swallowed, and recycle in finally always
		// releases the TypedArray.
		try {
			// Indexes 0, 1 and 2 are positions in the styleable array passed above, so start, end
			// and interval must keep that order there.
			startValue = a.getInt(ResourceIds.StyleableIds.SeekBar_startValue, startValue);
			endValue = a.getInt(ResourceIds.StyleableIds.SeekBar_endValue, endValue);
			currentStartValue = startValue;
			currentEndValue = endValue;
			interval = a.getInt(ResourceIds.StyleableIds.SeekBar_interval, interval);
			
			int widthPix = context.getResources().getDisplayMetrics().widthPixels;  //获取屏幕宽度
			// The track is the screen width minus 20dp on each side. For example, 1080 px at
			// density 3 gives 1080 - 120 = 960, and with 0..10 and interval 1 that is 96 px per
			// step. Equal start and end values make the float division give Infinity rather than
			// throw.
			trackWidth = widthPix - (DensityUtils.dip2px(context, 20) * 2);

			// Calculate pixels per step
			pixelsPerStep = (trackWidth / (endValue - startValue)) * interval;

			// The 5dp offset is the same margin that updateMask, notifyRange and snapBuoy
			// subtract.
			trackMinX = DensityUtils.dip2px(context, 5);
			trackMaxX = trackWidth + DensityUtils.dip2px(context, 5);

			// Move X2 to end
			rightBuoy.setX(trackWidth);
			
			// Both buoys share this view's onTouch and are told apart by id.
			leftBuoy.setOnTouchListener(this);
			rightBuoy.setOnTouchListener(this);
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			a.recycle();
		}
	}

	/**
	 * Save instance state
	 */
	@Override
	protected Parcelable onSaveInstanceState() {

		Bundle bundle = new Bundle();

		// Super state is nested under "instanceState" so that onRestoreInstanceState can unwrap
		// it. Keys here must match the ones read there.
		bundle.putParcelable("instanceState", super.onSaveInstanceState());

		bundle.putInt("START_VALUE", startValue);
		bundle.putInt("END_VALUE", endValue);
		bundle.putInt("INTERVAL", interval);
		
		bundle.putInt("CURRENT_START_VALUE", currentStartValue);
		bundle.putInt("CURRENT_END_VALUE", currentEndValue);

		return bundle;
	}

	/**
	 * Restore instance state
	 */
	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		if (state instanceof Bundle) {

			Bundle bundle = (Bundle) state;

			// Start and end values
			startValue = bundle.getInt("START_VALUE");
			// Only fields are restored here. Buoy and mask positions are not recomputed from them.
			endValue = bundle.getInt("END_VALUE");
			interval = bundle.getInt("INTERVAL");

			// Current values
			currentStartValue = bundle.getInt("CURRENT_START_VALUE");
			currentEndValue = bundle.getInt("CURRENT_END_VALUE");

			// Super must receive its own nested state, not the Bundle that wraps it.
			super.onRestoreInstanceState(bundle.getParcelable("instanceState"));

		} else {
			super.onRestoreInstanceState(state);
		}
	}

	/**
	 * Track touch on buoys
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning true for the buoys keeps the gesture coming, so MOVE and UP arrive after DOWN.
		if (v.getId() == R.id.ivBuoy1 || v.getId() == R.id.ivBuoy2) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				break;

			case MotionEvent.ACTION_MOVE:
				
				moveBuoy(v, event.getRawX());
				
				break;

			case MotionEvent.ACTION_UP:
				
				moveBuoy(v, event.getRawX());

				// Handle snap, after drop
				snapBuoy(v);
				break;

			default:
				break;
			}
			return true;
		}
		return false;
	}

	/**
	 * Move buoy, to given x coordinate (works on ACTION_MOVE and ACTION_UP)
	 * 
	 * @param buoy
	 *            the buoy image in question
	 * @param x
	 *            the x coordinate (usually raw coordinate, from event)
	 */
	private void moveBuoy(View buoy, float x) {

		// Keep in "trackable" area
		if (x < trackMinX || x > trackMaxX) {
			// A drag outside the track is ignored, not clamped, so the buoy stays at its last
			// accepted position.
			return;
		}
		// Set buoy
		buoy.setX(x);

		// Update mask
		updateMask();
	}
	
	/**
	 * Update mask view, by matching it to center between buoys
	 */
	final void updateMask() {
		
		int margin = DensityUtils.dip2px(context, 5);

		// Get minimum and maximum x values (taking offset into account)
		float min = Math.min(leftBuoy.getX(), rightBuoy.getX());
		// Using min and max lets the buoys cross. Either one can be the left end of the range.
		float max = Math.max(leftBuoy.getX(), rightBuoy.getX());

		// Set view x to be between buoys
		maskView.setX(margin + min);

		// Set view width to be between buoys
		maskView.getLayoutParams().width = (int) (max - min);

		// Request update
		maskView.requestLayout();
		
		// Notify range change
		notifyRange(min, max);
	}
	
	/**
	 * Set range listener
	 *
	 * @param onChangeListener
	 */
	public void setRangeListener(OnRangeChangeListener onChangeListener) {
		this.rangeListener = onChangeListener;
	}

	/**
	 * Notify range change, recalculates range values and notify listener
	 */
	private void notifyRange(float min, float max) {

		float margin = DensityUtils.dip2px(context, 5);

		// Rounds to the nearest step. For example, with a 15 px margin, 96 px per step, interval 1
		// and start 0, min = 115 gives floor(1.04 + 0.5) = 1. The listener fires on every move.
		currentStartValue = (int) (Math.floor(((min - margin) / pixelsPerStep) + 0.5F)) * interval + startValue;
		currentEndValue = (int) (Math.floor(((max - margin) / pixelsPerStep) + 0.5F)) * interval + startValue;

		// Notify
		if (rangeListener != null)
			rangeListener.onRangeChanged(currentStartValue, currentEndValue);
	}

	/**
	 * Get current start value
	 *
	 * @return current start value
	 */
	public int getCurrentStartValue() {
		return currentStartValue;
	}

	/**
	 * Get current end value
	 *
	 * @return current end value
	 */
	public int getCurrentEndValue() {
		return currentEndValue;
	}

	/**
	 * Snap to closest step, using value and animation
	 * 
	 * @param buoy
	 *            the buoy to snap
	 */
	private void snapBuoy(final View buoy) {
		// Snap to closest step
		final float margin = DensityUtils.dip2px(context, 5);

		float originX = buoy.getX() - margin;
		float stepCount = originX / pixelsPerStep;
		int intStepCount = (int) Math.floor(((originX / pixelsPerStep) + 0.5F));

		// The buoy animates only when it is not already exactly on a step.
		if (stepCount != intStepCount) {

			// Animate buoy, to snap into step position
			final float newX = intStepCount * pixelsPerStep + margin;
			// For example, a 15 px margin, 96 px per step and a buoy at x = 130 give 115 / 96 ≈
			// 1.2, which rounds to 1, so newX = 96 + 15 = 111.
			ValueAnimator animator = ValueAnimator.ofFloat(buoy.getX(), newX);
			animator.setTarget(buoy);
			animator.addUpdateListener(new SeekBarUpdateListener(this, buoy));
			animator.setDuration(100L).start();
			animator.addListener(new SeekBarAnimatorListener(this));
		}
	}

	/**
	 * Range changes callback
	 */
	public interface OnRangeChangeListener {
		void onRangeChanged(int currentStartValue, int currentEndValue);
	}
	
	public void setSeekListener(OnChangeFinishListener changeFinishListener) {
        this.changeFinishListener = changeFinishListener;
    }

	public interface OnChangeFinishListener {
    	void onChangeFinished();
    }

	public void setSeekListener(SeekListener seekListener) {
		this.seekEndListener = seekListener;
	}

	/**
	 * Told the current start and end values once a snap has finished.
	 */
	public interface SeekListener {
		void SeekEnd(float left, float right, SeekBar seekBar);
	}
}
