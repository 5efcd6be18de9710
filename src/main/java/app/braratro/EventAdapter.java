/*
 * Adapter for a list of regions and leagues that gives RegionItemUI items view type 1 and a region
 * row, and every other EventUI type 2 and a league row. selectedLeagueId holds the chosen league.
 * League holders read it when binding to highlight that row. LeagueClickListener changes it,
 * reports the click to onLeagueClick and redraws the whole list.
 */
package app.braratro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.RegionItemUI;

import co.codemind.meridianbet.pe.R;

import app.sport.SportFragmentObserver;
import app.ui.binding.CardRowBinding;

public final class EventAdapter extends ListAdapter {
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(1);
    public final SportFragmentObserver onLeagueClick;
    /**
     * Null means no league is selected. When set, it is compared by value against each league
     * row's id.
     */
    public Long selectedLeagueId;

    public EventAdapter(SportFragmentObserver sportFragmentObserver) {
        super(diffCallback);
        this.onLeagueClick = sportFragmentObserver;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((EventItemViewHolder) viewHolder).bind((EventUI) getItem(position));
    }

    @Override
    public final int getItemViewType(int position) {
        return ((EventUI) getItem(position)) instanceof RegionItemUI ? 1 : 2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        EventItemViewHolder eventItemViewHolder;
        if (viewType == 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_sport_region_item, viewGroup, false);
            int id = R.id.text_view_region_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_region_name);
            if (textView != null) {
                // The root must be a ConstraintLayout, and only the region name view is required.
                return new RegionViewHolder(this, new CardRowBinding((ConstraintLayout) view, textView, 10));
            }
            // Reached only when the region name view is absent from the inflated layout.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Both branches build the same league holder, so every type other than 1 gets a league
        // row.
        if (viewType != 2) {
            eventItemViewHolder = new LeagueViewHolder(this, CardRowBinding.inflateRegionLeague(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        } else {
            eventItemViewHolder = new LeagueViewHolder(this, CardRowBinding.inflateRegionLeague(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        }
        return eventItemViewHolder;
    }
}
