/*
 * A row holder for the quick casino game list that keeps the row's binding.
 */
package app.missions3;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ShapeableImageBinding;

public final class QuickCasinoGameViewHolder extends RecyclerView.ViewHolder {
    /**
     * Lets onBindViewHolder reach the title and image views without lookups.
     */
    public final ShapeableImageBinding binding;

    public QuickCasinoGameViewHolder(ShapeableImageBinding shapeableImageBinding) {
        super(shapeableImageBinding.root);
        this.binding = shapeableImageBinding;
    }
}
