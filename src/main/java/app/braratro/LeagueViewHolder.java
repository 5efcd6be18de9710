/*
 * Binds a LeagueItemUI into a league row of EventAdapter. It decides whether the row is the
 * adapter's selected league, installs a LeagueClickListener carrying that state, and styles the
 * label as selected or plain. Items of other types leave the row as it was.
 */
package app.braratro;

import android.view.View;
import android.widget.TextView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.LeagueItemUI;

import app.ui.binding.CardRowBinding;

public final class LeagueViewHolder extends EventItemViewHolder {
    public final EventAdapter adapter;
    public final CardRowBinding cardRowBinding;

    public LeagueViewHolder(EventAdapter eventAdapter, CardRowBinding cardRowBinding) {
        super(cardRowBinding);
        this.adapter = eventAdapter;
        this.cardRowBinding = cardRowBinding;
    }

    @Override
    public final void bind(EventUI eventUI) {
        if (eventUI instanceof LeagueItemUI) {
            EventAdapter eventAdapter = this.adapter;
            // A row counts as selected only when the adapter holds a non-null id equal to this
            // league's id. With no selection, every row is plain.
            boolean z = false;
            if (eventAdapter.selectedLeagueId != null) {
                long leagueId = ((LeagueItemUI) eventUI).getLeagueId();
                Long l = eventAdapter.selectedLeagueId;
                if (l != null && l.longValue() == leagueId) {
                    z = true;
                }
            }
            CardRowBinding cardRowBinding = this.cardRowBinding;
            View view = cardRowBinding.rootView;
            TextView textView = cardRowBinding.textViewTitle;
            // A new listener is made on each bind, so the selected flag it carries matches the
            // adapter state at this bind.
            view.setOnClickListener(new LeagueClickListener(eventAdapter, z, eventUI));
            textView.setText(((LeagueItemUI) eventUI).getName());
            textView.setTextColor(cardRowBinding.rootView.getContext().getColor(z ? R.color.grey_dark_7 : R.color.region_league_text_color));
            textView.setBackgroundResource(z ? R.drawable.background_region_league_label_selected : R.drawable.background_region_league_label);
        }
    }
}
