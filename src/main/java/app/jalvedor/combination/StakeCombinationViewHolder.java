/*
 * Row holder for a combination with a typed stake. bind registers the stake field through the
 * adapter's callback, makes focus and taps open the keypad, restores the text stored for this
 * position and re-attaches this holder's own StakeTextWatcher. The adapter's holdersByPosition map
 * keeps the typed values and selectedPositions keeps the highlighted rows. updateTotal sums every
 * stored value and sends it with the position, and updateBackground repaints the label from the
 * selection.
 */
package app.jalvedor.combination;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.JalveDorCombinationsUI;

import java.util.Map;
import java.util.Set;


import app.ui.binding.MyAccountBinding;
import app.ui.util.ViewUtilsKt2;

public final class StakeCombinationViewHolder extends CombinationViewHolder {
    public final StakeTextWatcher watcher;
    public final MyAccountBinding itemBinding;
    public final CombinationAdapter adapter;
    /**
     * The adapter position from the latest bind; the watcher and the click listener read it to
     * find this row's stored value.
     */
    public int position;

    public StakeCombinationViewHolder(CombinationAdapter adapter, MyAccountBinding binding) {
        super(binding);
        this.adapter = adapter;
        this.itemBinding = binding;
        watcher = new StakeTextWatcher(adapter, this);
    }

    @Override
    public final void bind(JalveDorCombinationsUI item, int position) {
        this.position = position;
        CombinationAdapter adap = this.adapter;
        adap.callback.invoke(new OnRegisterEditText((EditText) this.itemBinding.first));
        EditText edt = (EditText) this.itemBinding.first;
        // When no connection is returned, this bind sets no focus or tap handler.
        InputConnection connection = edt.onCreateInputConnection(new EditorInfo());
        if (connection != null) {
            edt.setOnFocusChangeListener(new FocusChangeListener(0, adap, connection));
            // A tap opens the numeric keypad on this field, as gaining focus does.
            edt.setOnClickListener(v -> adap.callback.invoke(new OnInitKeyboard(connection)));
        }
        // The watcher is removed before setText, so restoring the stored value is not treated as
        // an edit that would change the selection and the total.
        edt.removeTextChangedListener(watcher);
        ((TextView) itemBinding.second).setText(item.getText());
        edt.setHint("0 " + adap.name);
        updateBackground(position);
        // A position with no stored model shows an empty field.
        InputValueModel inputValueModel = (InputValueModel) adap.holdersByPosition.get(position);
        String str = (inputValueModel != null) ? inputValueModel.value : null;
        edt.setText(str != null ? str : "");
        edt.addTextChangedListener(watcher);
        TextView label = (TextView) itemBinding.second;
        label.setOnClickListener(new CombinationClickListener(adap, position, itemBinding, this));
    }

    public final void updateTotal(int pos) {
        CombinationAdapter owner = this.adapter;
        double sum = 0.0;
        for (Map.Entry entry : (Set<Map.Entry>) owner.holdersByPosition.entrySet()) {
            ((Number) entry.getKey()).intValue();
            // Commas are turned into dots before parsing, so "1,5" is read as "1.5". The sum
            // covers every stored position, not only pos.
            sum += ViewUtilsKt2.parseDoubleOrZero(((InputValueModel) entry.getValue()).value.replace(",", "."));
        }
        owner.callback.invoke(new OnTextChangeCombination(pos, sum));
    }

    /**
     * Uses the green combination drawable for a selected position and the plain item drawable
     * otherwise.
     */
    public final void updateBackground(int pos) {
        boolean b = this.adapter.selectedPositions.contains(pos);
        ((TextView) itemBinding.second).setBackgroundResource(b ? R.drawable.bg_combination_green : R.drawable.background_ticket_combination_item);
    }
}
