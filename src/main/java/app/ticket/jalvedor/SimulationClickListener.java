/*
 * Handles clicks for two slip buttons chosen by index, and each is ignored while the slip is
 * locked. Index 0 selects the first main tab and asks the view model to reload. Any other index
 * builds a system-in-system play from the combinations adapter. It first checks that at least one
 * row holds input, then maps the selected rows' titles to their parsed amounts. It adds the amount
 * typed in the stake widget and hands the play to the view model.
 */
package app.ticket.jalvedor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.core.usecase.model.PlaySystemInSystemValue;

import java.util.HashMap;
import java.util.Map;

import app.ui.binding.TicketLayoutBinding;
import app.ui.util.ViewUtilsKt2;
import app.viewmodel.JalveDorViewModel;
import app.jalvedor.combination.CombinationAdapter;
import app.jalvedor.combination.InputValueModel;



public final class SimulationClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final JalveDorFragment fragment;
    public final TicketLayoutBinding binding;

    public SimulationClickListener(JalveDorFragment fragment, TicketLayoutBinding ticketLayoutBinding, int index) {
        this.index = index;
        this.fragment = fragment;
        this.binding = ticketLayoutBinding;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.index;
        TicketLayoutBinding ticketLayoutBinding = this.binding;
        JalveDorFragment fragment = this.fragment;
        switch (selector) {
            case 0:
                if (!fragment.isJalveDorLocked()) {
                    ticketLayoutBinding.ticketMainTab.selectTab(0);
                    fragment.getTicketViewModel().retryLoad();
                }
                return;
            default:
                if (!fragment.isJalveDorLocked()) {
                    RecyclerView.Adapter adapter = ticketLayoutBinding.recyclerViewCombinationsList.getAdapter();
                    // If the list has no adapter, or one of another type, the cast gives null and
                    // the click does nothing.
                    CombinationAdapter combinationAdapter = adapter instanceof CombinationAdapter ? (CombinationAdapter) adapter : null;
                    if (combinationAdapter != null) {
                        HashMap holdersByPosition = combinationAdapter.holdersByPosition;
                        // Stays 1 while no combination has any input.
                        int allEmpty = 1;
                        for (Object entry : holdersByPosition.entrySet()) {
                            Object key = ((Map.Entry) entry).getKey();
                            int intValue = ((Number) key).intValue();
                            Object entryValue = ((Map.Entry) entry).getValue();
                            InputValueModel inputValueModel = (InputValueModel) entryValue;
                            InputValueModel inputValueModel2 = (InputValueModel) holdersByPosition.get(Integer.valueOf(intValue));
                            if (inputValueModel2 != null) {
                                String value = inputValueModel2.value;
                                // Null and "" both count as empty, while any other text, even a
                                // single space, counts as input.
                                if (value != null && value.length() > 0) {
                                    allEmpty = 0;
                                }
                            }
                        }
                        PlaySystemInSystemValue playSystemInSystemValue = null;
                        // With no row holding input the play stays null, and nothing is sent to
                        // the view model.
                        if (allEmpty == 0) {
                            HashMap hashMap = new HashMap<>();
                            for (Object entry2 : holdersByPosition.entrySet()) {
                                Object key2 = ((Map.Entry) entry2).getKey();
                                int intValue2 = ((Number) key2).intValue();
                                Object entryValue2 = ((Map.Entry) entry2).getValue();
                                InputValueModel inputValueModel3 = (InputValueModel) entryValue2;
                                // Rows missing from selectedPositions are left out even if they
                                // hold an amount. For example, with rows 0 and 2 filled and only
                                // row 0 selected, the map holds only row 0's title. Two selected
                                // rows with the same title share one key, and the row visited
                                // later wins.
                                if (combinationAdapter.selectedPositions.contains(Integer.valueOf(intValue2))) {
                                    hashMap.put(inputValueModel3.getTitle(), ViewUtilsKt2.parseDoubleOrZero(inputValueModel3.value));
                                }
                            }
                            // The amount starts at 0.0 and is replaced just below by the parsed
                            // text of the stake widget; for example, a stake of "10" is parsed and
                            // set as the amount.
                            playSystemInSystemValue = new PlaySystemInSystemValue(combinationAdapter.splitMode, hashMap, 0.0d);
                        }
                        if (playSystemInSystemValue != null) {
                            playSystemInSystemValue.setAmount(ViewUtilsKt2.parseDoubleOrZero(ticketLayoutBinding.widgetStake.getInput().getText().toString()));
                            JalveDorViewModel ticketViewModel = fragment.getTicketViewModel();
                            ticketViewModel.playSystemInSystem(playSystemInSystemValue);
                        }
                    }
                }
                return;
        }
    }
}
