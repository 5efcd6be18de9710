/*
 * Fills a result-group row of balls. For each ball slot it shows the group's number as text, picks
 * the ball background from BallBackgroundResolver by that number, and rings the slot whose
 * position matches the big or small bonus. Items that are not groups are ignored, leaving the row
 * as it was last bound.
 */
package solrolix.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.evvaria.meridianbet.core.modelui.SolroLixResultGroupUI;
import be.evvaria.meridianbet.core.modelui.SolroLixResultUI;

import app.solrolix.BallBackgroundResolver;

import co.codemind.meridianbet.pe.R;

import app.ui.binding.MyAccountBinding;

/**
 * Binds one group of drawn balls; the number text, its colour background and bonus markers all
 * come from a SolroLixResultGroupUI.
 */
public final class SolroLixGroupViewHolder extends SolroLixResultViewHolder {
    public final MyAccountBinding binding;

    public SolroLixGroupViewHolder(MyAccountBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void bind(SolroLixResultUI type) {
        if (type instanceof SolroLixResultGroupUI) {
            MyAccountBinding binding = this.binding;
            ViewGroup constraintLayout = (ConstraintLayout) binding.first;
            ViewGroup constraintLayout2 = (ConstraintLayout) binding.first;
            // The last child is excluded, so a row with 36 children fills 35 slots; getNumbers
            // must hold at least that many entries, or get throws.
            int childCount = constraintLayout.getChildCount();
            for (int index = 0; index < childCount - 1; index++) {
                // Each child is expected to contain its own button_ball_1 and view_background_1,
                // looked up inside that child rather than across the whole row.
                Button button = (Button) constraintLayout2.getChildAt(index).findViewById(R.id.button_ball_1);
                View findViewById = constraintLayout2.getChildAt(index).findViewById(R.id.view_background_1);
                SolroLixResultGroupUI groupUI = (SolroLixResultGroupUI) type;
                button.setText((CharSequence) groupUI.getNumbers().get(index));
                Context context = ((ConstraintLayout) binding.root).getContext();
                // Numbers arrive as strings; one that is not a plain integer makes parseInt throw
                // NumberFormatException.
                int parseInt = Integer.parseInt((String) groupUI.getNumbers().get(index));
                BallBackgroundResolver instance = BallBackgroundResolver.instance;
                button.setBackground(context.getDrawable(instance.getBallBackground(parseInt, true)));
                // Bonus positions are 1-based
                if (index + 1 == groupUI.getBigBonus() || index + 1 == groupUI.getSmallBonus()) {
                    // For example, with big bonus 3 the slot at index 2 gets the ring drawable.
                    findViewById.setBackground(((ConstraintLayout) binding.root).getContext()
                            .getDrawable(be.evvaria.meridianbet.common.R.drawable.lucky6_circle_default));
                } else {
                    // Cleared explicitly so a recycled row does not keep a ring left from an
                    // earlier group.
                    findViewById.setBackground(null);
                }
            }
        }
    }
}
