/*
 * Holds one free-spin tile's view binding, with the binding's root as the item view. It also keeps
 * a reference back to the adapter so that binding can read its useWhiteText setting.
 */
package notifications.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ShapeableImageBinding;

public final class FreeSpinViewHolder extends RecyclerView.ViewHolder {
    public final FreeSpinGameAdapter adapter;
    public final ShapeableImageBinding binding;

    public FreeSpinViewHolder(FreeSpinGameAdapter freeSpinGameAdapter, ShapeableImageBinding shapeableImageBinding) {
        super(shapeableImageBinding.root);
        this.adapter = freeSpinGameAdapter;
        this.binding = shapeableImageBinding;
    }
}
