/*
 * Keeps touch gestures on this view from being taken over by its parent.
 */
package com.io.dcloud.activity;

import android.view.MotionEvent;
import android.view.View;

class UserInfoTouchListener implements View.OnTouchListener{
	final UserInfoUI userInfoUi;
	UserInfoTouchListener(UserInfoUI userInfoUi){
		this.userInfoUi=userInfoUi;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
        // On press the parent is told not to intercept the gesture, and on release it may
        // intercept again. The event then goes to the view itself and is always reported as
        // consumed.
        switch (event.getAction()) {   
            case MotionEvent.ACTION_DOWN: 
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;   
            case MotionEvent.ACTION_UP: 
                v.getParent().requestDisallowInterceptTouchEvent(false); 
                break;   
        }   
         v.onTouchEvent(event);    
         return true;   
	}

}
