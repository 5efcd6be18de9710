/*
 * Click listener that dismisses a forgot-password confirmation fragment on tap. Case 0 and every
 * other caseId run the same dismiss call, so which id was passed at construction does not matter.
 */
package app.password.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int caseId;
    public final ForgotPasswordConfirmationFragment fragment;

    public DismissClickListener(ForgotPasswordConfirmationFragment baseFragment2, int i) {
        this.caseId = i;
        this.fragment = baseFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                this.fragment.dismiss();
                return;
        }
    }
}
