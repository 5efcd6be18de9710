/*
 * Holds one account-menu row for MyAccountAdapter: the binding's root becomes the item view, and
 * the adapter and binding are kept for binding and click handling.
 */
package app.casino.report;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardRowBinding;

public final class AccountRowViewHolder extends RecyclerView.ViewHolder {
    public final MyAccountAdapter adapter;
    public final CardRowBinding binding;

    public AccountRowViewHolder(MyAccountAdapter myAccountAdapter, CardRowBinding cardRowBinding) {
        super(cardRowBinding.rootView);
        this.adapter = myAccountAdapter;
        this.binding = cardRowBinding;
    }
}
