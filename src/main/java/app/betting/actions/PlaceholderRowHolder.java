/*
 * Shows a loading placeholder row. When the current model is a SelectionGroupPlaceholderUI, bind
 * starts the placeholder animation on seven placeholder views of the binding, loading a separate
 * Animation instance for each view. For any other model bind returns without touching the views,
 * so an animation started by an earlier bind is not cleared.
 */
package app.betting.actions;

import android.view.View;
import android.view.animation.AnimationUtils;

import app.ui.binding.GamePlaceholderBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;
import be.evvaria.meridianbet.core.modelui.SelectionGroupPlaceholderUI;

public final class PlaceholderRowHolder extends MatchDetailsHolder {
    public final GamePlaceholderBinding placeholderBinding;

    public PlaceholderRowHolder(GamePlaceholderBinding gamePlaceholderBinding) {
        super(gamePlaceholderBinding);
        this.placeholderBinding = gamePlaceholderBinding;
    }

    @Override // app.betting.actions.MatchDetailsHolder
    public final void bind(MatchDetailsUI previous, MatchDetailsUI current, MatchDetailsUI next) {
        // Only the middle argument decides; the previous and next models are not read.
        if (current instanceof SelectionGroupPlaceholderUI) {
            GamePlaceholderBinding gamePlaceholderBinding = this.placeholderBinding;
            // Every exception is swallowed. Views started before the failure keep animating and
            // the remaining ones stay still, so the row can be partly animated.
            try {
                View placeholder5 = gamePlaceholderBinding.viewPlaceholder5;
                View root = gamePlaceholderBinding.rootView;
                // Each view gets a fresh result from loadAnimation, so the views do not share one
                // Animation object and its running state.
                placeholder5.startAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.placeholder_anim));
                gamePlaceholderBinding.viewPlaceholder2.startAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.placeholder_anim));
                ((View) gamePlaceholderBinding.viewPlaceholder0).startAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.placeholder_anim));
                ((View) gamePlaceholderBinding.viewPlaceholder1).startAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.placeholder_anim));
                gamePlaceholderBinding.viewPlaceholder3.startAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.placeholder_anim));
                gamePlaceholderBinding.viewPlaceholder4.startAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.placeholder_anim));
                gamePlaceholderBinding.viewPlaceholder6.startAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.placeholder_anim));
            } catch (Exception exception) {
                // ignored
            }
        }
    }
}
