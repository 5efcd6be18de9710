/*
 * Holds one payment row: the binding, whose rootView is the item view, and the adapter that
 * onBindViewHolder passes to the row's click listener.
 */
package app.events;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RegionRowBinding;

public final class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
    public final PaymentMethodAdapter adapter;
    public final RegionRowBinding binding;

    public PaymentMethodViewHolder(PaymentMethodAdapter adapter, RegionRowBinding binding) {
        super(binding.rootView);
        this.binding = binding;
        this.adapter = adapter;
    }
}
