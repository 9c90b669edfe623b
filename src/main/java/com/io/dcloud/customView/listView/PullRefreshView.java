package com.io.dcloud.customView.listView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ListAdapter;
import android.widget.Scroller;

/**
 *	改造的listview 增加下拉刷新
 * 
 */
public class PullRefreshView extends JazzyListView{
	
	// The duration of scrolling animation, unit: millisecond
	public final static int SCROLL_DURATION_MS = 600;
	// The duration of resetting header view, unit: millisecond
	public final static int RESET_DURATION_MS = 400;
	private static final float DRAG_RATIO = 0.4f;
	
	private PullRefreshHeader header;//下拉刷新头
	private PullRefreshFooter footer;//加载中的尾文件
	private int headerHeight;//下拉刷新头文件的高度
	private Scroller scroller;
	
	/**
	 * The bridge of refresh data.
	 */
	private OnRefreshListener refreshListener;//刷新回调
	/**
	 * The bridge of loading more.
	 */
	OnLoadMoreListener loadMoreListener;//加载更多回调
	/**
	 * Listener of scrolling the list view.
	 */
	OnScrollListener userScrollListener;//用户自己设置的lisView的滑动回调

	/**
	 * whether this view's refresh feature is enabled or not.
	 */
	private boolean refreshEnabled = false;
	/**
	 * Header view state: refreshing.
	 */
	boolean isRefreshing = false;
	/**
	 * whether this view's load-more feature is enabled or not.
	 */
	boolean loadMoreEnabled = false;
	/**
	 * whether this view is loading more or not.
	 */
	boolean isLoadingMore = false;

	/**
	 * for recording last touch position
	 */
	private float lastTouchY = -1;
	
	private OnScrollListener scrollListener = new PullScrollListener(this);
	
	public PullRefreshView(Context context) {
		super(context);
		initView();
	}
	
	public PullRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	/**
	 * Get footer view, so user can customize it (e.g. change the loading text).
	 */
	public View getFooterView() {
		return footer;
	}
	
	@Override
	public int getCount() {
		return super.getCount()-1;
	}
	
	@Override
	public int getLastVisiblePosition() {
		return super.getLastVisiblePosition()==super.getCount()-1?super.getLastVisiblePosition()-1:super.getLastVisiblePosition();
	}
	
	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
	} 
	
	/**
	 * Set load-more listener and enable load-more.
	 *
	 * @param listener <code>OnLoadMoreListener</code>
	 */
	public void setLoadMoreListener(OnLoadMoreListener listener) {
		this.loadMoreListener = listener;
		setLoadMoreEnabled(true);
	}

	/**
	 * Enable or disable load-more function.
	 *
	 * @param enabled
	 */
	public void setLoadMoreEnabled(boolean enabled) {
		loadMoreEnabled = enabled;
		if (!isRefreshing) {
			footer.setLoading(loadMoreEnabled);
		}
	}

	/**
	 * Set refresh listener and enable refresh.
	 *
	 * @param listener <code>OnRefreshListener</code>
	 */
	public void setRefreshListener(OnRefreshListener listener) {
		this.refreshListener = listener;
		setRefreshEnabled(true);
	}

	/**
	 * Enable or disable refresh function.
	 */
	public void setRefreshEnabled(boolean enabled) {
		refreshEnabled = enabled;
		if (!refreshEnabled) {
			header.getContentView().setVisibility(View.INVISIBLE);
		} else {
			header.getContentView().setVisibility(View.VISIBLE);
		}
	}

	/**
	 * whether the view is performing refreshing.
	 */
	public boolean isRefreshing() {
		return isRefreshing;
	}

	/**
	 * whether the view is performing loading-more.
	 */
	public boolean isLoadingMore() {
		return isLoadingMore;
	}
	
	/**
	 *  当滑动到最底部的时候 调用此方法，来改变列表滑动样式
	 */
	public void scrollToFooter(){
		if(isLoadingMore){
			isLoadingMore = false;
			if(super.getLastVisiblePosition()==super.getCount()-1){
				View footerView = getFooterView();
				if(footerView != null){
					int footerTop = footerView.getTop();
					int visibleBottom = getHeight()-getPaddingBottom();
					int dy = -(visibleBottom-footerTop);
					smoothScrollBy(dy, PullRefreshView.SCROLL_DURATION_MS);
				}
			}
		}
	}

	/**
	 * Complete the refreshing process, reset refreshing states and reset header view.
	 */
	public void completeRefresh() {
		completeRefresh(RESET_DURATION_MS);
	}

	/**
	 * Complete the refreshing process, reset refreshing states and reset header view.
	 *
	 * @param duration the duration of resetting the header view.
	 */
	public void completeRefresh(int duration) {
		if (isRefreshing) {
			isRefreshing = false;
			animateHeaderTo(duration);
			if (loadMoreEnabled) {
				footer.setLoading(true);
			} else if (footer.isLoading()) {
				footer.setLoading(false);
			}
		}
	}

	/**
	 * <p>
	 * Start to perform the refresh process in a smooth scrolling manner. <br/>
	 * 	Default duration is {@link #SCROLL_DURATION_MS}. <br/>
	 * </p>
	 *
	 */
	public void startRefresh() {
		startRefresh(SCROLL_DURATION_MS);
	}

	/**
	 * <p>
	 * Start to perform the refresh process in a smooth scrolling manner. <br/>
	 *
	 * </p>
	 *
	 * @param duration duration of the smooth scrolling animation. (unit: millisecond)
	 * @see #startRefresh()
	 */
	public void startRefresh(int duration) {
		if (!refreshEnabled) {
			throw new IllegalStateException("");
		}
		
		if(isLoadingMore){
			scrollToFooter();
		}
		
		if (!isRefreshing) {
			setSelection(0);
			isRefreshing = true;
			header.setState(PullRefreshHeader.STATE_REFRESHING);
			if (loadMoreEnabled) {
				footer.setLoading(false);
			}
			if (refreshListener != null) {
				refreshListener.onRefresh(this);
			}
			// start smooth scrolling
			animateHeaderTo(duration);
		}
	}
	
	/**
	 *  滑动到指定距离
	 */
	private void animateHeaderTo(int duration) {
		int targetHeight = 0;
		if (isRefreshing) {
			targetHeight = headerHeight;
		}

		if (duration != 0) {
			smoothScrollHeaderTo(targetHeight, duration);
		} else {
			header.setVisibleHeight(targetHeight);
		}
	}
	
	/**
	 *	滑动指定距离
	 */
	private void smoothScrollHeaderTo(int toHeight, int duration) {
		int fromHeight = header.getVisibleHeight();
		int distance = toHeight - fromHeight;
		scroller.startScroll(0, fromHeight, 0, distance, duration);

		invalidate();
	}
	
	/**
	 *  推进下拉刷新头高度的滑动动画
	 */
	@Override
	public void computeScroll() {
		if(!isInEditMode()){
			if (scroller.computeScrollOffset()) {
				header.setVisibleHeight(scroller.getCurrY());
				postInvalidate();
			}
			super.computeScroll();
		}
	}
	
	/**
	 *  初始化View
	 */
	@SuppressLint("NewApi")
	public void initView(){
		if(!isInEditMode()){
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
				setOverScrollMode(View.OVER_SCROLL_NEVER);
			}
			scroller = new Scroller(getContext(), new LinearInterpolator());
			header = new PullRefreshHeader(getContext());
			headerHeight = header.getDefaultHeight();
			addHeaderView(header);
			super.setOnScrollListener(scrollListener);
		}
		footer = new PullRefreshFooter(getContext());
		addFooterView(footer);
	}

	/**
	 * Set listener of user for scrolling events.
	 *
	 * @param listener
	 */
	@Override
	public void setOnScrollListener(OnScrollListener listener) {
		userScrollListener = listener;
	}
	
	/**
	 *  改变下拉刷新头文件的样式  改变头文件的高度
	 */
	private void moveHeader(float deltaY) {
		int height = (int) deltaY + header.getVisibleHeight();
		
		header.setVisibleHeight(height);
		
		if (refreshEnabled && !isRefreshing) { // update the arrow direction.
			if (header.getVisibleHeight() > headerHeight) {
				header.setState(PullRefreshHeader.STATE_READY);
			} else {
				header.setState(PullRefreshHeader.STATE_NORMAL);
			}
		}

		setSelection(0); // scroll to the top so that header view can be shown.
	}
	
	
	/**
	 * 当拉到最顶部的时候 并且手指离开的时候  惯性滑动使下拉刷新头文件高度变为原始的 并且调用回调接口
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (refreshEnabled && scroller.isFinished()) {
			if (isRefreshing || isLoadingMore) { // skip pull handling when refreshing or loading more.
				return super.onTouchEvent(ev);
			}

			if (lastTouchY == -1)
				lastTouchY = ev.getRawY();

			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastTouchY = ev.getRawY();
				break;
			case MotionEvent.ACTION_MOVE:
				final float deltaY = ev.getRawY() - lastTouchY;
				lastTouchY = ev.getRawY();
				if (getFirstVisiblePosition() == 0 
					&& (header.getVisibleHeight() > 0 || deltaY > 0)) {
					moveHeader(deltaY * DRAG_RATIO);
				}
				break;
			default:
				// reset
				lastTouchY = -1;
				if (getFirstVisiblePosition() == 0) { // invoke refresh
					if (header.getVisibleHeight() > headerHeight && refreshListener != null) {
						isRefreshing = true;
						header.setState(PullRefreshHeader.STATE_REFRESHING);
						refreshListener.onRefresh(this);//调用刷新回调方法
						if (loadMoreEnabled) {
							footer.setLoading(false);
						}
					}
					animateHeaderTo(300);
				}
				break;
			}
		}
		return super.onTouchEvent(ev);
	}

	/**
	 *  ListView本身的最后可见位置（包含尾部视图）
	 */
	int getRawLastVisiblePosition() {
		return super.getLastVisiblePosition();
	}

	/**
	 *  ListView本身的条目数（包含尾部视图）
	 */
	int getRawCount() {
		return super.getCount();
	}

}
