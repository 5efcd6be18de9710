/*
 * Pairs a drop-down row binding with the EditTextAdapter that created it, so binding code can
 * reach its click callback.
 */
package ui.events;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DropDownItemBinding;

public final class EditTextViewHolder extends RecyclerView.ViewHolder {
    public final EditTextAdapter adapter;
    public final DropDownItemBinding binding;

    public EditTextViewHolder(EditTextAdapter adapter, DropDownItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
