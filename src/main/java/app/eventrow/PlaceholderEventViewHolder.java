/*
 * Animates a placeholder event row. When bind receives an EventPlaceHolderUI, it starts the
 * placeholder_anim animation on each listed view of the placeholder binding. For any other EventUI
 * item it does nothing.
 */
package app.eventrow;

import android.view.animation.AnimationUtils;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventPlaceHolderUI;
import be.evvaria.meridianbet.core.modelui.EventUI;

import app.ui.binding.RowFeaturedMatchPlaceholderBinding;

public final class PlaceholderEventViewHolder extends EventViewHolder {
    /**
     * Kept with its concrete type because the base class stores only a plain ViewBinding, and bind
     * needs the named child views.
     */
    public final RowFeaturedMatchPlaceholderBinding placeholderBinding;

    public PlaceholderEventViewHolder(RowFeaturedMatchPlaceholderBinding placeholderBinding) {
        super(placeholderBinding);
        this.placeholderBinding = placeholderBinding;
    }

    @Override
    public final void bind(EventUI item) {
        if (item instanceof EventPlaceHolderUI) {
            RowFeaturedMatchPlaceholderBinding binding = this.placeholderBinding;
            try {
                // Each view loads its own Animation from the same resource, so no Animation object
                // is shared between views. If an exception is thrown at any step, the views after
                // it are not started, and the exception is swallowed here.
                binding.bonusAmount.startAnimation(AnimationUtils.loadAnimation(binding.root.getContext(), R.anim.placeholder_anim));
                binding.quitGroup.startAnimation(AnimationUtils.loadAnimation(binding.root.getContext(), R.anim.placeholder_anim));
                binding.rolloverCount.startAnimation(AnimationUtils.loadAnimation(binding.root.getContext(), R.anim.placeholder_anim));
                binding.validUntil.startAnimation(AnimationUtils.loadAnimation(binding.root.getContext(), R.anim.placeholder_anim));
                binding.progress.startAnimation(AnimationUtils.loadAnimation(binding.root.getContext(), R.anim.placeholder_anim));
                binding.quitButton.startAnimation(AnimationUtils.loadAnimation(binding.root.getContext(), R.anim.placeholder_anim));
                binding.divider.startAnimation(AnimationUtils.loadAnimation(binding.root.getContext(), R.anim.placeholder_anim));
                binding.expandedGroup.startAnimation(AnimationUtils.loadAnimation(binding.root.getContext(), R.anim.placeholder_anim));
                binding.startDate.startAnimation(AnimationUtils.loadAnimation(binding.root.getContext(), R.anim.placeholder_anim));
                binding.status.startAnimation(AnimationUtils.loadAnimation(binding.root.getContext(), R.anim.placeholder_anim));
                binding.achievedWinTitle.startAnimation(AnimationUtils.loadAnimation(binding.root.getContext(), R.anim.placeholder_anim));
            } catch (Exception e) {
            }
        }
    }
}
