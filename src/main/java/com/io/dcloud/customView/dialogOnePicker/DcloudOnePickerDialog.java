/*
 * Shows a StringPicker in a full-screen translucent dialog with an optional title and two buttons,
 * passing adapter, index and value-change listener straight to the picker. The caller stores a
 * confirm listener and a value through setConfirmData. The left button, a tap on the outer
 * container while outside-cancel is on, and the back key each pass that stored value as text to
 * the confirm listener. The right button calls the right-click listener instead. resultValue
 * changes only through setConfirmData, so scrolling the picker alone does not change what
 * onConfirm receives.
 */
package com.io.dcloud.customView.dialogOnePicker;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.io.dcloud.R;

public class DcloudOnePickerDialog extends Dialog implements View.OnClickListener {

	/**
	 * Receives the stored value as text when the left button, an outside tap or the back key
	 * closes the dialog.
	 */
	public interface OnConfirmListener{
		public void onConfirm(String value);
	}
	
	/**
	 * Called by the right button in place of the confirm listener.
	 */
	public interface OnRightClickListener{
		public void onRightClick();
	}
	private TextView titleView;
	private StringPicker picker;
	private OnConfirmListener confirmListener;
	private String resultValue; //可修改变量，在确定后将数据传回
	/**
	 * Local copy of the outside-cancel setting, kept current by the overridden setter so onClick
	 * can test it.
	 */
	private boolean canceledOnTouchOutside = false;
	private OnRightClickListener rightClickListener;

	@SuppressWarnings("deprecation")
	public DcloudOnePickerDialog(Context context) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar);

		setContentView(R.layout.dialog_one_picker);

		titleView = (TextView) findViewById(R.id.string_picker_title);
		// The title stays hidden until one of the setPickerTitle overloads supplies text.
		titleView.setVisibility(View.GONE);

		picker = (StringPicker) findViewById(R.id.string_picker_stringpicker);

		findViewById(R.id.string_picker_outContainer).setOnClickListener(this);
		findViewById(R.id.string_picker_left).setOnClickListener(this);
		findViewById(R.id.string_picker_right).setOnClickListener(this);

		// Routed through the override below, so the local flag starts as true.
		this.setCanceledOnTouchOutside(true);
	}
	
	public void setConfirmData(OnConfirmListener listener,String initialValue){
		this.confirmListener = listener;
		this.resultValue = initialValue;
	}
	public void setRightClickListener(OnRightClickListener listener){
		this.rightClickListener = listener;
	}

	public void setPickerTitle(int title) {
		titleView.setText(title);
		titleView.setVisibility(View.VISIBLE);
	}

	public void setPickerTitle(CharSequence title) {
		titleView.setText(title);
		titleView.setVisibility(View.VISIBLE);
	}

	public void setOnValueChangeListener(OnValueChangeListener listener) {
		picker.setOnValueChangeListener(listener);
	}

	public void setAdapter(PickerAdapter adapter) {
		picker.setAdapter(adapter);
	}

	public void setCurrentIndex(int index) {
		picker.setCurrentIndex(index);
	}

	@Override
	public void setCanceledOnTouchOutside(boolean cancel) {
		canceledOnTouchOutside = cancel;
		super.setCanceledOnTouchOutside(cancel);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.string_picker_left: {
			// Appending an empty string turns a value that was never set into the text "null".
			confirmListener.onConfirm(resultValue+"");
			// The flag is set to true just before the check, so cancelIfAllowed always closes the
			// dialog here.
			setCanceledOnTouchOutside(true);
			cancelIfAllowed();
		}
			break;
		case R.id.string_picker_right:
			rightClickListener.onRightClick();
			setCanceledOnTouchOutside(true);
			cancelIfAllowed();
			break;
		// Reached by a tap on the outer container; it confirms and closes only while
		// outside-cancel is on.
		default:
			if (canceledOnTouchOutside) {
				confirmListener.onConfirm(resultValue+"");
				cancel();
			}
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		/**返回键*/
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The value is reported before super handles the back key.
			confirmListener.onConfirm(resultValue+"");
		}
		return super.onKeyDown(keyCode, event);
	}
	
	private void cancelIfAllowed() {
		if (canceledOnTouchOutside) {
			cancel();
		}
	}
}
