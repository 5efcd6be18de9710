/*
 * Keeps a row's binding and its adapter so binding can set the row text and route clicks to that
 * adapter.
 */
package ui.registration;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DropDownItemBinding;

public final class PredictionViewHolder extends RecyclerView.ViewHolder {
    public final PredictionAdapter adapter;
    public final DropDownItemBinding binding;

    public PredictionViewHolder(PredictionAdapter adapter, DropDownItemBinding dropDownItemBinding) {
        // The binding's root becomes the holder's item view.
        super(dropDownItemBinding.getRoot());
        this.adapter = adapter;
        this.binding = dropDownItemBinding;
    }
}
