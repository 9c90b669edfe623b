/*
 * Alert dialog whose builder restyles the framework's own dialog parts once the dialog is shown.
 * Builder stores side padding, title height, colour and size, and divider colour and height,
 * converting the dp defaults to pixels. create installs a DialogPaddingListener that finds the
 * platform's topPanel, contentPanel, title_template, alertTitle and titleDivider views by resource
 * name and adjusts them. The listener keeps the builder and reads its fields only in onShow, so
 * setter calls made after create but before showing still apply.
 */
package com.io.dcloud.common.widget;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.io.dcloud.R;
import com.io.dcloud.utils.DensityUtils;
import com.io.dcloud.utils.ThemeUtils;

public class CustomAlertDialog extends AlertDialog {

	protected CustomAlertDialog(Context context) {
		super(ThemeUtils.wrapContext(context));
	}
	
	protected CustomAlertDialog(Context context, int theme) {
		super(context, theme);
	}

	protected CustomAlertDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
		super(ThemeUtils.wrapContext(context), cancelable, cancelListener);
	}
	
	public static class Builder extends AlertDialog.Builder {
		
		/**
		 * -1 marks a value as not set. For titleColor this equals opaque white (0xFFFFFFFF), so
		 * asking for a white title leaves the theme's colour.
		 */
		private static final int UNSET = -1;
		
		/** 对话框标题高度，单位dp */
		private static final float TITLE_HEIGHT_DP  = 60.66F;
		private static final float DIVIDER_HEIGHT_DP =   1.00F;
		/** 填充宽度，单位dp */
		private static final float PADDING_LEFT_DP  = 30F;
		private static final float PADDING_RIGHT_DP = 30F;
		
		private int paddingLeft;
		private int paddingRight;
		
		private int titleHeight;
		private int titleColor;
		private float titleSize;
		
		/**
		 * Unlike the other fields, this starts set, so the divider is recoloured light grey unless
		 * changed. Setting -1 skips the recolouring.
		 */
		private int dividerColor = Color.rgb(0xD4, 0xD4, 0xD4);
		private int dividerHeight;
		
		private OnShowListener showListener;
		
		public Builder(Context context) {
			super(ThemeUtils.wrapContext(context));
			applyDefaults();
		}
		
		@SuppressLint("NewApi")
		public Builder(Context context, int theme) {
			super(context, theme);
			applyDefaults();
		}

		/**
		 * Both constructors call this, so every builder starts from the same dp defaults, for
		 * example 30 dp at density 2.0 is about 60 px. titleColor and titleSize start UNSET, which
		 * leaves the theme's title look unless they are set.
		 */
		private void applyDefaults() {
			titleHeight  = DensityUtils.dpToPx(getContext(), TITLE_HEIGHT_DP);
			dividerHeight = DensityUtils.dpToPx(getContext(), DIVIDER_HEIGHT_DP);
			paddingLeft  = DensityUtils.dpToPx(getContext(), PADDING_LEFT_DP);
			paddingRight = DensityUtils.dpToPx(getContext(), PADDING_RIGHT_DP);
			titleColor = UNSET;
			titleSize = UNSET;
		}
		
		public void setPaddingLeft(int paddingLeft) {
			this.paddingLeft = paddingLeft;
		}

		public void setPaddingRight(int paddingRight) {
			this.paddingRight = paddingRight;
		}

		public void setTitleHeight(int titleHeight) {
			this.titleHeight = titleHeight;
		}

		public void setTitleColor(int titleColor) {
			this.titleColor = titleColor;
		}

		public void setTitleSize(float titleSize) {
			this.titleSize = titleSize;
		}

		public void setDividerColor(int dividerColor) {
			this.dividerColor = dividerColor;
		}

		public void setDividerHeight(int dividerHeight) {
			this.dividerHeight = dividerHeight;
		}
		
		public void setOnShowListener(OnShowListener listener) {
			this.showListener = listener;
		}
		
		@Override
		public AlertDialog create() {
			// A listener passed to setOnShowListener replaces DialogPaddingListener entirely, so
			// none of the padding, title or divider settings are applied then.
			AlertDialog dialog = super.create();
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(false);
			
			if (dialog.getListView() != null) {
				// 列表背景
				dialog.getListView().setSelector(R.drawable.common_dialog_item_bg_selector);
			}
			
			// 对话框主体填充宽度，单位dp
			dialog.setOnShowListener(showListener != null ? showListener : new DialogPaddingListener(this));
			return dialog;
		}

	}
	
	public static class DialogPaddingListener implements OnShowListener {

		private Builder builder;

		DialogPaddingListener(Builder builder) {
			this.builder = builder;
		}

		private View findDialogView(Dialog dialog, String idName) {
			View view = null;
			try {
				// getIdentifier accepts a full "package:type/entry" name when type and package are
				// null. A name the platform doesn't define yields 0, and onShow skips any view
				// that comes back null.
				int id = dialog.getContext().getResources().getIdentifier(idName, null, null);
				view = dialog.findViewById(id);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return view;
		}

		@Override
		public void onShow(DialogInterface dialog) {
			try {
				View windowPanel;
				// Each part is looked up and changed on its own. A failure in any step, such as a
				// ClassCastException when a parent isn't a LinearLayout, jumps to the catch and
				// skips the remaining steps.
				Dialog shownDialog = (Dialog) dialog;

				// 顶部
				windowPanel = findDialogView(shownDialog, "android:id/topPanel");
				if (windowPanel != null) {
					// Only left and right padding change; top and bottom keep their current
					// values.
					windowPanel.setPadding(builder.paddingLeft, windowPanel.getPaddingTop(), builder.paddingRight, windowPanel.getPaddingBottom());
				}

				// 主体
				windowPanel = findDialogView(shownDialog, "android:id/contentPanel");
				if (windowPanel != null) {
					windowPanel.setPadding(builder.paddingLeft, windowPanel.getPaddingTop(), builder.paddingRight, windowPanel.getPaddingBottom());
				}

				// 标题部分容器View
				windowPanel = findDialogView(shownDialog, "android:id/title_template");
				if (windowPanel != null && builder.titleHeight != Builder.UNSET) {
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) windowPanel.getLayoutParams();
					params.height = builder.titleHeight;
				}
				
				// 标题
				TextView alertTitle = (TextView) findDialogView(shownDialog, "android:id/alertTitle");
				if (alertTitle != null) {
					if (builder.titleColor != Builder.UNSET) {
						alertTitle.setTextColor(builder.titleColor);
					}
					if (builder.titleSize != Builder.UNSET) {
						// setTextSize(float) takes scaled pixels (sp).
						alertTitle.setTextSize(builder.titleSize);
					}
				}
				
				// 分割线
				windowPanel = findDialogView(shownDialog, "android:id/titleDivider");
				if (windowPanel != null) {
					if (builder.dividerColor != Builder.UNSET) {
						windowPanel.setBackgroundColor(builder.dividerColor);
					}
					if (builder.dividerHeight != Builder.UNSET) {
						LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) windowPanel.getLayoutParams();
						params.height = builder.dividerHeight;
					}
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
	
}
