/*
 * Alert dialog and builder whose context is passed through ThemeUtils.wrapContext, except in the
 * constructor taking an explicit theme, which uses the context as given.
 */
package com.io.dcloud.common.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.io.dcloud.utils.ThemeUtils;

public class AlertDialogEx extends AlertDialog {

	protected AlertDialogEx(Context context) {
		super(ThemeUtils.wrapContext(context));
	}
	
	protected AlertDialogEx(Context context, int theme) {
		super(context, theme);
	}

	protected AlertDialogEx(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(ThemeUtils.wrapContext(context), cancelable, cancelListener);
	}
	
	public static class Builder extends AlertDialog.Builder{
		
		public Builder(Context context){
			super(ThemeUtils.wrapContext(context));
		}
		
		/**
		 * Dialogs from this builder can be cancelled with back but not by touching outside the
		 * window.
		 */
		@Override
		public AlertDialog create(){
			AlertDialog dialog = super.create();
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(false);
			return dialog;
		}
		
	}

}
