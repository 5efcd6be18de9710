/*
 * Feeds bet-slip combination rows to a RecyclerView. Rows are built from one of two layouts,
 * depending on whether a combination is system-in-system. Per-position input models let
 * distributeStake split one total stake across rows. Alongside the list, the adapter keeps the
 * selected positions and a split mode, and binds each holder with its position.
 */
package app.jalvedor.combination;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.braratro.ItemDiffCallback;
import app.format.TicketFormatUtils;
import app.ticket.jalvedor.SimulationEventHandler;
import app.ui.binding.ConstraintPairBinding;
import app.ui.binding.MyAccountBinding;

import be.evvaria.meridianbet.core.modelui.JalveDorCombinationsUI;

import co.codemind.meridianbet.pe.R;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;


/**
 * Adapter for the bet slip combination rows; each item is a JalveDorCombinationsUI and the row type
 * decides which holder is built.
 */
public final class CombinationAdapter extends ListAdapter {
    public final String name;
    public final SimulationEventHandler callback;
    /**
     * Integer adapter positions. When the list is empty, distributeStake fills it with every
     * position and leaves them in place, so a later call splits over the same set.
     */
    public final ArrayList selectedPositions;
    /**
     * Maps an Integer position to the InputValueModel whose value distributeStake overwrites;
     * positions without an entry get no share written.
     */
    public final HashMap holdersByPosition;
    /**
     * Starts as "PER_SYSTEM" and becomes "TOTAL" once distributeStake runs.
     */
    public String splitMode;

    public CombinationAdapter(String name, SimulationEventHandler simulationEventHandler) {
        super(new ItemDiffCallback(9));
        this.name = name;
        this.callback = simulationEventHandler;
        this.selectedPositions = new ArrayList();
        this.holdersByPosition = new HashMap();
        this.splitMode = "PER_SYSTEM";
    }

    public final void distributeStake(double d) {
        this.splitMode = "TOTAL";
        ArrayList arrayList = this.selectedPositions;
        // With nothing selected, the stake is shared by every combination
        if (arrayList.isEmpty()) {
            int itemCount = getItemCount();
            int i = 0;
            while (i < itemCount) {
                arrayList.add(Integer.valueOf(i));
                i++;
            }
        }
        // Each selected position gets an equal share. For example, a stake of 10 over positions 0,
        // 1 and 2 gives 3.333…, which formatTwoDecimalsCeiling then formats. With no items the
        // list stays empty and the share becomes an infinite or NaN double, but no holder matches,
        // so nothing is written.
        double size = d / arrayList.size();
        HashMap hashMap = this.holdersByPosition;
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            int intValue = ((Number) entry.getKey()).intValue();
            InputValueModel inputValueModel = (InputValueModel) entry.getValue();
            // Holders outside the selection keep their current value.
            if (arrayList.contains(Integer.valueOf(intValue))) {
                InputValueModel inputValueModel2 = (InputValueModel) hashMap.get(Integer.valueOf(intValue));
                if (inputValueModel2 != null) {
                    inputValueModel2.value = TicketFormatUtils.formatTwoDecimalsCeiling(size);
                }
            }
        }
        // Only the models changed, not the submitted list, so a diff would see nothing; every row
        // is rebound to show the new values.
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // Type 2 marks a system-in-system combination and type 1 any other; onCreateViewHolder
        // treats every type other than 1 as system-in-system.
        return ((JalveDorCombinationsUI) getItem(position)).isSystemInSystem() ? 2 : 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CombinationViewHolder combinationViewHolder = (CombinationViewHolder) viewHolder;
        // The cast requires every holder passed in to be a CombinationViewHolder.
        combinationViewHolder.bind((JalveDorCombinationsUI) getItem(position), position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // i2 holds the ID to report if a required child view is missing; the system-in-system path
        // switches it to the payment field when that field is absent.
        int i2 = R.id.text_view_combination_item;
        if (viewType != 1) {
            View layout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_ticket_combination_item_system_in_system, viewGroup, false);
            EditText editText = (EditText) ViewBindings.findChildViewById(layout, R.id.edit_text_payment);
            if (editText != null) {
                i2 = R.id.text_view_combination_item;
                TextView textView = (TextView) ViewBindings.findChildViewById(layout, i2);
                if (textView != null) {
                    return new StakeCombinationViewHolder(this, new MyAccountBinding((ConstraintLayout) layout, editText, textView, 9));
                }
            } else {
                i2 = R.id.edit_text_payment;
            }
            // Reached when either child view is missing; the message names that view's resource.
            throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(i2)));
        }
        View layout2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_ticket_combination_item, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) layout2;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(layout2, R.id.text_view_combination_item);
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layout2.getResources().getResourceName(i2)));
        }
        return new SimpleCombinationViewHolder(this, new ConstraintPairBinding(constraintLayout, constraintLayout, textView2, 1));
    }
}
