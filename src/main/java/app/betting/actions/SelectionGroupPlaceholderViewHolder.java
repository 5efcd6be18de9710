/*
 * Loading placeholder for a selection group in match details. When the second item is a
 * SelectionGroupPlaceholderUI, it starts the placeholder animation on all seven placeholder views.
 */
package app.betting.actions;

import android.view.View;
import android.view.animation.AnimationUtils;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;
import be.evvaria.meridianbet.core.modelui.SelectionGroupPlaceholderUI;

import app.ui.binding.GamePlaceholderBinding;

public final class SelectionGroupPlaceholderViewHolder extends MatchDetailsBaseViewHolder {

    public final GamePlaceholderBinding binding;

    public SelectionGroupPlaceholderViewHolder(GamePlaceholderBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void bind(MatchDetailsUI item, MatchDetailsUI secondItem, MatchDetailsUI thirdItem) {
        // Any other item type leaves the views without animation.
        if (!(secondItem instanceof SelectionGroupPlaceholderUI)) return;

        // An exception while loading or starting any animation is caught and dropped. Views that
        // were started before the failure keep animating, and the remaining views stay still.
        try {
            View place0 = (View) binding.viewPlaceholder0;
            View place1 = (View) binding.viewPlaceholder1;
            View place2 = binding.viewPlaceholder2;
            View place3 = binding.viewPlaceholder3;
            View place4 = binding.viewPlaceholder4;
            View place5 = binding.viewPlaceholder5;
            View place6 = binding.viewPlaceholder6;
            // loadAnimation is called once per view, so each view gets its own Animation object
            // instead of sharing one.
            place5.startAnimation(AnimationUtils.loadAnimation(binding.getRoot().getContext(), R.anim.placeholder_anim));
            place2.startAnimation(AnimationUtils.loadAnimation(binding.getRoot().getContext(), R.anim.placeholder_anim));
            place0.startAnimation(AnimationUtils.loadAnimation(binding.getRoot().getContext(), R.anim.placeholder_anim));
            place1.startAnimation(AnimationUtils.loadAnimation(binding.getRoot().getContext(), R.anim.placeholder_anim));
            place3.startAnimation(AnimationUtils.loadAnimation(binding.getRoot().getContext(), R.anim.placeholder_anim));
            place4.startAnimation(AnimationUtils.loadAnimation(binding.getRoot().getContext(), R.anim.placeholder_anim));
            place6.startAnimation(AnimationUtils.loadAnimation(binding.getRoot().getContext(), R.anim.placeholder_anim));
        } catch (Exception ignored) {
        }
    }
}
