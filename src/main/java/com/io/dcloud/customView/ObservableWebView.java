package com.io.dcloud.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.io.dcloud.activity.ScrollListener;

/**
 * WebView that reports its scrolling to a ScrollListener: every scroll change with whether the
 * bottom of the page is reached, and the start of each touch.
 */
public class ObservableWebView extends WebView {
    private ScrollListener scrollListener;

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(ScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollListener != null) {
            scrollListener.onScrollChanged();
            scrollListener.onScrollToBottom(getContentHeight() * getScale() <= y + getHeight() + 1);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scrollListener != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            scrollListener.onTouchStart();
        }
        return super.onTouchEvent(event);
    }
}
