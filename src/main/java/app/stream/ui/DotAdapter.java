/*
 * Draws a row of dot indicators. Each item inflates a single circle view. Binding paints the
 * circle with the selected drawable when its position equals the adapter's selectedPosition, and
 * with the not-selected drawable otherwise. The adapter reads that field through the holder's
 * adapter reference.
 */
package app.stream.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.braratro.ItemDiffCallback;

import app.ui.binding.BallBackgroundBinding;

import be.evvaria.meridianbet.common.R;

public final class DotAdapter extends ListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(22);
    /**
     * Position of the dot drawn as selected. A value outside the list leaves every dot unselected.
     * Assigning it does not by itself rebind any dot.
     */
    public int selectedPosition;

    public DotAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DotViewHolder dotViewHolder = (DotViewHolder) holder;
        int res = position == dotViewHolder.adapter.selectedPosition ? R.drawable.circle_stream_selected : R.drawable.circle_stream_not_selected;
        dotViewHolder.binding.backgroundView.setBackgroundResource(res);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(co.codemind.meridianbet.pe.R.layout.item_dot, parent, false);
        int i = co.codemind.meridianbet.pe.R.id.circle;
        View view2 = ViewBindings.findChildViewById(view, i);
        // A layout without the circle child fails here at once, with a NullPointerException that
        // names the missing resource.
        if (view2 != null) {
            return new DotViewHolder(this, new BallBackgroundBinding((ConstraintLayout) view, view2, 0));
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
