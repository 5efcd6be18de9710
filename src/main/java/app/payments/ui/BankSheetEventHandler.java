/*
 * Kotlin function callback for AddBankAccountFragment; its id picks the reaction. Id 0 dismisses
 * the fragment. Id 1 takes a FormErrorBase, brings the buttons back from the progress state and
 * shows the error through the hosting BaseActivity. Id 2 takes a BankAccountAction and, for
 * BankAccountIdSelected, opens a ChooseBankBottomSheet. Any other id passes the chosen
 * BankConfigItemUI to the form. Ids 2 and 3 work as a pair: the sheet opened by id 2 gets an id-3
 * handler as onBankSelected, so a pick flows back into the fragment's form.
 */
package app.payments.ui;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI;

import app.ui.base.BaseActivity;
import app.ui.util.ViewUtilsKt2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.core.model.FormErrorBase;

public final class BankSheetEventHandler implements Function1 {
    public final int id;
    public final AddBankAccountFragment fragment;

    public BankSheetEventHandler(AddBankAccountFragment addBankAccountFragment, int i) {
        this.id = i;
        this.fragment = addBankAccountFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                this.fragment.dismiss();
                return Unit.INSTANCE;
            case 1:
                FormErrorBase formErrorBase = (FormErrorBase) obj;
                AddBankAccountFragment addBankAccountFragment = this.fragment;
                ViewUtilsKt2.setVisibleOrInvisible(addBankAccountFragment.binding.progressView, false);
                ViewUtilsKt2.setVisibleOrInvisible((Button) addBankAccountFragment.binding.actionView, true);
                ViewUtilsKt2.setVisibleOrInvisible((Button) addBankAccountFragment.binding.contentView, true);
                // getActivity() is null once the fragment is detached; the error is then dropped,
                // but the buttons are still restored.
                BaseActivity baseActivity = (BaseActivity) addBankAccountFragment.getActivity();
                if (baseActivity != null) {
                    baseActivity.showError(formErrorBase);
                }
                return Unit.INSTANCE;
            case 2:
                BankAccountAction action = (BankAccountAction) obj;
                AddBankAccountFragment addBankAccountFragment2 = this.fragment;
                if (action instanceof BankAccountIdSelected) {
                    ChooseBankBottomSheet chooseBankBottomSheet = new ChooseBankBottomSheet();
                    Long bankId = ((BankAccountIdSelected) action).id;
                    // A missing preselected bank maps to -1: an id of null gives selectedBankId
                    // -1, while an id of 42 gives 42.
                    chooseBankBottomSheet.selectedBankId = bankId != null ? bankId.longValue() : -1L;
                    chooseBankBottomSheet.onBankSelected = new BankSheetEventHandler(addBankAccountFragment2, 3);
                    chooseBankBottomSheet.banks = addBankAccountFragment2.banks;
                    chooseBankBottomSheet.show(addBankAccountFragment2.getParentFragmentManager(), "ChooseBankBottomSheet");
                } else if (!(action instanceof BankAccountIdle) && !(action instanceof BankAccountValidate)) {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            default:
                BankConfigItemUI bank = (BankConfigItemUI) obj;
                ConstraintLayout constraintLayout2 = this.fragment.formView;
                if (constraintLayout2 != null) {
                    ((BankAccountForm) constraintLayout2).setBank(bank);
                }
                return Unit.INSTANCE;
        }
    }
}
