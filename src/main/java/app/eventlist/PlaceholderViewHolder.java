/*
 * Shows a loading placeholder for an event header. It starts the placeholder animation on the row
 * and sets a guideline to 0.6 for a live placeholder or 0.5 otherwise.
 */
package app.eventlist;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.Guideline;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventHeaderPlaceHolderUI;
import be.evvaria.meridianbet.core.modelui.EventUI;

import app.ui.binding.ContentWrapperBinding;

public final class PlaceholderViewHolder extends BaseEventHolder {
    public final ContentWrapperBinding binding;

    public PlaceholderViewHolder(ContentWrapperBinding contentWrapperBinding) {
        super(contentWrapperBinding);
        this.binding = contentWrapperBinding;
    }

    @Override
    public final void bind(EventUI eventUI, int position) {
        if (eventUI instanceof EventHeaderPlaceHolderUI) {
            try {
                View rootLayout = this.binding.rootView;
                // Any exception from loading or starting the animation is caught, so bind still
                // goes on to set the guideline for live or non-live.
                rootLayout.startAnimation(AnimationUtils.loadAnimation(rootLayout.getContext(), R.anim.placeholder_anim));
            } catch (Exception ignored) {
                // the placeholder is still shown without its animation
            }
            ((Guideline) this.binding.contentView).setGuidelinePercent(((EventHeaderPlaceHolderUI) eventUI).isLive() ? 0.6f : 0.5f);
        }
    }
}
