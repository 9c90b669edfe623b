/*
 * A centered progress dialog with an optional timeout. showWithTimeout posts message 0 to a
 * ProgressHandler after the given delay. If the dialog is still showing then, the handler calls
 * the TimeoutListener, dismisses the dialog and toasts the stored message. dismiss removes the
 * pending message, so a dialog closed earlier never times out, and while cancelable is false the
 * back key is swallowed.
 */
package com.io.dcloud.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.TextView;

import com.io.dcloud.R;

@SuppressLint("HandlerLeak")
public class CustomProgressDialog extends Dialog
{

    /**
     * Checked only in onKeyDown. The setter below overrides Dialog.setCancelable without calling
     * super, so the platform's own cancel setting is left unchanged.
     */
    private boolean cancelable = true;
    private Handler timeoutHandler = new ProgressHandler(this);;
    String message;
    TimeoutListener listener;

    public CustomProgressDialog( Context context, int theme )
    {
        super( context, theme );
        initViews();
    }
    public CustomProgressDialog( Context context )
    {
        this( context, R.style.CustomProgressDialog );
    }
    
    private void initViews(){
        setContentView(R.layout.custom_progressdialogui);
        getWindow().getAttributes().gravity = Gravity.CENTER;
    }
    
    public static CustomProgressDialog create(Context context){
        return new CustomProgressDialog(context);
    }
    
    public void setCancelable(boolean cancelable){
        this.cancelable = cancelable;
    }
    
    public void setOnTimeoutListener(TimeoutListener listener){
    	this.listener = listener;
    }
    
    public void setMessageText(String messageText){
        TextView messageTextView = (TextView)findViewById(R.id.custom_progressdialog_message);
        if( messageTextView != null )
        	messageTextView.setText(messageText);
    }
    
    /**
     * The message is not shown in the dialog; it is kept for the toast that appears on timeout.
     * Every call also stops the back key from closing the dialog.
     */
    public void showWithTimeout(long timeoutMillis,String message,TimeoutListener timeoutListener){
        this.message = message;
        timeoutHandler.sendEmptyMessageDelayed(0, timeoutMillis);
        setOnTimeoutListener(timeoutListener);
        cancelable = false;
        super.show();
    }
    
    public void showWithTimeout(long timeoutMillis,int messageRes,TimeoutListener timeoutListener){
    	showWithTimeout(timeoutMillis,getContext().getString(messageRes), timeoutListener);
    }
    
    public void dismiss(){
    	try{
    		super.dismiss();
    		if( timeoutHandler != null )
    			timeoutHandler.removeMessages(0);
    	}catch(Exception e){
    	}
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isShowing() ) {
            if( !cancelable ){
                // 不可取消时拦截返回键
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface TimeoutListener{
    	public void onTimeout();
    }

}
