/*
 * Promo row holder: keeps the binding, the owning adapter and a tag, 0 for a plain row and 1 for a
 * header, telling onBindViewHolder which binding it holds.
 */
package promo2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PromoViewHolder extends RecyclerView.ViewHolder {

    public final int viewType;
    public final PromoAdapter adapter;
    public final ViewBinding binding;

    public PromoViewHolder(PromoAdapter promoAdapter, ViewBinding viewBinding, int viewType) {
        super(viewBinding.getRoot());
        this.viewType = viewType;
        this.adapter = promoAdapter;
        this.binding = viewBinding;
    }
}
