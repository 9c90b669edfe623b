package com.io.dcloud.activity;

import android.view.MotionEvent;
import android.view.View;

class UserInfoTouchListenerTwo implements View.OnTouchListener{
	final UserInfoUI userInfoUi;
	UserInfoTouchListenerTwo(UserInfoUI userInfoUi){
		this.userInfoUi=userInfoUi;
	}
	@Override
	public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {   
            case MotionEvent.ACTION_DOWN: 
                view.getParent().requestDisallowInterceptTouchEvent(true);
                break;   
            case MotionEvent.ACTION_UP: 
                view.getParent().requestDisallowInterceptTouchEvent(false); 
                break;   
        }   
         view.onTouchEvent(event);    
         return true; 
	}

}
