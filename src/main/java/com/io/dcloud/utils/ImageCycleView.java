/*
 * Shows banners in a ViewPager that pages endlessly and advances itself every 3000 ms, with a row
 * of dot views marking the current banner. setBanners must run first, because it builds one dot
 * per banner, installs the adapter and starts the timer. The shared handler posts AutoScrollTask,
 * touches stop it, and the page-change listener restarts it whenever scrolling goes idle.
 * onPageSelected maps the pager position onto a dot and stores that dot's index in currentIndex,
 * which the click handler reports.
 */
package com.io.dcloud.utils;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;

import com.api.pluginv2.common.BannerModel;
import com.io.dcloud.R;
import com.loopj.android.image.SmartImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageCycleView extends LinearLayout {

	private Context context;
	
	ViewPager pager = null;
	private ImageView dotView = null;
	/**
	 * Holds one dot per banner; it stays null until setBanners runs, and AutoScrollTask checks
	 * that before advancing.
	 */
	ImageView[] dots = null;
	int currentIndex;
	private ViewGroup dotContainer;
	private BannerPagerAdapter adapter;
	
	Handler handler = new Handler();
	Runnable autoScrollRunnable = new AutoScrollTask(this);
	
	public ImageCycleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.activity_cycle_view, this);
		
		pager = (ViewPager) findViewById(R.id.adv_pager);
		pager.setOnPageChangeListener(new PageChangeListener());
		pager.setOnTouchListener(new CycleTouchListener(this));
		
		dotContainer = (ViewGroup) findViewById(R.id.viewGroup);
	}
	
	public ImageCycleView(Context context) {
		super(context);
	}

	/**
	 * The list must not be empty, because its size is the modulus for both the adapter's positions
	 * and the dot index. Calling this again clears the old dots first.
	 */
	public void setBanners(List<BannerModel> list, OnBannerClickListener listener) {
		dotContainer.removeAllViews();
		int size = list.size();
		dots = new ImageView[size];
		int dotSize = DensityUtils.dpToPx(context, 5.0F);
		for (int i = 0; i < size; i++) {
			// add ImagesView
			dotView = new ImageView(context);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dotSize,
					dotSize);
			lp.leftMargin = dotSize;
			dotView.setScaleType(ScaleType.FIT_XY);
			dotView.setLayoutParams(lp);
			dots[i] = dotView;

			// The first dot starts focused to match the pager's initial item 0.
			if (i == 0) {
				dots[i].setBackgroundResource(R.drawable.banner_dian_focus);
			} else {
				dots[i].setBackgroundResource(R.drawable.banner_dian_blur);
			}
			dotContainer.addView(dots[i]);
		}
		
		adapter = new BannerPagerAdapter(context, list, listener);
		pager.setAdapter(adapter);
		startAutoScroll();
	}
	
	public void resume() {
		startAutoScroll();
	}
	
	public void pause() {
		stopAutoScroll();
	}
	
	/**
	 * Set by stopAutoScroll and read by AutoScrollTask. startAutoScroll goes through
	 * stopAutoScroll, so this is true whenever a tick runs, and the next tick comes from the
	 * idle-state restart.
	 */
	boolean stopped;
	
	final void startAutoScroll() {
		// Cancelling first keeps at most one tick pending, so repeated starts from touch-up and
		// idle don't stack.
		stopAutoScroll();
		handler.postDelayed(autoScrollRunnable, 3000);
	}

	final void stopAutoScroll() {
		stopped = true;
		handler.removeCallbacks(autoScrollRunnable);
	}

	class BannerPagerAdapter extends PagerAdapter {

		private Context context;
		List<BannerModel> banners = new ArrayList<BannerModel>();
		OnBannerClickListener listener;
		
		public BannerPagerAdapter(Context context, List<BannerModel> banners, OnBannerClickListener listener) {
			this.context = context;
			this.banners = banners;
			this.listener = listener;
			recycledViews = new ArrayList<>();
		}

		// effectively endless paging; positions wrap around the banner list
		@Override
		public int getCount() {
			return Integer.MAX_VALUE;
		}

		@Override
		public boolean isViewFromObject(View view, Object obj) {
			return view == obj;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Positions wrap by modulus, e.g. with 3 banners, position 7 gives 7 % 3 = 1, the
			// second banner. The banner's pic is appended to a fixed server prefix.
			String url = "http://www.appserver.example" + banners.get(position % banners.size()).pic;
			final SmartImageView view;
			// Views returned by destroyItem are reused; only new views get layout, scale type and
			// a click handler.
			if (recycledViews.isEmpty()) {
				view = new SmartImageView(context);
				view.setLayoutParams(new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
				view.setScaleType(ScaleType.FIT_XY);
				view.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						// Reports currentIndex, the index last set by onPageSelected, rather than
						// this view's own position.
						Log.d("qr", "currentIndex:" + currentIndex);
						listener.onBannerClick(currentIndex, banners.get(currentIndex), view);
					}
				});
			} else {
				view = recycledViews.remove(0);
			}
			view.setTag(url);
			container.addView(view);
			view.setImageUrl(url);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			SmartImageView view = (SmartImageView) object;
			// Removed views go into the pool that instantiateItem reuses.
			pager.removeView(view);
	        recycledViews.add(view);
		}
		
		private ArrayList<SmartImageView> recycledViews;
		
	}

	private final class PageChangeListener implements ViewPager.OnPageChangeListener {
		public void onPageScrollStateChanged(int state) {
			switch (state) {
			case ViewPager.SCROLL_STATE_IDLE:
				// Auto-scroll restarts once a drag or settle ends.
				startAutoScroll();
				break;
			case ViewPager.SCROLL_STATE_DRAGGING:
				break;
			case ViewPager.SCROLL_STATE_SETTLING:
				break;
			default:
				break;
			}
		}

		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {
		}

		public void onPageSelected(int position) {
			// Folds the pager position onto a dot, then focuses that dot and blurs all the others.
			int newPosition = position % dots.length;
			currentIndex = newPosition;
			dots[newPosition]
					.setBackgroundResource(R.drawable.banner_dian_focus);
			for (int i = 0; i < dots.length; i++) {
				if (newPosition != i) {
					dots[i].setBackgroundResource(R.drawable.banner_dian_blur);
				}
			}
		}
	}

	public interface OnBannerClickListener  {
		void onBannerClick(int which, BannerModel banner, View view);
	}
	
}
