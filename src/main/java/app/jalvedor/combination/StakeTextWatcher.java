/*
 * Keeps the adapter's state in step with one stake field. After each edit it switches split mode
 * to per-system and stores the text for the holder's current position. It then adds the position
 * to the selection or removes it, repaints the label and sends a new total.
 */
package app.jalvedor.combination;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.HashMap;

public final class StakeTextWatcher implements TextWatcher {
    public final CombinationAdapter adapter;
    public final StakeCombinationViewHolder holder;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public StakeTextWatcher(CombinationAdapter adapter, StakeCombinationViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        ArrayList selectedPositions = adapter.selectedPositions;
        adapter.splitMode = "PER_SYSTEM";
        String text = s.toString();
        HashMap holdersByPosition = adapter.holdersByPosition;
        InputValueModel inputValueModel = (InputValueModel) holdersByPosition.get(holder.position);
        if (inputValueModel != null) {
            inputValueModel.value = text;
        }
        // Empty text deselects the row. Non-empty text selects it once, because the contains check
        // keeps duplicates out of the list.
        if (text.length() == 0) {
            // Integer.valueOf makes remove delete the matching value, not the element at that
            // index.
            selectedPositions.remove(Integer.valueOf(holder.position));
        } else if (!selectedPositions.contains(holder.position)) {
            selectedPositions.add(Integer.valueOf(holder.position));
        }
        holder.updateBackground(holder.position);
        holder.updateTotal(holder.position);
    }
}
