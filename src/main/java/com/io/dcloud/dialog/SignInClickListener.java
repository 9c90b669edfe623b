package com.io.dcloud.dialog;

import android.view.View;

class SignInClickListener implements View.OnClickListener {
    final SignInDialog dialog;

    SignInClickListener(SignInDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.callback != null) {
            dialog.callback.onSubmit(dialog.phoneInput.getText().toString());
        } else {
            // Without a submit callback the button only confirms (or closes a result) and the
            // dialog closes.
            if (dialog.successCallback != null) {
                dialog.successCallback.onSuccess(dialog.phoneInput.getText().toString());
            }
            dialog.dismiss();
        }
    }
}
