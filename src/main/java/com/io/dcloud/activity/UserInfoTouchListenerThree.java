package com.io.dcloud.activity;

import android.view.MotionEvent;
import android.view.View;

class UserInfoTouchListenerThree implements View.OnTouchListener{
	final UserInfoUI userInfoUi;
	UserInfoTouchListenerThree(UserInfoUI userInfoUi){
		this.userInfoUi=userInfoUi;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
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
