/*
 * Handles a tap on a stake row's label. It first switches the adapter to per-system split mode,
 * then toggles the row's position in the adapter's selected list. Deselecting also clears the
 * typed stake and its stored value and sends the new total; selecting only marks the row.
 */
package app.jalvedor.combination;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import app.ui.binding.MyAccountBinding;

public final class CombinationClickListener implements View.OnClickListener {
    public final CombinationAdapter adapter;
    public final int pos;
    public final MyAccountBinding binding;
    public final StakeCombinationViewHolder holder;

    public CombinationClickListener(CombinationAdapter adapter, int pos, MyAccountBinding binding, StakeCombinationViewHolder holder) {
        super();
        this.adapter = adapter;
        this.pos = pos;
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        StakeTextWatcher watcher = holder.watcher;
        adapter.splitMode = "PER_SYSTEM";
        ArrayList selected = adapter.selectedPositions;
        int i = pos;
        if (selected.contains(i)) {
            // The watcher is detached while the text is emptied, so afterTextChanged does not
            // repeat the removal and the total update; it is attached again below.
            TextView edit = (EditText) binding.first;
            edit.removeTextChangedListener(watcher);
            // Integer.valueOf makes remove delete the value i rather than the element at index i.
            selected.remove(Integer.valueOf(i));
            edit.setText("");
            InputValueModel inputValueModel = (InputValueModel) adapter.holdersByPosition.get(holder.position);
            if (inputValueModel != null) {
                inputValueModel.value = "";
            }
            edit.addTextChangedListener(watcher);
            holder.updateTotal(i);
        } else {
            selected.add(Integer.valueOf(i));
        }
        // Both branches end by repainting the label from the updated selection.
        holder.updateBackground(i);
    }
}
