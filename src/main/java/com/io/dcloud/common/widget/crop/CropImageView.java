/*
 * Image view that draws crop highlights over the picture and lets touches move or resize them.
 * Each zoom, pan or layout change is mirrored into every highlight's matrix so the rectangles stay
 * aligned with the image. On release it zooms toward the active highlight and recenters.
 */
package com.io.dcloud.common.widget.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;

public class CropImageView extends ImageViewTouchBase {
	Context context;

	public CropImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public CropImageView(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Highlights are resynced only once an image is cached; a focused one is also zoomed to.
		if (ImageCache.getImage() != null) {
			for (HighlightView hv : highlights) {
				hv.matrix.set(this.getImageViewMatrix());
				hv.invalidate();
				if (hv.isFocused()) {
					zoomToHighlight(hv);
				}
			}
		}
	}

	@Override
	protected void zoomTo(float scale, float centerX, float centerY) {
		super.zoomTo(scale, centerX, centerY);
		for (HighlightView hv : highlights) {
			hv.matrix.set(this.getImageViewMatrix());
			hv.invalidate();
		}
	}

	@Override
	protected void zoomIn() {
		super.zoomIn();
		for (HighlightView hv : highlights) {
			hv.matrix.set(this.getImageViewMatrix());
			hv.invalidate();
		}
	}

	@Override
	protected void zoomOut() {
		super.zoomOut();
		for (HighlightView hv : highlights) {
			hv.matrix.set(this.getImageViewMatrix());
			hv.invalidate();
		}
	}

	@Override
	protected void postTranslate(float dx, float dy) {
		super.postTranslate(dx, dy);
		// Applies the same delta instead of copying the image matrix, keeping both transforms in
		// step.
		for (HighlightView hv : highlights) {
			hv.matrix.postTranslate(dx, dy);
			hv.invalidate();
		}
	}

	/**
	 * Highlight dragged between DOWN and UP; null when the press missed every highlight.
	 */
	HighlightView currentHighlight;
	ArrayList<HighlightView> highlights = new ArrayList<HighlightView>();
	private float lastX;
	private float lastY;
	private int hitCode;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// 忙碌时不响应触摸事件
		if (((CropImageUI) context).isBusy()) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The first highlight hit wins; the inner break leaves the loop, so later ones are not
			// tested.
			for (HighlightView hv : highlights) {
				// highlight cropwindow
				int hitCode = hv.getHit(event.getX(), event.getY());
				// GROW_NONE: 未命中, MOVE: 移动
				if (hitCode != HighlightView.GROW_NONE) {
					this.hitCode = hitCode;
					currentHighlight = hv;
					lastX = event.getX();
					lastY = event.getY();
					hv.setMode(hitCode == HighlightView.MOVE ? HighlightView.ModifyMode.Move
							: HighlightView.ModifyMode.Grow);
					break;
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			if (currentHighlight != null) {
				zoomToHighlight(currentHighlight);
				currentHighlight.setMode(HighlightView.ModifyMode.None);
			}
			currentHighlight = null;
			break;
		case MotionEvent.ACTION_MOVE:
			if (currentHighlight != null) {
				// Deltas run from the previous MOVE, not from DOWN, so lastX and lastY must be
				// updated each time.
				currentHighlight.handleMotion(hitCode, event.getX() - lastX,
						event.getY() - lastY);
				lastX = event.getX();
				lastY = event.getY();
				scrollIntoView(currentHighlight);
			}
			break;
		}

		// Runs even when nothing was hit: release always recenters, and dragging recenters only at
		// scale 1.
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			center(true, true);
			break;
		case MotionEvent.ACTION_MOVE:
			if (getScale() == 1) {
				center(true, true);
			}
			break;
		}
		return true;
	}

	/**
	 * Pans by how far the drawn rect sticks out past the view's bounds, preferring left over right
	 * and top over bottom. Example: view left 0 and rect left -30 give panLeft 30, so panBy(30,
	 * ...).
	 */
	private void scrollIntoView(HighlightView hv) {
		Rect r = hv.drawRect;
		int panLeft = Math.max(0, getLeft() - r.left);
		int panRight = Math.min(0, getRight() - r.right);
		int panTop = Math.max(0, getTop() - r.top);
		int panBottom = Math.min(0, getBottom() - r.bottom);

		if (panLeft == 0) {
			panLeft = panRight;
		}
		if (panTop == 0) {
			panTop = panBottom;
		}

		if (panLeft != 0 || panTop != 0) {
			panBy(panLeft, panTop);
		}
	}

	private void zoomToHighlight(HighlightView hv) {
		Rect r = hv.drawRect;
		float width = r.width(), height = r.height();

		// Example: a 600x800 view and a 200x400 rect at scale 1 give min(1.8, 1.2) = 1.2, floored
		// at 1; the change 0.2/1.2 exceeds 0.1, so it animates around the crop center mapped into
		// view coordinates.
		float targetZoom = Math.min((getWidth() / width) * 0.6f,
				(getHeight() / height) * 0.6f)
				* getScale();

		targetZoom = Math.max(1, targetZoom);

		if ((Math.abs(targetZoom - getScale()) / targetZoom) > .1) {
			float[] coordinates = new float[] { hv.cropRect.centerX(),
					hv.cropRect.centerY() };
			getImageViewMatrix().mapPoints(coordinates);
			animateZoomTo(targetZoom, coordinates[0], coordinates[1], 300F);
		}
		scrollIntoView(hv);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (HighlightView hv : highlights) {
			hv.draw(canvas);
		}
	}

	/**
	 * Adds a highlight to be drawn and hit-tested by touches, then requests a redraw.
	 */
	public void addHighlight(HighlightView hv) {
		highlights.add(hv);
		this.invalidate();
	}
}
