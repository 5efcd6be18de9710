/*
 * Placeholder holder for group headers that are still loading. When it is bound with a
 * GroupGameHeaderLoadingUI, it starts the placeholder animation on the background view.
 */
package app.betting.actions;

import android.view.View;
import android.view.animation.AnimationUtils;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderLoadingUI;
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderModelUI;

import app.ui.binding.BallBackgroundBinding;

public final class GroupGameHeaderLoadingViewHolder extends GroupGameHeaderBaseViewHolder {

    public final BallBackgroundBinding binding;

    public GroupGameHeaderLoadingViewHolder(BallBackgroundBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void bind(GroupGameHeaderModelUI item) {
        if (item instanceof GroupGameHeaderLoadingUI) {
            // Any exception from loading or starting the animation is caught and dropped, so bind
            // does not throw from here; the view simply stays still.
            try {
                View view = binding.backgroundView;
                view.startAnimation(AnimationUtils.loadAnimation(binding.getRoot().getContext(), R.anim.placeholder_anim));
            } catch (Exception ignored){}
        }
    }
}
