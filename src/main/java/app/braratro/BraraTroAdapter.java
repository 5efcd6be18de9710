/*
 * RecyclerView list adapter that shows BraraTroUI items in two row layouts, with view type 1 for
 * LeagueBraraTroEvent items and 0 for every other item. onCreateViewHolder inflates the layout for
 * the type and looks up its required child views. onBindViewHolder casts the holder to
 * BraraTroViewHolder and hands it the item and its position. Items are compared by a shared
 * ItemDiffCallback created with argument 0.
 */
package app.braratro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.core.room.model.BraraTroUI;
import be.evvaria.meridianbet.core.room.model.LeagueBraraTroEvent;

import co.codemind.meridianbet.pe.R;

import kotlin.jvm.functions.Function1;

import app.header.databinding.DialogShowUrlBinding;
import app.ui.binding.RegionRowBinding;

public final class BraraTroAdapter extends ListAdapter {
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(0);
    /**
     * This callback is supplied at construction. Only the type-1 holder is given a reference to
     * this adapter.
     */
    public final Function1 onItemClick;

    public BraraTroAdapter(Function1 onItemClick) {
        super(diffCallback);
        this.onItemClick = onItemClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((BraraTroViewHolder) viewHolder).bind((BraraTroUI) getItem(position), position);
    }

    @Override
    public final int getItemViewType(int position) {
        // onCreateViewHolder checks only for 1, so any other value falls through to the league row
        // layout.
        return ((BraraTroUI) getItem(position)) instanceof LeagueBraraTroEvent ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_league_betbooster, viewGroup, false);
            // id tracks the view currently being looked up, so a null lookup makes the exception
            // name that view's resource. Each lookup runs only after the previous one succeeded.
            int id = R.id.recycler_view_events;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_events);
            if (recyclerView != null) {
                id = R.id.text_view_date_time;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_date_time);
                if (textView != null) {
                    id = R.id.text_view_event_name;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_event_name);
                    if (textView2 != null) {
                        // The inflated root is cast to ConstraintLayout, so the layout's root
                        // element must be one.
                        return new LeagueBraraTroViewHolder(this, new DialogShowUrlBinding((ConstraintLayout) view, recyclerView, textView, textView2, 8));
                    }
                }
            }
            // This is reached when any of the three lookups returned null. getResourceName turns
            // the remembered id into a readable name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Every view type other than 1 uses the league row layout.
        View view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_braratro_league, viewGroup, false);
        int id = R.id.button_set_favorite;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view2, R.id.button_set_favorite);
        if (imageView != null) {
            id = R.id.image_button_region_show_hide;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view2, R.id.image_button_region_show_hide);
            if (imageView2 != null) {
                id = R.id.image_view_flag;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view2, R.id.image_view_flag);
                if (imageView3 != null) {
                    id = R.id.text_view_league_name;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view2, R.id.text_view_league_name);
                    if (textView3 != null) {
                        // The holder later reads the favourite button as imageView, the flag as
                        // secondImageView and the league name as textView.
                        return new BraraTroLeagueViewHolder(new RegionRowBinding((ConstraintLayout) view2, imageView, imageView3, textView3, 1));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(id)));
    }
}
