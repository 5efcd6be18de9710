/*
 * Binds header rows. For a TicketItemHeaderUI it sets the title text and picks the row root's
 * background: a fixed white colour for a temporary header, otherwise the background the root had
 * when the holder was built. The darkTheme flag is only reported through isDarkTheme for the
 * shared helpers in TicketItemViewHolder, and bind does not read it.
 */
package jalvedor.ticket2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.TicketItemHeaderUI;
import be.evvaria.meridianbet.core.modelui.TicketItemUI;

import app.ui.binding.TitleRowBinding;

public final class TicketHeaderViewHolder extends TicketItemViewHolder {
    public final TitleRowBinding binding;
    public final boolean darkTheme;
    private final Drawable defaultBackground;

    public TicketHeaderViewHolder(boolean darkTheme, TitleRowBinding binding) {
        super(binding);
        this.darkTheme = darkTheme;
        this.binding = binding;
        // Captured once, before any bind changes it, so a recycled holder whose last header was
        // temporary can restore the original background instead of keeping the white.
        this.defaultBackground = binding.root.getBackground();
    }

    @Override
    public ViewBinding getBinding() {
        return this.binding;
    }

    @Override
    public boolean isDarkTheme() {
        return this.darkTheme;
    }

    @Override
    public void bind(TicketItemUI item) {
        // Any other item type is ignored, and the views keep whatever the previous bind set.
        if (item instanceof TicketItemHeaderUI) {
            TitleRowBinding rowBinding = this.binding;
            TextView titleText = rowBinding.titleText;
            TicketItemHeaderUI headerUI = (TicketItemHeaderUI) item;
            titleText.setText(headerUI.getTitle());
            // Only temporary headers get the white background. Other headers get back the row's
            // original background.
            if (headerUI.isTemporary()) {
                View root = rowBinding.root;
                root.setBackgroundColor(root.getContext().getColor(R.color.my_custom_white_color));
            } else {
                rowBinding.root.setBackground(this.defaultBackground);
            }
        }
    }
}
