/*
 * Kotlin function callback bound to a ChooseBankSheet, whose id picks one of six reactions. Id 0
 * takes the account list, remembers the first primary account, installs a BankAccountAdapter on
 * first use and submits the list. Ids 1 and 3 end loading and dismiss, and 3 also notifies
 * onAccountsChanged and clears the selection. Ids 2 and 4 end loading and show a FormErrorBase
 * through the BaseActivity. The adapter is built with an id-5 callback, so row events come back
 * here to set selectedAccount and call onAccountSelected.
 */
package app.payments.ui;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.core.modelui.BankAccountUI;

import app.callbacks.BindingClickListener;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.core.model.FormErrorBase;

import adapters.BankAccountAdapter;
import adapters.BankAccountSelectedEvent;
import adapters.BankEvent;
import app.ui.base.BaseActivity;

public final class BankAccountListCallback implements Function1 {
    public final int id;
    public final ChooseBankSheet sheet;

    public BankAccountListCallback(ChooseBankSheet chooseBankSheet, int i) {
        this.id = i;
        this.sheet = chooseBankSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        switch (this.id) {
            case 0:
                List list = (List) obj;
                // A null list gives a null iterator, which the loop treats as empty, so
                // primaryAccount becomes null.
                Iterator it = list != null ? list.iterator() : null;
                while (true) {
                    if (it == null || !it.hasNext()) {
                        obj2 = null;
                        break;
                    } else {
                        obj2 = it.next();
                        // Stops at the first primary account. For accounts [A, B(primary),
                        // C(primary)], primaryAccount is B; with no primary account it is null.
                        if (((BankAccountUI) obj2).getPrimary()) {
                            break;
                        }
                    }
                }
                ChooseBankSheet chooseBankSheet = this.sheet;
                chooseBankSheet.primaryAccount = (BankAccountUI) obj2;
                // The adapter is made only once, and primaryAccount is handed to it at that
                // moment, so later calls do not pass a new primary account to the adapter.
                if (((RecyclerView) chooseBankSheet.binding.listView).getAdapter() == null) {
                    ((RecyclerView) chooseBankSheet.binding.listView).setAdapter(new BankAccountAdapter(chooseBankSheet.primaryAccount, new BankAccountListCallback(chooseBankSheet, 5)));
                }
                ListAdapter adapter = (BankAccountAdapter) ((RecyclerView) chooseBankSheet.binding.listView).getAdapter();
                if (adapter != null) {
                    // A null list is submitted as it is, which ListAdapter treats as an empty
                    // list.
                    adapter.submitList(list);
                }
                return w00.c0_2.a;
            case 1:
                ChooseBankSheet chooseBankSheet2 = this.sheet;
                chooseBankSheet2.showLoading(false);
                chooseBankSheet2.dismiss();
                return w00.c0_2.a;
            case 2:
                FormErrorBase formErrorBase = (FormErrorBase) obj;
                ChooseBankSheet chooseBankSheet3 = this.sheet;
                chooseBankSheet3.showLoading(false);
                BaseActivity baseActivity = (BaseActivity) chooseBankSheet3.getActivity();
                if (baseActivity != null) {
                    baseActivity.showError(formErrorBase);
                }
                return w00.c0_2.a;
            case 3:
                ChooseBankSheet chooseBankSheet4 = this.sheet;
                BindingClickListener bindingClickListener = chooseBankSheet4.onAccountsChanged;
                if (bindingClickListener != null) {
                    // Listeners hear of the change before the sheet resets its selection and
                    // closes.
                    bindingClickListener.invoke();
                }
                chooseBankSheet4.showLoading(false);
                chooseBankSheet4.selectedAccount = null;
                chooseBankSheet4.dismiss();
                return w00.c0_2.a;
            case 4:
                FormErrorBase formErrorBase2 = (FormErrorBase) obj;
                ChooseBankSheet chooseBankSheet5 = this.sheet;
                chooseBankSheet5.showLoading(false);
                BaseActivity baseActivity2 = (BaseActivity) chooseBankSheet5.getActivity();
                if (baseActivity2 != null) {
                    baseActivity2.showError(formErrorBase2);
                }
                return w00.c0_2.a;
            default:
                BankEvent bankEvent = (BankEvent) obj;
                ChooseBankSheet chooseBankSheet6 = this.sheet;
                if (bankEvent instanceof BankAccountSelectedEvent) {
                    BankAccountSelectedEvent bankAccountSelectedEvent = (BankAccountSelectedEvent) bankEvent;
                    chooseBankSheet6.selectedAccount = bankAccountSelectedEvent.account;
                    chooseBankSheet6.onAccountSelected(bankAccountSelectedEvent.account);
                }
                return w00.c0_2.a;
        }
    }
}
