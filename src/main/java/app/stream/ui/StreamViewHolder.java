/*
 * Wraps one inflated game stream item. The binding supplies the root view given to RecyclerView
 * and the slot views that binding fills. The adapter reference lets binding reach that adapter's
 * selection listener.
 */
package app.stream.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MultiScreenBinding;

public final class StreamViewHolder extends RecyclerView.ViewHolder {
    public final GameStreamAdapter adapter;
    public final MultiScreenBinding binding;

    public StreamViewHolder(GameStreamAdapter gameStreamAdapter, MultiScreenBinding binding) {
        super((ConstraintLayout) binding.rootLayout);
        this.adapter = gameStreamAdapter;
        this.binding = binding;
    }
}
