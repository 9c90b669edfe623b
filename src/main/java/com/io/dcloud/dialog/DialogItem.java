/*
 * Holds a title resource id, a message resource id, an enabled flag that defaults to false and a
 * free tag for one dialog entry.
 */
package com.io.dcloud.dialog;

import android.app.Dialog;
import android.view.View;

public class DialogItem {
	private int titleRes;
	private int messageRes;
	private boolean enabled;
	private Object tag;
	
	public DialogItem(int title,int message){
		titleRes = title;
		messageRes = message;
	}
	
	/**
	 * Empty here. execute delegates to it and ignores its dialog and view arguments, so subclasses
	 * override this method to act.
	 */
	public void onAction(){
		
	}
	
	public void execute(Dialog dialog, View v) {
		onAction();
	}

	public boolean isEnabled() {
		return enabled;
	}
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	public int getTitleRes() {
		return titleRes;
	}
	public void setTitleRes(int titleRes) {
		this.titleRes = titleRes;
	}
	public int getMessageRes() {
		return messageRes;
	}
	public void setMessageRes(int messageRes) {
		this.messageRes = messageRes;
	}
	public void setTag(Object tag){
		this.tag = tag;
	}
	public Object getTag(){
		return tag;
	}
}
