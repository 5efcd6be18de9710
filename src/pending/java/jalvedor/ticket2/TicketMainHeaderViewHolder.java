/*
 * Binds main header rows. For a TicketItemMainHeaderUI it sets the title and styles only the title
 * view, not the row root, unlike TicketHeaderViewHolder. Temporary headers are recoloured from
 * fixed colour resources. Other headers get back the title background and text colours captured at
 * construction. The darkTheme flag is only reported through isDarkTheme.
 */
package jalvedor.ticket2;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.TicketItemMainHeaderUI;
import be.evvaria.meridianbet.core.modelui.TicketItemUI;

import app.ui.binding.TitleRowBinding;

public final class TicketMainHeaderViewHolder extends TicketItemViewHolder {
    public final TitleRowBinding binding;
    public final boolean darkTheme;
    private final Drawable defaultTitleBackground;
    private final ColorStateList defaultTitleTextColors;

    public TicketMainHeaderViewHolder(boolean darkTheme, TitleRowBinding binding) {
        super(binding);
        this.darkTheme = darkTheme;
        this.binding = binding;
        // Both are captured before any bind so a recycled holder can undo the temporary styling.
        // Keeping the whole ColorStateList restores state-dependent text colours, not just one
        // colour.
        this.defaultTitleBackground = binding.titleText.getBackground();
        this.defaultTitleTextColors = binding.titleText.getTextColors();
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
        // Other item types are skipped, and the title keeps whatever the previous bind left.
        if (item instanceof TicketItemMainHeaderUI) {
            TitleRowBinding rowBinding = this.binding;
            TextView titleText = rowBinding.titleText;
            View root = rowBinding.root;
            TicketItemMainHeaderUI headerUI = (TicketItemMainHeaderUI) item;
            titleText.setText(headerUI.getTitle());
            // Temporary main headers get a white title background with grey text. Other
            // headers get the title's original colours back.
            if (headerUI.isTemporary()) {
                titleText.setBackgroundColor(root.getContext().getColor(R.color.my_custom_white_color));
                titleText.setTextColor(root.getContext().getColor(R.color.grey_dark_0_3));
            } else {
                titleText.setBackground(this.defaultTitleBackground);
                titleText.setTextColor(this.defaultTitleTextColors);
            }
        }
    }
}
