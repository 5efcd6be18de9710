package app.betting.actions;

import android.view.animation.AnimationUtils;

import app.ui.binding.EventRowBinding2;
import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;

/**
 * The match drop-down's rows without an event: the loading row (type 1), whose placeholder pulses,
 * and the bottom padding row (type 0), which shows nothing.
 */
public final class EventProgressViewHolder extends EventBaseHolder {
    public final EventRowBinding2 rowBinding;
    public final int type;

    public EventProgressViewHolder(EventRowBinding2 rowBinding, int type) {
        super(rowBinding);
        this.rowBinding = rowBinding;
        this.type = type;
    }

    @Override
    public void bind(EventUI item, int index) {
        if (type == 1) {
            // A missing animation leaves the row still, as in the group header's loading cell.
            try {
                rowBinding.getRoot().startAnimation(AnimationUtils.loadAnimation(rowBinding.getRoot().getContext(), R.anim.placeholder_anim));
            } catch (Exception ignored) {}
        }
    }
}
