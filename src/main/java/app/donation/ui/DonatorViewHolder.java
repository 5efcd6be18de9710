/*
 * Row holder for the donor list that keeps the row's binding, whose root becomes the item view,
 * and the adapter that created it, so binding code can pass that adapter to click handlers.
 */
package app.donation.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.header.databinding.AccountTypeRowBinding;

public final class DonatorViewHolder extends RecyclerView.ViewHolder {

    public final DonatorsAdapter adapter;
    public final AccountTypeRowBinding binding;

    public DonatorViewHolder(final DonatorsAdapter adapter, final AccountTypeRowBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
