/*
 * An on/off switch drawn from four bitmaps: on background, off background, frame and slider. They
 * are decoded when the view is built, and the view measures itself to the frame's size. The view
 * is its own touch listener: touches update touchX, dragging and checked, then call invalidate.
 * onDraw turns that state into a slider x and draws the two backgrounds on either side of it. The
 * listener is called only when a touch-up or cancel changes checked. setChecked changes the state
 * without calling the listener.
 */
package com.io.dcloud.customView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.io.dcloud.R;

/**
 * 滑动开关
 */

public class SlipButton extends View implements View.OnTouchListener {
	private boolean checked = false; /// 开关状态
	private boolean dragging = false; // 是否托动
	private float touchX; // 滑块位置
	private float downX; // /手指按下位置
	private Bitmap onBackground; ///开状态的背景
	private Bitmap offBackground; ///关状态的背景
	private Bitmap slider; /// 滑块
	private Bitmap frame; /// 边框
	private Rect onRect, offRect; ///on-off开关部分区域
	/**
	 * Set by setChecked. When true, the next onDraw puts the slider at onRect.left and clears the
	 * flag, so it lasts for one frame only.
	 */
	private boolean forceOffset;
	private OnToggleListener toggleListener; ///状态切换监听器
	/**
	 * Turns true on any call to setOnToggleListener. The onToggle calls in onTouch check this
	 * flag, not the listener itself.
	 */
	private boolean hasListener = false;

	public interface OnToggleListener {
		/**
		 * 状态切换回调函数
		 * @param on  on状态为true
		 */
		void onToggle(boolean on, View v);
	}

	/**
	 * 构造函数，使用默认背景构造控件
	 * @param context
	 */
	public SlipButton(Context context) {
		super(context);
		loadBitmaps(R.drawable.set_slipbutton_on_bg, R.drawable.set_slipbutton_off_bg, R.drawable.set_slipbutton_write_edg, R.drawable.set_slipbutton_btn);
	}

	/**
	 * 构造函数，使用自定义背景构造控件
	 * @param context
	 */
	public SlipButton(Context context, int onbg, int offbg, int frame, int slipbtn) {
		super(context);
		loadBitmaps(onbg, offbg, frame, slipbtn);
	}

	/**
	 * 构造函数，使用默认背景构造控件
	 * @param context
	 * @param attrs
	 */
	public SlipButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadBitmaps(R.drawable.set_slipbutton_on_bg, R.drawable.set_slipbutton_off_bg, R.drawable.set_slipbutton_write_edg, R.drawable.set_slipbutton_btn);
	}
	/**
	 * 修改边框
	 * @param resID
	 */
	public void setFrameResource(int resID) {
		this.frame = BitmapFactory.decodeResource(getResources(), resID);
	}
    public SlipButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadBitmaps(R.drawable.set_slipbutton_on_bg, R.drawable.set_slipbutton_off_bg, R.drawable.set_slipbutton_write_edg, R.drawable.set_slipbutton_btn);
    } 

	/**
	 * 加载资源
	 */
	private void loadBitmaps(int onbg, int offbg, int frame, int slipbtn) {
		this.onBackground = BitmapFactory.decodeResource(getResources(), onbg);
		this.offBackground = BitmapFactory.decodeResource(getResources(), offbg);
		this.slider = BitmapFactory.decodeResource(getResources(), slipbtn);
		this.frame = BitmapFactory.decodeResource(getResources(), frame);

		// The two slider rest positions. offRect starts at 0, and onRect ends at the off
		// background's right edge; e.g. background 100 wide, slider 40: offRect.left 0,
		// onRect.left 60.
		offRect = new Rect(0, 0, slider.getWidth(), slider.getHeight());
		onRect = new Rect(offBackground.getWidth() - slider.getWidth(), 0, offBackground.getWidth(), slider.getHeight());
		
		setOnTouchListener(this);
	}

	/**
	 * 测量宽度高度
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// With no frame bitmap, the size measured by View is kept.
		if (frame != null) {
			setMeasuredDimension(frame.getWidth(), frame.getHeight());
		}
	}

	/**
	 * 绘制slipButton
	 */
	@Override
	protected void onDraw(Canvas canvas) {

		super.onDraw(canvas);

		float x = 0;
		if (touchX < onBackground.getWidth() / 2) {
			x = touchX - slider.getWidth() / 2;
		} else {
			x = onBackground.getWidth() - slider.getWidth() / 2;
		}

		if (dragging) {
			if (touchX >= onBackground.getWidth()) {
				x = onBackground.getWidth() - slider.getWidth() / 2;
			} else if (touchX < 0) {
				x = 0;
			} else {
				x = touchX - slider.getWidth() / 2;
			}
		} else {
			if (checked) {
				x = onRect.left;
			} else {
				x = offRect.left;
			}
		}

		// Comes after the dragging and checked choice, so a pending setChecked(true) wins for one
		// draw.
		if (forceOffset) {
			x = onRect.left;
			forceOffset = !forceOffset;
		}

		// Keeps the slider inside the background; e.g. width 100, slider 40: x 80 becomes 60 and x
		// -5 becomes 0.
		if (x < 0) {
			x = 0;
		} else if (x > onBackground.getWidth() - slider.getWidth()) {
			x = onBackground.getWidth() - slider.getWidth();
		}
		// Both branches draw the same two slices, and only their order differs, so checked decides
		// which one is on top where they overlap. With width 100, slider 40 and x 30: the off
		// background's first 70 px go to 30..100, and the on background's last 70 px go to 0..70.
		if (checked) {
			drawBitmapPart(canvas, offBackground, (int) x, 0, offBackground.getWidth() - (int) x, offBackground.getHeight(), 0, 0);
			drawBitmapPart(canvas, onBackground, 0, 0, (int) x + slider.getWidth(), onBackground.getHeight(), onBackground.getWidth() - ((int) x + slider.getWidth()), 0);
		} else {
			drawBitmapPart(canvas, onBackground, 0, 0, (int) x + slider.getWidth(), onBackground.getHeight(), onBackground.getWidth()
					- ((int) x + slider.getWidth()), 0);
			drawBitmapPart(canvas, offBackground, (int) x, 0, offBackground.getWidth() - (int) x, offBackground.getHeight(), 0, 0);
		}

		// The slider is drawn last so it sits above the frame and the backgrounds.
		canvas.drawBitmap(frame, 0, 0, null);
		canvas.drawBitmap(slider, x, 0, null);
	}

	/**
	 * 绘制切换效果
	 * @param canvas
	 * @param bitmap
	 * @param dstx
	 * @param dsty
	 * @param dstWidth
	 * @param dstHeight
	 * @param overlapx
	 * @param overlapy
	 */
	public static void drawBitmapPart(Canvas canvas, Bitmap bitmap, int dstx, int dsty, int dstWidth, int dstHeight, int overlapx, int overlapy) {
		// Copies a dstWidth by dstHeight block starting at (overlapx, overlapy) in the bitmap to
		// (dstx, dsty) on the canvas. The two rectangles are the same size, so nothing is scaled.
		Rect src = new Rect();
		Rect dst = new Rect();
		src.left = overlapx;
		src.top = overlapy;
		src.right = overlapx + dstWidth;
		src.bottom = overlapy + dstHeight;
		dst.left = dstx;
		dst.top = dsty;
		dst.right = dstx + dstWidth;
		dst.bottom = dsty + dstHeight;
		canvas.drawBitmap(bitmap, src, dst, null);
	}

	/**
	 * 触摸响应
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A press outside the background's bounds is not consumed by this listener.
			if (event.getX() > onBackground.getWidth() || event.getY() > onBackground.getHeight()) {
				return false;
			}
			dragging = true;
			downX = event.getX();
			touchX = downX;
			break;
		case MotionEvent.ACTION_MOVE: // 如果是移动
			touchX = event.getX();
			break;
		case MotionEvent.ACTION_UP: // 如果抬起
			dragging = false;
			boolean lastChecked = checked;
			// Release at or past half the width means on; e.g. width 100: release at x 50 gives
			// checked = true.
			if (event.getX() >= onBackground.getWidth() / 2) {
				checked = true;
				touchX = onBackground.getWidth() - slider.getWidth() / 2;
			} else {
				checked = false;
				touchX -= slider.getWidth() / 2;
			}
			// The listener is told only when checked really changed, not on every release.
			if (hasListener && (lastChecked != checked)) { // 开关触发
				toggleListener.onToggle(checked, this);
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			boolean wasChecked = checked;
			// A cancel has no useful position of its own, so the last touchX from down or move
			// decides instead.
			if (touchX >= onBackground.getWidth() / 2) {
				checked = true;
				touchX = onBackground.getWidth() - slider.getWidth() / 2;
			} else {
				checked = false;
				touchX -= slider.getWidth() / 2;
			}
			if (hasListener && (wasChecked != checked)) { // 开关触发
				toggleListener.onToggle(checked, this);
			}
			break;
		default:
			break;
		}
		// 重绘
		invalidate();
		// Every event not rejected on ACTION_DOWN is consumed, and the view is redrawn after each.
		return true;
	}

	/**
	 * 让开关具备toggle功能
	 * @param listener
	 */
	public void setOnToggleListener(OnToggleListener listener) {
		hasListener = true;
		this.toggleListener = listener;

	}

	/**
	 * This does not call the toggle listener.
	 */
	public void setChecked(boolean value) {
		forceOffset = value;
		checked = value;
		// 重绘
		invalidate();
	}
}
