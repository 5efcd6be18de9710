/*
 * One listener class serves two views by its kind value. Kind 0 opens the fragment's date picker
 * for the quitGroup text view with false. Any other kind opens it for the progress view with true.
 */
package app.missions2;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.CasinoPromotionProgressBinding;

public final class TierToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final MissionsHistoryFragment adapter;
    public final CasinoPromotionProgressBinding binding;

    public TierToggleClickListener(MissionsHistoryFragment adapter, CasinoPromotionProgressBinding binding, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                adapter.showDatePicker((TextView) binding.quitGroup, false);
                return;
            // Every kind other than 0 lands here, not just 1.
            default:
                adapter.showDatePicker((TextView) binding.progress, true);
                return;
        }
    }
}
