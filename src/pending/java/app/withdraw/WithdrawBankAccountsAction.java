package app.withdraw;

import androidx.fragment.app.FragmentManager;

import app.account.ui.BankAccountsFragment;
import app.navigation.MainNavigator;

import w00.c0_2;

/**
 * actionType 0 shows loading. Any other value opens the bank accounts dialog.
 */
public final class WithdrawBankAccountsAction implements e10.a_2 {
    public final WithdrawDetailsFragment fragment;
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
                    nav.getClass();
                    BankAccountsFragment dialog = new BankAccountsFragment();
                    FragmentManager fragmentManager = nav.fragmentManager;
                    // The tag lets the fragment manager find this dialog again by name.
                    dialog.show(fragmentManager, "BANK_ACCOUNTS_FRAGMENT");
                break;
            }
        }
        return c0_2.a;
    }

    
    public WithdrawBankAccountsAction(WithdrawDetailsFragment fragment, int actionType){
        super();
        this.actionType = actionType;
        this.fragment = fragment;
    }

    
}
