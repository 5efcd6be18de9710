/*
 * Displays searched top leagues as rows of a RecyclerView list. onCreateViewHolder inflates each
 * row, checks that its three required child views exist and wraps them in a CardRowBinding held by
 * an EventItemViewHolder. onBindViewHolder then fills that binding from the NavigationItemUI at
 * the position: flag image, caption and click handler. ListAdapter holds the current list, and
 * getItem reads from it.
 */
package app.account4;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import adapters.ItemDiffCallback;

import ui.ClickDispatcher;
import app.header.databinding.CardRowBinding;
import app.ui.util.FlagResolver;

import be.evvaria.meridianbet.core.modelui.NavigationItemUI;
import be.evvaria.meridianbet.core.modelui.NavigationUI;

import co.codemind.meridianbet.pe.R;

import com.google.android.material.card.MaterialCardView;

import app.ui.util.ViewInflater;

public final class SearchedTopLeaguesAdapter extends ListAdapter {

    /**
     * Static, so every adapter instance shares one comparer. ListAdapter uses it to compare the
     * old and new lists when a list is submitted.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(20);
    public final SportsFeedObserver listener;

    public SearchedTopLeaguesAdapter(SportsFeedObserver sportsFeedObserver) {
        super(diffCallback);
        this.listener = sportsFeedObserver;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only EventItemViewHolder instances.
        EventItemViewHolder eventItemViewHolder = (EventItemViewHolder) holder;
        NavigationUI item = (NavigationUI) getItem(position);
        // Other NavigationUI kinds are not bound, so a recycled row keeps whatever it showed
        // before.
        if (item instanceof NavigationItemUI) {
            CardRowBinding binding = eventItemViewHolder.binding;
            // A new listener is set on every bind, so a recycled row always points at its current
            // item.
            binding.rootView.setOnClickListener(new ClickDispatcher(20, eventItemViewHolder.adapter, (NavigationItemUI) item));
            // The league id is widened to long before it reaches FlagResolver.
            FlagResolver.setFlagImage(((NavigationItemUI) item).getSportId(), binding.imageViewCheckbox, ((NavigationItemUI) item).getRegionIconName(), (long) ((NavigationItemUI) item).getLeagueId(), true);
            binding.textViewTitle.setText(((NavigationItemUI) item).getCaption());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The final false keeps the row unattached, because RecyclerView attaches rows itself.
        View view = ViewInflater.inflate(viewGroup, R.layout.row_searched_top_leagues, viewGroup, false);
        MaterialCardView materialCardView = ViewBindings.findChildViewById(view, R.id.cardview);
        // Required children are checked in order: cardview, then icon, then league name. The first
        // one missing decides the error.
        if (materialCardView != null) {
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.image_view_icon);
            if (imageView != null) {
                TextView textView = ViewBindings.findChildViewById(view, R.id.text_view_league_name);
                if (textView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    CardRowBinding binding = new CardRowBinding(constraintLayout, imageView, textView, 10);
                    return new EventItemViewHolder(this, binding);
                }
                // viewType is reused to carry the id of the missing view into the message. For
                // example, with the icon present but text_view_league_name absent, the message
                // names text_view_league_name.
                viewType = R.id.text_view_league_name;
            } else {
                viewType = R.id.image_view_icon;
            }
        } else {
            viewType = R.id.cardview;
        }
        // getResourceName returns the full package:type/entry name of the id.
        String resourceName = view.getResources().getResourceName(viewType);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
