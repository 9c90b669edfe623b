/*
 * Draws its image as a circle: each image setter turns the drawable into a bitmap, and setup
 * builds a BitmapShader whose matrix centre-crops that bitmap into the area inside the border.
 * onDraw fills a circle with that shader, strokes a sweep-gradient ring around it, and, when
 * showArc is on and text is set, shades a bottom segment and centres the text in it. Size, border
 * width and image changes rerun setup, which defers itself through ready and pendingSetup until
 * the constructor has finished.
 */
package com.io.dcloud.customView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.FloatMath;
import android.widget.ImageView;

/**
 * @Description: 自定义圆形图像控件
 ***************************************************************************************/

public class CircleImageView extends ImageView {

	private static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;

	private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

	/* 图片控件内边距 */
	private static final int DEFAULT_PADDING = 2;

	/* 图片控件边框宽度 */
	private static final int DEFAULT_BORDER_WIDTH = 20;

	/* 图片控件边框颜色 */
	private static final int DEFAULT_BORDER_COLOR = 0xff000000;

	private final RectF imageBounds = new RectF();
	private final RectF borderBounds = new RectF();

	private final Matrix shaderMatrix = new Matrix();
	private final Paint imagePaint = new Paint();
	private final Paint borderPaint = new Paint();
	private int borderColor = DEFAULT_BORDER_COLOR;
	private int borderWidth = DEFAULT_BORDER_WIDTH;

	/**
	 * @Fields arcPaint : arc画笔
	 */
	private final Paint arcPaint = new Paint();
	/**
	 * @Fields textPaint : text画笔
	 */
	private final TextPaint textPaint = new TextPaint();

	private Bitmap bitmap;
	/**
	 * @Fields text : 文字
	 */
	private String text;
	/**
	 * @Fields showArc : 是否显示arc
	 */
	private boolean showArc = false;
	private BitmapShader bitmapShader;
	private int bitmapWidth;
	private int bitmapHeight;

	private float outerRadius;
	private float imageRadius;

	/**
	 * @Fields textBounds : text区域
	 */
	private Rect textBounds = new Rect();
	/**
	 * Neither field has an initialiser, so values set while ImageView's constructor calls the
	 * overridden image setters are kept, and init then runs the deferred setup.
	 */
	private boolean ready;
	private boolean pendingSetup;

	public CircleImageView(Context context) {
		super(context);
		init();
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		super.setScaleType(DEFAULT_SCALE_TYPE);
		ready = true;

		if (pendingSetup) {
			setup();
			pendingSetup = false;
		}
	}

	@Override
	public ScaleType getScaleType() {
		return DEFAULT_SCALE_TYPE;
	}

	@Override
	public void setScaleType(ScaleType scaleType) {
		if (scaleType != DEFAULT_SCALE_TYPE) {
			throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
		}
	}

	@Override
	public void setAdjustViewBounds(boolean adjustViewBounds) {
		if (adjustViewBounds) {
			throw new IllegalArgumentException("adjustViewBounds not supported.");
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (getDrawable() == null) {
			return;
		}
		canvas.drawCircle(getWidth() / 2, getHeight() / 2, imageRadius, imagePaint);
		if (borderWidth != 0) {
			canvas.save();
			// Rotating the canvas 20 degrees clockwise about the centre moves where the gradient's
			// two end colours meet away from three o'clock.
			canvas.rotate(20, getWidth() / 2, getHeight() / 2);
			canvas.drawCircle(getWidth() / 2, getHeight() / 2, outerRadius, borderPaint);
			canvas.restore();
		}
		if (showArc) {
			if (text == null) {
				return;
			}
			// The 40 to 140 degree arc, filled without its centre, shades the segment below the
			// chord across the bottom of the view.
			canvas.drawArc(borderBounds, 40, 100, false, arcPaint);
			textPaint.getTextBounds(text, 0, text.length(), textBounds);
			// For a square view the chord lies at (1 + cos 50°) / 2 of the height, so (3 + cos
			// 50°) / 4 puts the baseline halfway between chord and bottom, about 182 px for a 200
			// px view, then lower by a third of the text height.
			canvas.drawText(text, getWidth() / 2, (3 + FloatMath.cos((float) Math.PI * 5 / 18)) * getHeight() / 4
			        + textBounds.height() / 3, textPaint);
		}

	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Bounds, radii and the gradient centre all depend on the view size.
		setup();
	}

	public int getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(int borderColor) {
		if (borderColor == this.borderColor) {
			return;
		}

		this.borderColor = borderColor;
		borderPaint.setColor(this.borderColor);
		invalidate();
	}

	public int getBorderWidth() {
		return borderWidth;
	}

	public void setBorderWidth(int borderWidth) {
		if (borderWidth == this.borderWidth) {
			return;
		}

		this.borderWidth = borderWidth;
		// Border width changes both radii and the image inset, so setup runs rather than a plain
		// invalidate.
		setup();
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		bitmap = bm;
		setup();
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		bitmap = getBitmapFromDrawable(drawable);
		setup();
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		bitmap = getBitmapFromDrawable(getDrawable());
		setup();
	}

	@Override
	public void setImageURI(Uri uri) {
		super.setImageURI(uri);
		bitmap = getBitmapFromDrawable(getDrawable());
		setup();
	}

	private Bitmap getBitmapFromDrawable(Drawable drawable) {
		if (drawable == null) {
			return null;
		}

		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}

		try {
			Bitmap bitmap;

			if (drawable instanceof ColorDrawable) {
				// ColorDrawable reports no intrinsic size, so a 2x2 bitmap is enough to sample its
				// colour. OutOfMemoryError and IllegalArgumentException are caught here.
				bitmap = Bitmap.createBitmap(2, 2, BITMAP_CONFIG);
			} else {
				// Other drawables are rendered at their intrinsic size; a size of zero or below
				// makes createBitmap throw IllegalArgumentException, which returns null.
				bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
			}

			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
			return bitmap;
		} catch (OutOfMemoryError e) {
			return null;
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	/**
	 * @Fields sweepGradient : 渐变色
	 */
	Shader sweepGradient = null;

	private void setup() {
		// Before init has run the call is only recorded; with no bitmap there is nothing to shade,
		// so the paints stay as they were.
		if (!ready) {
			pendingSetup = true; 
			return;
		}

		if (bitmap == null) {
			return;
		}

		bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

		imagePaint.setAntiAlias(true);
		imagePaint.setShader(bitmapShader);

		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setAntiAlias(true);
		borderPaint.setColor(borderColor);
		borderPaint.setStrokeWidth(borderWidth);

		bitmapHeight = bitmap.getHeight();
		bitmapWidth = bitmap.getWidth();

		borderBounds.set(0, 0, getWidth(), getHeight());
		// Subtracting the border width keeps the centred stroke inside the view: a 200 px square
		// with border 20 gives outerRadius 90, the ring covering 80 to 100 px from the centre.
		outerRadius = Math.min((borderBounds.height() - borderWidth) / 2,
		        (borderBounds.width() - borderWidth) / 2);

		// The image area is inset by the whole border width on every side, so the same example
		// gives a 160 px square and imageRadius 80, meeting the ring's inner edge.
		imageBounds.set(borderWidth, borderWidth, borderBounds.width() - borderWidth, borderBounds.height() - borderWidth);
		imageRadius = Math.min((imageBounds.height() / 2), (imageBounds.width() / 2));

		/* 初始化arc画笔 */
		arcPaint.setColor(0x66000000);
		arcPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		/* 初始化文字画笔 */
		textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setColor(0xffffffff);
		textPaint.setTextSize(18 * getResources().getDisplayMetrics().density);

		/* 初始化sweepGradient */
		sweepGradient = new SweepGradient(getWidth() / 2, getHeight() / 2, new int[] { Color.rgb(255, 255, 255),
		        Color.rgb(1, 209, 255) }, null);
		borderPaint.setShader(sweepGradient);

		updateShaderMatrix();
		invalidate();
	}

	private void updateShaderMatrix() {
		float scale;
		float dx = 0;
		float dy = 0;

		shaderMatrix.set(null);

		// Cross-multiplying compares aspect ratios without division; the overflowing side is
		// scaled to fit and centred, so a 400 by 200 bitmap in a 160 px square gives scale 0.8 and
		// dx -80.
		if (bitmapWidth * imageBounds.height() > imageBounds.width() * bitmapHeight) {
			scale = imageBounds.height() / bitmapHeight;
			dx = (imageBounds.width() - bitmapWidth * scale) * 0.5f;
		} else {
			scale = imageBounds.width() / bitmapWidth;
			dy = (imageBounds.height() - bitmapHeight * scale) * 0.5f;
		}

		shaderMatrix.setScale(scale, scale);
		// Adding 0.5 and casting truncates toward zero, so -80 becomes -79, and the border width
		// moves the image into imageBounds, giving an x translation of -59.
		shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);

		bitmapShader.setLocalMatrix(shaderMatrix);
	}

	/**
	 * @Title: setShowArc
	 * @Description: 设置是否显示arc
	 * @param showArc
	 * @return: void
	 ***************************************************************************************/
	public void setShowArc(boolean showArc) {
		this.showArc = showArc;
		invalidate();
	}

	public void setText(String text) {
		this.text = text;
		invalidate();
	}

}
