package app.payments.ui;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI;
import be.evvaria.meridianbet.core.modelui.event.BankConfigurationUI;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import adapters.BankListAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.viewmodel.SwitchingSuspendLambda;

/**
 * Id 0 forwards the chosen bank and closes the sheet; other ids fill the bank list from a
 * configuration.
 */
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
        w00.c0_2 unit = w00.c0_2.a;
        ChooseBankBottomSheet chooseBankBottomSheet = this.sheet;
        switch (i) {
            case 0:
                BankConfigItemUI bankConfigItemUI = (BankConfigItemUI) obj;
                BankSheetEventHandler bankSheetEventHandler = chooseBankBottomSheet.onBankSelected;
                if (bankSheetEventHandler != null) {
                    bankSheetEventHandler.invoke(bankConfigItemUI);
                }
                chooseBankBottomSheet.dismiss();
                return unit;
            default:
                BankConfigurationUI bankConfigurationUI = (BankConfigurationUI) obj;
                List<BankConfigItemUI> listOfBanks;
                int size;
                // A null configuration or bank list counts as size 0, so the sheet keeps its
                // default peek height.
                if (bankConfigurationUI != null && (listOfBanks = bankConfigurationUI.getListOfBanks()) != null) {
                    size = listOfBanks.size();
                } else {
                    size = 0;
                }
                // Above 15 banks the peek height is set to the full screen height so the long list
                // opens fully expanded.
                if (size > 15) {
                    FrameLayout frameLayout = chooseBankBottomSheet.bottomSheet;
                    if (frameLayout != null) {
                        BottomSheetBehavior.from(frameLayout).setPeekHeight(chooseBankBottomSheet.getResources().getDisplayMetrics().heightPixels);
                    } else {
                        // the sheet is not laid out yet, retry on the main dispatcher
                        a40.e_2 defaultDispatcher = t30.s0_2.a;
                        u30.a_2 mainDispatcher = y30.n_2.a;
                        t30.g0.u(t30.g1_2.d, mainDispatcher, null, new SwitchingSuspendLambda(chooseBankBottomSheet, null, 28), 2);
                    }
                }
                ListAdapter adapter = (BankListAdapter) ((RecyclerView) chooseBankBottomSheet.binding.contentView).getAdapter();
                if (adapter != null) {
                    adapter.submitList(bankConfigurationUI != null ? bankConfigurationUI.getListOfBanks() : null);
                }
                return unit;
        }
    }
}
