/*
 * Lists virtual race entries and headers from a list of GalveBexModelUI, diffed by a shared
 * UiItemDiffCallback. getItemViewType marks GalveBexUI items as type 2 and every other item as
 * type 1. onCreateViewHolder inflates a header row for type 1 and a race row for anything else,
 * checks each required child view, and wraps them in a binding for RacingHeaderViewHolder or
 * VirtualRaceViewHolder. Both holders receive this adapter, so they can reach the navigation
 * handler in listener and the selectedSubtypes list, and onBindViewHolder hands each item to its
 * holder's bind unchanged.
 */
package app.galvebex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.core.modelui.GalveBexModelUI;
import be.evvaria.meridianbet.core.modelui.GalveBexUI;

import co.codemind.meridianbet.pe.R;

import java.util.ArrayList;

import app.ui.binding.GroupedTextBinding;
import app.ui.binding.MultiLayoutBinding;
import app.donation.ui.UiItemDiffCallback;
import app.core.providers.GalveBexNavHandler;

public final class VirtualRaceAdapter extends ListAdapter<GalveBexModelUI, VirtualRaceBaseViewHolder> {
    public static final UiItemDiffCallback DIFF_CALLBACK = new UiItemDiffCallback(27);

    public final GalveBexNavHandler listener;
    /**
     * Subtypes held here hide the content group of matching race rows when VirtualRaceViewHolder
     * binds them. The list starts empty, so every row shows its content, and a change shows up
     * only on rows bound afterwards.
     */
    public final ArrayList selectedSubtypes;

    public VirtualRaceAdapter(GalveBexNavHandler listener) {

        super((DiffUtil.ItemCallback) DIFF_CALLBACK);
        this.listener = listener;
        this.selectedSubtypes = new ArrayList<>();
    }

    /**
     * The two values returned here must stay in step with the viewType check in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {

        // Any item that is not a GalveBexUI is treated as a header.
        return (getItem(position) instanceof GalveBexUI) ? 2 : 1;
    }

    @Override
    public VirtualRaceBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 1 builds the header row; every other value, including 2, falls through to the race
        // row below.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.row_virtual_race_header, parent, false);
            // missingId tracks the lookup in progress so the exception names the first child the
            // header layout lacks; e.g. with img_sport absent it reports R.id.img_sport.
            int missingId = R.id.img_show;
            ImageView showImage = (ImageView) ViewBindings.findChildViewById(view, R.id.img_show);
            if (showImage != null) {
                missingId = R.id.img_sport;
                ImageView sportImage = (ImageView) ViewBindings.findChildViewById(view, R.id.img_sport);
                if (sportImage != null) {
                    missingId = R.id.line_view;
                    View lineView = ViewBindings.findChildViewById(view, R.id.line_view);
                    if (lineView != null) {
                        missingId = R.id.text_header;
                        TextView headerText = (TextView) ViewBindings.findChildViewById(view, R.id.text_header);
                        if (headerText != null) {
                            missingId = R.id.view_clicker;
                            View clickerView = ViewBindings.findChildViewById(view, R.id.view_clicker);
                            if (clickerView != null) {
                                missingId = R.id.view_header;
                                View headerView = ViewBindings.findChildViewById(view, R.id.view_header);
                                if (headerView != null) {
                                    // Requires the header layout's root to be a ConstraintLayout,
                                    // or the cast throws ClassCastException.
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    MultiLayoutBinding headerBinding = new MultiLayoutBinding(layout, showImage, sportImage,
                                            lineView, headerText, clickerView, headerView);
                                    return new RacingHeaderViewHolder(this, headerBinding);
                                }
                            }
                        }
                    }
                }
            }
            // Thrown only if a header lookup returned null; the race row code below is not reached
            // in that case.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_virtual_race,
                parent, false);
        // Same pattern for the race row: three children checked in order, with missingId naming
        // the first one that is absent.
        int missingId = R.id.group_content;
        Group contentGroup = (Group) ViewBindings.findChildViewById(view, R.id.group_content);
        if (contentGroup != null) {
            missingId = R.id.line_view_time;
            View timeLine = ViewBindings.findChildViewById(view, R.id.line_view_time);
            if (timeLine != null) {
                missingId = R.id.text_time;
                TextView timeText = (TextView) ViewBindings.findChildViewById(view, R.id.text_time);
                if (timeText != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    GroupedTextBinding groupedBinding = new GroupedTextBinding(layout, contentGroup, timeLine, timeText);
                    return new VirtualRaceViewHolder(this, groupedBinding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(VirtualRaceBaseViewHolder holder, int position) {

        // The holder decides how to use the item; VirtualRaceViewHolder returns early for anything
        // that is not a GalveBexUI.
        holder.bind(getItem(position));
    }
}
