/*
 * Holds one sport row binding and the adapter it belongs to, and setSelected switches the row
 * between its selected and plain look.
 */
package app.braratro;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.common.R;

import app.ui.binding.MultiLayoutBinding;
import app.ui.util.ViewUtilsKt2;

public final class SportViewHolder extends RecyclerView.ViewHolder {
    public final SportAdapter adapter;
    public final MultiLayoutBinding binding;

    public SportViewHolder(SportAdapter sportAdapter, MultiLayoutBinding multiLayoutBinding) {
        super(multiLayoutBinding.root);
        this.adapter = sportAdapter;
        this.binding = multiLayoutBinding;
    }

    /**
     * Sets the count background, count text colour, name colour and icon tint to their selected or
     * plain variant, and shows messageView only when selected. All five are set on every call, so
     * a reused holder drops the look of its previous row.
     */
    public final void setSelected(boolean selected) {
        MultiLayoutBinding multiLayoutBinding = this.binding;
        multiLayoutBinding.titleView.setBackgroundResource(selected ? R.drawable.bg_sport_count_selected : R.drawable.bg_sport_count);
        multiLayoutBinding.titleView.setTextColor(multiLayoutBinding.root.getContext().getColor(selected ? R.color.sport_count_text_selected : R.color.sport_count_text));
        ((TextView) multiLayoutBinding.buttonView).setTextColor(multiLayoutBinding.root.getContext().getColor(selected ? R.color.selected_sport : R.color.primary_text_color));
        ((ImageView) multiLayoutBinding.iconView).setColorFilter(multiLayoutBinding.root.getContext().getColor(selected ? R.color.selected_sport : R.color.primary_text_color));
        ViewUtilsKt2.setVisibleOrGone(multiLayoutBinding.messageView, selected);
    }
}
