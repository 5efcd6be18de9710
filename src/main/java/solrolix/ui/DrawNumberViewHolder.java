/*
 * Holds one number button and restyles it when selection changes; the adapter reference lets the
 * bind code reach the shared selection state and listener.
 */
package solrolix.ui;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.common.R;

import app.ui.binding.ContentWrapperBinding;

public final class DrawNumberViewHolder extends RecyclerView.ViewHolder {

    public final ContentWrapperBinding binding;
    public final DrawNumberAdapter adapter;

    public DrawNumberViewHolder(DrawNumberAdapter drawNumberAdapter, ContentWrapperBinding contentWrapperBinding) {
        super(contentWrapperBinding.rootView);
        this.adapter = drawNumberAdapter;
        this.binding = contentWrapperBinding;
    }

    /**
     * Swaps both the ball background and the text colour together, resolving the colour through
     * the root view's context, so the two always agree for a given flag.
     */
    public final void setSelected(boolean isSelected) {
        ContentWrapperBinding binding = this.binding;
        ((Button) binding.contentView).setBackgroundResource(isSelected ? R.drawable.selected_virtual_ball : R.drawable.unselected_virtual_ball);
        ((Button) binding.contentView).setTextColor(binding.rootView.getContext().getColor(isSelected ? R.color.black : R.color.primary_text_color));
    }
}
