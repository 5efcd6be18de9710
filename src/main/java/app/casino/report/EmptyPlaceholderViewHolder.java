/*
 * Shows a placeholder row in the promotion progress list; bind does nothing, so the inflated
 * layout is shown unchanged.
 */
package app.casino.report;

import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI;

public final class EmptyPlaceholderViewHolder extends PromotionProgressViewHolder {
    @Override
    public final void bind(CasinoPromotionProgressUI item) {
    }

    public EmptyPlaceholderViewHolder(ViewBinding viewBinding) {
        super(viewBinding);
    }
}
