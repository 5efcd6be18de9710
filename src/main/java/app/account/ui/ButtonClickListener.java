/*
 * Routes a click to the owning BankAccountsFragment according to the kind fixed at construction:
 * kind 1 dismisses the fragment, while kind 0 or any other value asks its view model to refresh.
 */
package app.account.ui;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final BankAccountsFragment owner;

    public ButtonClickListener(BankAccountsFragment bankAccountsFragment, int kind) {
        this.kind = kind;
        this.owner = bankAccountsFragment;
    }

    @Override
    public final void onClick(View view) {
        BankAccountsFragment bankAccountsFragment = this.owner;
        switch (this.kind) {
            case 0:
                bankAccountsFragment.getViewModel().refresh();
                return;
            case 1:
                bankAccountsFragment.dismiss();
                return;
            // Any kind other than 0 or 1 lands here, so an unexpected value still refreshes.
            default:
                bankAccountsFragment.getViewModel().refresh();
                return;
        }
    }
}
