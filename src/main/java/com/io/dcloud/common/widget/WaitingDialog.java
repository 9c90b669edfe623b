/*
 * Builds a title-less dialog from a Builder, with a spinning progress bar and a message in one
 * centred row. The Builder's defaults leave the dialog cancelable by the back key and by outside
 * touches until a caller turns them off. Calling release only hides the spinner; the caller still
 * has to dismiss the dialog.
 */
package com.io.dcloud.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A busy indicator with a message.
 */
public class WaitingDialog extends Dialog {

    /** Told when the wait runs past its time limit. */
    public interface DialogListener {
        void onTimeout();
    }

    private final ProgressBar progressBar;

    WaitingDialog(Builder builder) {
        super(builder.context);
        // Window features must be requested before setContentView, otherwise Android throws, so
        // this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(builder.context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // Turns 16 dp into pixels for the current screen, for example 32 px at density 2; the same
        // value pads the row and separates the text from the spinner.
        int padding = (int) (16 * builder.context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(builder.context);
        layout.addView(progressBar);
        TextView messageView = new TextView(builder.context);
        messageView.setPadding(padding, 0, 0, 0);
        messageView.setText(builder.message);
        layout.addView(messageView);
        setContentView(layout);
        // Both flags come from the Builder, where they default to true.
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    /** Stops the spinning indicator before the dialog goes away. */
    public void release() {
        // The dialog stays on screen; only the indicator is hidden.
        progressBar.setVisibility(View.GONE);
    }

    public static class Builder {
        private final Context context;
        private String message;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public WaitingDialog create() {
            return new WaitingDialog(this);
        }
    }
}
