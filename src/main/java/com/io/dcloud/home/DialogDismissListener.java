package com.io.dcloud.home;

import com.io.dcloud.dialog.SignInDialog;

/**
 * Closes the owner's sign-in dialog on submit. The submitted value is ignored.
 */
class DialogDismissListener implements SignInDialog.SignInCallback {

        final SignInReturnHandler owner;

        DialogDismissListener(SignInReturnHandler owner) {
                this.owner = owner;
        }

        @Override
        public void onSubmit(String value) {
                owner.ui.signInDialog.dismiss();
        }
}
