/*
 * Keeps a single-TextView autocomplete row's binding and the adapter that made it, with
 * binding.root as the item view that RecyclerView recycles.
 */
package ui.events;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DropDownItemBinding;

public final class UniversalAutocompleteViewHolder extends RecyclerView.ViewHolder {
    public final UniversalAutocompleteAdapter adapter;
    public final DropDownItemBinding binding;

    public UniversalAutocompleteViewHolder(UniversalAutocompleteAdapter adapter, DropDownItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
