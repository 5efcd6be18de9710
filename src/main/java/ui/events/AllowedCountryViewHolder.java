/*
 * Pairs a drop-down row binding with the AllowedCountryAdapter that created it, so binding code
 * can reach that adapter's click callback.
 */
package ui.events;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DropDownItemBinding;

public final class AllowedCountryViewHolder extends RecyclerView.ViewHolder {
    public final AllowedCountryAdapter adapter;
    public final DropDownItemBinding binding;

    public AllowedCountryViewHolder(AllowedCountryAdapter adapter, DropDownItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
