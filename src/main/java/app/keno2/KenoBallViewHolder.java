/*
 * Pairs one ball row's binding, whose root view goes to RecyclerView, with the adapter that made
 * it, so bind code can reach the adapter through the holder.
 */
package app.keno2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ContentWrapperBinding;

public final class KenoBallViewHolder extends RecyclerView.ViewHolder {
    public final ContentWrapperBinding binding;
    public final KenoBallAdapter adapter;

    public KenoBallViewHolder(KenoBallAdapter adapter, ContentWrapperBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
