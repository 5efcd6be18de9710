/*
 * Shows live sport filter options, one row each, and marks the row whose id equals selectedId.
 * onCreateViewHolder inflates the row layout and checks that each required child exists before
 * building a RegionRowBinding. onBindViewHolder fills in the name, a direction arrow and the
 * selection icon, then attaches a SwitchClickListener that carries the adapter, the item and the
 * holder. The adapter's own selectedId is the state shared by all rows, and each holder reads it
 * through its adapter reference.
 */
package obrevo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.LiveSportFilterUI;

import adapters.ItemDiffCallback;
import app.braratro.SwitchClickListener;
import app.format.NameResolver;
import app.ui.binding.RegionRowBinding;
import app.ui.util.ViewInflater;

public final class LiveSportFilterAdapter extends ListAdapter {

    /**
     * Rows compare their item id to this on every bind, so a change shows only after the affected
     * rows are bound again.
     */
    public int selectedId;

    public LiveSportFilterAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveSportFilterViewHolder viewHolder = (LiveSportFilterViewHolder) holder;
        LiveSportFilterUI liveSportFilterUI = (LiveSportFilterUI) getItem(position);
        RegionRowBinding binding = viewHolder.binding;
        obrevo.LiveSportFilterAdapter adapter = viewHolder.adapter;

        binding.textView.setText(NameResolver.resolveAlias(liveSportFilterUI.getName()));
        // Direction 1 selects the up arrow; any other value, such as 0 or 2, shows the down arrow.
        binding.imageView.setImageResource(liveSportFilterUI.getDirection() == 1 ? R.drawable.ic_filter_up : R.drawable.ic_filter_down);
        viewHolder
                .binding
                .secondImageView
                .setImageResource(liveSportFilterUI.getId() == adapter.selectedId ? R.drawable.ic_live_filter_selected : R.drawable.ic_live_filter_unselected);

        // A new listener is set on each bind, so a click acts on the item now in this row, not on
        // one the recycled view showed before.
        binding.rootView.setOnClickListener(new SwitchClickListener(adapter, liveSportFilterUI, viewHolder, 16));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each required child is looked up in turn, and missingId tracks the id being checked, so the
        // error message names the first one missing.
        View view = ViewInflater.inflate(parent, co.codemind.meridianbet.pe.R.layout.row_choose_filer_live, parent, false);
        int missingId = co.codemind.meridianbet.pe.R.id.image_direction;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.image_direction);
        if (imageView != null) {
            missingId = co.codemind.meridianbet.pe.R.id.image_selected;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.image_selected);
            if (imageView2 != null) {
                missingId = co.codemind.meridianbet.pe.R.id.text_view_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.text_view_name);
                if (textView != null) {
                    RegionRowBinding regionRowBinding = new RegionRowBinding((ConstraintLayout) view, imageView, imageView2, textView, 2);

                    return new LiveSportFilterViewHolder(this, regionRowBinding);

                }
            }
        }
        // Reached when any lookup returned null; if only text_view_name were absent, missingId
        // would hold that id and the message would name it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(22);
}
