/*
 * A ScrollView that hands every scroll-position change, with the new and previous offsets and
 * itself, to one registered listener.
 */
package com.io.dcloud.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView 
{
	private OnScrollListener scrollListener;

	public CustomScrollView(Context context) {
		super(context);
	}

	public CustomScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	 public interface OnScrollListener {  
	        public void onScrolled(CustomScrollView scrollView, int x, int y,  
	        		int oldx, int oldy);
	 }  
	  
	 /**
	  * Holds a single listener; a later call replaces it and null stops the callbacks.
	  */
	 public void setOnScrollListener(OnScrollListener l) {  
		 scrollListener = l;  
	 }
	 @Override  
	protected void onScrollChanged(int x, int y, int oldx, int oldy) { 
		super.onScrollChanged(x, y, oldx, oldy);  
		  
        // Runs after the superclass handling and is skipped while no listener is set.
        if (scrollListener != null) {  
        	scrollListener.onScrolled(this, x, y, oldx, oldy);  
        }
	}
	 

}
