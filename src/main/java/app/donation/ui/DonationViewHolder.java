/*
 * Row holder for the donation list that keeps the row's binding, whose root becomes the item view,
 * and the adapter that created it, so binding code can reach the adapter's listener.
 */
package app.donation.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.GamePlaceholderBinding;

public final class DonationViewHolder extends RecyclerView.ViewHolder {

    public final DonationAdapter adapter;
    public final GamePlaceholderBinding binding;

    public DonationViewHolder(DonationAdapter adapter, GamePlaceholderBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
