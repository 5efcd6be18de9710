/*
 * Runs one of two withdraw screen actions, chosen by the type fixed at construction. Type 0
 * switches the fragment into its loading state; any other type opens a BankAccountsFragment dialog
 * through the fragment manager held by the fragment's MainNavigator. Both paths return
 * Unit.INSTANCE.
 */
package app.withdraw;

import androidx.fragment.app.FragmentManager;

import app.account.ui.BankAccountsFragment;
import app.navigation.MainNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WithdrawBankAccountsAction implements Function0<Object> {
    public final WithdrawDetailsFragment fragment;
    /**
     * 0 selects the loading action, and every other value opens the bank accounts dialog.
     */
    public final int actionType;

    @Override public final Object invoke() {
        switch (actionType) {
            case 0: {
                 final WithdrawDetailsFragment fragment = this .fragment;
                fragment.setLoading(true);
                break;
            }
            default: { /* onMoreBankAccounts */
                 final WithdrawDetailsFragment fragment = this .fragment;
                MainNavigator nav = fragment.navigationController;
                if (nav == null) nav = null;
                    // navigationController must be set before this runs, since getClass on a null
                    // navigator throws NullPointerException.
                    nav.getClass();
                    BankAccountsFragment dialog = new BankAccountsFragment();
                    FragmentManager fragmentManager = nav.fragmentManager;
                    // The dialog is shown under the tag BANK_ACCOUNTS_FRAGMENT in the navigator's
                    // fragment manager.
                    dialog.show(fragmentManager, "BANK_ACCOUNTS_FRAGMENT");
                break;
            }
        }
        return Unit.INSTANCE;
    }

    
    public WithdrawBankAccountsAction(WithdrawDetailsFragment fragment, int actionType){
        super();
        this.actionType = actionType;
        this.fragment = fragment;
    }

    
}
