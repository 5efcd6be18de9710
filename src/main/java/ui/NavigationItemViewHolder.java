/*
 * Binds a navigation entry from a NavigationItemUI: the group view is shown or gone according to
 * the item's visibility flag, and the text view gets the item's favourite-league title. Any other
 * NavigationUI returns early and the row keeps its previous content.
 */
package ui;

import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import be.evvaria.meridianbet.core.modelui.NavigationItemUI;
import be.evvaria.meridianbet.core.modelui.NavigationUI;

import app.ui.binding.GroupedTextBinding;

import app.ui.util.ViewUtilsKt2;

public final class NavigationItemViewHolder extends NavigationViewHolder {

    public final GroupedTextBinding binding;

    public NavigationItemViewHolder(GroupedTextBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void bind(NavigationUI navigationUI) {
        if (!(navigationUI instanceof NavigationItemUI)) {
            return;
        }

        Group groupBackground = binding.group;
        TextView headerText = binding.textView;

        ViewUtilsKt2.setVisibleOrGone(groupBackground, ((NavigationItemUI) navigationUI).isVisible());
        headerText.setText(((NavigationItemUI) navigationUI).getTitleForFavoriteLeague());
    }
}
