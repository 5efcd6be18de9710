/*
 * Click listener for CasinoSettingsFragment where type 0 expands or collapses a list section and
 * any other type dismisses the fragment.
 */
package menu;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.common.R;

import app.ui.binding.BankAccountRowBinding;
import app.ui.util.ViewUtilsKt2;

public final class ToggleClickListener implements View.OnClickListener {

    public final int type;

    public final CasinoSettingsFragment fragment;

    public ToggleClickListener(CasinoSettingsFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CasinoSettingsFragment fragment = this.fragment;
                // showBankAccounts is read before the flip. If hasPendingChange was false, it
                // becomes true, the arrow points down and the list is shown, and a second click
                // reverses both.
                boolean showBankAccounts = !fragment.hasPendingChange;
                fragment.hasPendingChange = !fragment.hasPendingChange;
                BankAccountRowBinding binding = fragment.binding;
                ((ImageView) binding.arrowImage).setImageResource(showBankAccounts ? R.drawable.ic_arrow_down_theme : R.drawable.ic_arrow_right_theme);
                // The list's visibility follows the flag's new value, so the arrow and the list
                // stay in step.
                ViewUtilsKt2.setVisibleOrGone((RecyclerView) binding.contentList, fragment.hasPendingChange);
                break;


            default:
                this.fragment.dismiss();
                break;

        }

    }

}
