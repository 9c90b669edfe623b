/*
 * A two-button confirmation dialog with a title and a message, built by inflating a layout into a
 * themed Dialog. The one-argument constructor and create() apply the CustomDialog style and go
 * through the theme constructor. That constructor inflates the views and wires both buttons to
 * dismiss the dialog. Each setter returns this so calls can be chained, as in
 * create(ctx).setTitleRes(id).setMessageText(s), and each does nothing if its view was never
 * found.
 */
package com.io.dcloud.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.io.dcloud.R;

public class CSOKCancelDialog extends Dialog
{
    /**
     * Used to inflate the layout and to resolve string resource ids in the setters.
     */
    private Context context = null;
    private Button okButton;
    private TextView titleText;
    private TextView messageText;
    private Button cancelButton;
    
    public CSOKCancelDialog( Context context, int theme )
    {
        super( context, theme );
        this.context = context;
        initViews();
    }
    
    /**
     * Unlike the other constructors, this one never calls initViews, so the view fields stay null
     * and every text setter skips its update.
     */
    public CSOKCancelDialog( Context context, boolean cancelable, DialogInterface.OnCancelListener listener ) {
    	super(context,cancelable,listener);
    	this.context = context;
	}

	public static CSOKCancelDialog create(Context context)
    {
        return new CSOKCancelDialog( context );
    }
    
    public CSOKCancelDialog( Context context )
    {
        this( context, R.style.CustomDialog );
        this.context = context;
    }
    
    /**
     * Builds the content view by hand. Both default click listeners only dismiss, so a caller that
     * must act on confirmation replaces the OK one through setOnOkClickListener.
     */
    private void initViews()
    {
        View dialogLayout = LayoutInflater.from(context).inflate(R.layout.showdialog_ok_cancel, null);
        titleText = (TextView) dialogLayout.findViewById(R.id.title_text);
        messageText = (TextView) dialogLayout.findViewById(R.id.msg_text);
        okButton = (Button) dialogLayout.findViewById(R.id.ok_btn);
        cancelButton = (Button) dialogLayout.findViewById(R.id.cancel_btn);
        
        cancelButton.setOnClickListener(new CancelClickListener(this));
        okButton.setOnClickListener(new OkClickListener(this));
        setContentView(dialogLayout);
    }
    
    /**
     * Replaces the default dismissing listener rather than adding to it, so the given listener
     * must dismiss the dialog itself if that is wanted.
     */
    public void setOnOkClickListener(View.OnClickListener listener){
    	okButton.setOnClickListener(listener);
    }
    
    public CSOKCancelDialog setMessageText( String message )
    {
        if( messageText != null )
            messageText.setText( message );
        return this;
    }
    
    public CSOKCancelDialog setCancelText(String cancelString)
    {
        if( cancelButton != null )
            cancelButton.setText( cancelString );
        return this;
    }
    
    public CSOKCancelDialog setOkText(String ok)
    {
        if( okButton != null )
            okButton.setText( ok );
        return this;
    }
    
    public CSOKCancelDialog setMessageRes( int messageId )
    {
        if( messageText != null )
            messageText.setText( context.getString( messageId ) );
        return this;
    }
    
    public CSOKCancelDialog setTitleText( String title )
    {
        if( titleText != null )
            titleText.setText( title );
        return this;
    }
    
    public CSOKCancelDialog setTitleRes( int titleId )
    {
        if( titleText != null )
            titleText.setText( context.getString( titleId ) );
        return this;
    }
    

}
