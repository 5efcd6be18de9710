/*
 * Holds one limit-period row, meaning the adapter that created it and the binding whose root
 * becomes the item view, and supplies the status-to-icon mapping the adapter uses for both
 * periods.
 */
package app.limits.period;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BankAccountRowBinding;
import be.evvaria.meridianbet.common.R;

public final class LimitPeriodViewHolder extends RecyclerView.ViewHolder {
    public final LimitPeriodAdapter adapter;
    public final BankAccountRowBinding binding;

    public LimitPeriodViewHolder(LimitPeriodAdapter adapter, BankAccountRowBinding binding) {
        super(((ConstraintLayout) binding.root));
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * Time-frame status gives the time icon, active all day gives the active icon, and inactive or
     * any other string gives the alert icon. A null status throws NullPointerException from the
     * String switch.
     */
    public static int iconForStatus(String status) {
        int activeIcon = R.drawable.ic_limit_period_active;
        switch(status) {
            case "ACTIVE_ON_SPECIFIC_TIME_FRAME": {
                return R.drawable.ic_limit_period_time;
            }
            case "ACTIVE_THROUGHOUT_THE_DAY": {
                return activeIcon;
            }
            case "INACTIVE_THROUGHOUT_THE_DAY": {
                return R.drawable.ic_limit_period_alert;
            }
            default: {
                return R.drawable.ic_limit_period_alert;
            }
        }
    }
}
