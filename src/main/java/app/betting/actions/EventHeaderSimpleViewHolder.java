/*
 * Fills a simple header row whose title comes from an alias lookup and whose value shows the first
 * two period scores. It asks the owning adapter for the item count, so the last row can hide its
 * divider and, for non-football sports, show the "cp" alias in green upper case instead of a
 * period label.
 */
package app.betting.actions;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventHeaderResult;
import be.evvaria.meridianbet.core.modelui.EventHeaderResult.EventHeaderSimpleResult;

import java.util.Locale;

import app.format.NameResolver;
import app.format.SportInfo;
import app.ui.binding.ItemSelectionBinding;
import app.ui.util.ViewUtilsKt2;

public final class EventHeaderSimpleViewHolder extends EventHeaderBaseViewHolder {

    public final EventHeaderAdapter adapter;
    public final ItemSelectionBinding binding;

    public EventHeaderSimpleViewHolder(EventHeaderAdapter adapter, ItemSelectionBinding binding) {
        super(binding);
        this.adapter = adapter;
        this.binding = binding;
    }


    @Override
    public void bind(EventHeaderResult item, int position) {
        if (item instanceof EventHeaderSimpleResult) {

            // The divider is invisible but still keeps its space on the last row; with 3 items,
            // rows 0 and 1 show it and row 2 does not.
            ViewUtilsKt2.setVisibleOrInvisible(binding.divider, position < adapter.getItemCount() - 1);
            if (
                    position == adapter.getItemCount() - 1
                            && !SportInfo.isFootballMarket(((EventHeaderSimpleResult) item).getSportId())
            ) {
                this.binding.textViewTitle.setText(NameResolver.resolveAlias("cp").toUpperCase(Locale.ROOT));
                binding.textViewTitle.setTextColor(binding.rootView.getContext().getColor(R.color.green_17BB00));

            } else {
                // Sport ids 58, 116 and 82 use the "ht" alias, and every other sport looks up
                // "ps_" plus the index, so index 2 gives "ps_2". The result is then lower-cased.
                this.binding.textViewTitle.setText(NameResolver.resolveAlias(
                        (((EventHeaderSimpleResult) item).getSportId() == 58L
                                || ((EventHeaderSimpleResult) item).getSportId() == 116L
                                || ((EventHeaderSimpleResult) item).getSportId() == 82L)
                                ? "ht"
                                : ("ps_" + ((EventHeaderSimpleResult) item).getIndex())
                ).toLowerCase(Locale.ROOT));

                // Each branch sets its own color because holders are reused, and a row that once
                // held the green last-row title may later show a period label.
                binding.textViewTitle.setTextColor(binding.rootView.getContext().getColor(R.color.my_custom_white_color));
            }
            // Fewer than two scores clears the value; scores [1, 0] read "1 - 0".
            if (((EventHeaderSimpleResult) item).getPeriodScores().size() > 1) {
                Object home = ((EventHeaderSimpleResult) item).getPeriodScores().get(0);
                Object away = ((EventHeaderSimpleResult) item).getPeriodScores().get(1);
                this.binding.textViewValue.setText(String.format("%s - %s", home, away));
            } else {
                this.binding.textViewValue.setText("");
            }
        }
    }
}
