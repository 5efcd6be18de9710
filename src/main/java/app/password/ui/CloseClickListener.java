/*
 * Click listener that dismisses a reset-password dialog fragment when the view is tapped. Both
 * branches of the caseId switch make the same dismiss call, so the id has no effect on the
 * outcome.
 */
package app.password.ui;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final int caseId;
    public final ResetPasswordFragment2 fragment;

    public CloseClickListener(ResetPasswordFragment2 resetPasswordFragment2, int i) {
        this.caseId = i;
        this.fragment = resetPasswordFragment2;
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
