/*
 * Handles clicks on the low-balance fragment. Index 0 only closes it. Any other index opens the
 * deposit screen through the fragment's navigationController and then closes the fragment.
 */
package app.belberio;

import android.view.View;

import app.navigation.MainNavigator;

public final class DismissClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final LowBalanceFragment owner;

    public DismissClickListener(LowBalanceFragment owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.caseIndex) {
            case 0:
                this.owner.dismiss();
                return;
            // Every index other than 0 comes here; the deposit screen is opened before dismiss
            // runs.
            default:
                LowBalanceFragment lowBalanceFragment = this.owner;
                MainNavigator mainNavigator = lowBalanceFragment.navigationController;
                if (mainNavigator == null) {
                    mainNavigator = null;
                }
                mainNavigator.showDeposit();
                lowBalanceFragment.dismiss();
                return;
        }
    }
}
