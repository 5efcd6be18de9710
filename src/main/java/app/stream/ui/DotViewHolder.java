/*
 * Pairs the inflated dot binding with the adapter that created it, so that binding can read the
 * adapter's selectedPosition through the holder.
 */
package app.stream.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BallBackgroundBinding;

public final class DotViewHolder extends RecyclerView.ViewHolder {
    public final DotAdapter adapter;
    public final BallBackgroundBinding binding;

    public DotViewHolder(DotAdapter dotAdapter, BallBackgroundBinding binding) {
        super(binding.rootView);
        this.adapter = dotAdapter;
        this.binding = binding;
    }
}
