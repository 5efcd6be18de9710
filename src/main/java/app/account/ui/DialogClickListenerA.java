/*
 * Handles a click for a ReportSearchFragment: kind 0 dismisses the fragment, and every other kind
 * calls resetResults.
 */
package app.account.ui;

import android.view.View;

public final class DialogClickListenerA implements View.OnClickListener {
    public final int kind;
    public final ReportSearchFragment owner;

    public DialogClickListenerA(ReportSearchFragment reportSearchFragment, int kind) {
        this.kind = kind;
        this.owner = reportSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.owner.dismiss();
                return;
            // Any kind other than 0, including unexpected values, resets.
            default:
                this.owner.resetResults();
                return;
        }
    }
}
