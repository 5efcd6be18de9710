/*
 * Base for promotion progress rows: the binding's root becomes the item view, and subclasses fill
 * it in bind with the item at that position.
 */
package app.casino.report;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI;

public abstract class PromotionProgressViewHolder extends RecyclerView.ViewHolder {
    public PromotionProgressViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
    }

    public abstract void bind(CasinoPromotionProgressUI casinoPromotionProgressUI);
}
