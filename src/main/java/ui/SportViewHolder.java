/*
 * Holder for a sport row that owns the selected look: setSelectedState tints the sport icon with
 * yellow_FACC01 or my_custom_white_color and shows viewPlaceholder5 only when selected.
 */
package ui;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.GamePlaceholderBinding;
import app.ui.util.ViewUtilsKt2;
import be.evvaria.meridianbet.common.R;

public final class SportViewHolder extends RecyclerView.ViewHolder {

    public final GamePlaceholderBinding binding;
    public final SportAdapter adapter;

    public SportViewHolder(SportAdapter sportAdapter, GamePlaceholderBinding googleBinding) {
        super(googleBinding.rootView);
        this.adapter = sportAdapter;
        this.binding = googleBinding;
    }

    /**
     * Called from SportAdapter on every bind, so an unselected state is written back too and a
     * recycled row drops an old selection.
     */
    public final void setSelectedState(boolean isSelected) {
        GamePlaceholderBinding tmp = binding;
        ImageView imageView = (ImageView) tmp.viewPlaceholder1;
        int color = tmp.rootView.getContext().getColor(isSelected ? R.color.yellow_FACC01 : R.color.my_custom_white_color);
        imageView.setColorFilter(color);
        ImageView imageView2 = (ImageView) tmp.viewPlaceholder5;
        ViewUtilsKt2.setVisibleOrGone(imageView2, isSelected);
    }
}
