/*
 * Switches a bottom sheet's content between two views of its binding: mode 0 shows
 * contentDeleteLayout and hides deleteCardDescText, and any other mode does the reverse.
 */
package app.solrolix;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BottomChooseBankAccountBinding;
import app.ui.util.ViewUtilsKt2;

public final class ToggleViewsClickListener implements View.OnClickListener {
    public final int mode;

    public final BottomChooseBankAccountBinding binding;

    /**
     * The binding's fields are cast to ConstraintLayout and RecyclerView on each click, so a view
     * of another type makes the click throw ClassCastException.
     */
    public ToggleViewsClickListener(BottomChooseBankAccountBinding bottomChooseBankAccountBinding, int i) {
        this.mode = i;
        this.binding = bottomChooseBankAccountBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // setVisibility(8) is View.GONE, so the hidden view also gives up its layout
                // space.
                BottomChooseBankAccountBinding bottomChooseBankAccountBinding = this.binding;
                ViewUtilsKt2.setVisibleOrGone((ConstraintLayout) bottomChooseBankAccountBinding.contentDeleteLayout, true);
                ((RecyclerView) bottomChooseBankAccountBinding.deleteCardDescText).setVisibility(8);
                return;
            default:
                BottomChooseBankAccountBinding bottomChooseBankAccountBinding2 = this.binding;
                ((ConstraintLayout) bottomChooseBankAccountBinding2.contentDeleteLayout).setVisibility(8);
                ViewUtilsKt2.setVisibleOrGone((RecyclerView) bottomChooseBankAccountBinding2.deleteCardDescText, true);
                return;
        }
    }
}
