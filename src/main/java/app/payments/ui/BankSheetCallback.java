/*
 * Kotlin function callback bound to a ChooseBankBottomSheet. With id 0 it receives the bank the
 * user picked, forwards it to the sheet's onBankSelected handler if one is set, and then dismisses
 * the sheet. Any other id ignores its argument. Every path returns kotlin.Unit.
 */
package app.payments.ui;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI;
import be.evvaria.meridianbet.core.modelui.event.BankConfigurationUI;

import com.google.android.material.bottomsheet.BottomSheetBehavior;


import java.util.List;

import kotlin.jvm.functions.Function1;

import app.viewmodel.SwitchingSuspendLambda;

public final class BankSheetCallback implements Function1 {
    public final int id;
    public final ChooseBankBottomSheet sheet;

    public BankSheetCallback(ChooseBankBottomSheet chooseBankBottomSheet, int i) {
        this.id = i;
        this.sheet = chooseBankBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ChooseBankBottomSheet chooseBankBottomSheet = this.sheet;
        switch (i) {
            case 0:
                BankConfigItemUI bankConfigItemUI = (BankConfigItemUI) obj;
                BankSheetEventHandler bankSheetEventHandler = chooseBankBottomSheet.onBankSelected;
                if (bankSheetEventHandler != null) {
                    bankSheetEventHandler.invoke(bankConfigItemUI);
                }
                // Dismissal runs even when no handler is set, so the sheet closes on any pick.
                chooseBankBottomSheet.dismiss();
                return unit;
        }
        return unit;
    }
}
