package com.io.dcloud.customView.listView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.io.dcloud.R;

/**
 * 	PullRefreshView中上拉加载时 底部状态的加载样式  由R.layout.refresh_listview_footer 文件得来
 */
public class PullRefreshFooter extends FrameLayout{

	private boolean isLoading = false;
	private View footerView;
	
	public PullRefreshFooter(Context context) {
		super(context);
		
		footerView = LayoutInflater.from(getContext()).inflate(R.layout.refresh_listview_footer, null);
		addView(footerView);
		
		setLoading(isLoading);
	}
	
	/**
	 * 
	 * <b>Function:</b> isLoading
	 *<p>
	 *当前Footer所去的样式,是否是正在加载中的状态
	 */
	public boolean isLoading() {
		return isLoading;
	}
	
	/**
	 * If you have sent the request, call this to set the {@code Footer} view's loading state.
	 *
	 * @param loading <code>true</code> if the {@code Footer} view is loading.
	 */
	public void setLoading(boolean loading) {
		this.isLoading = loading;
		footerView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
	}
}
