/*
 * Handles the delayed timeout message from CustomProgressDialog. If the dialog is still showing,
 * it notifies the listener, dismisses the dialog and toasts the stored message when that message
 * is non-empty.
 */
package com.io.dcloud.dialog;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ProgressHandler extends Handler {
	final CustomProgressDialog dialog;
    ProgressHandler(CustomProgressDialog d){
    	dialog = d;
    }
    @Override
    public void handleMessage(Message msg) {
    	if( dialog.isShowing() ){
    		if( dialog.listener != null )
    			dialog.listener.onTimeout();
    		dialog.dismiss();
    		if( dialog.message != null && !"".equals(dialog.message) ){
    			Toast.makeText(dialog.getContext(),dialog.message,Toast.LENGTH_SHORT).show();
    		}
    	}
    }
};
