/*
 * Holder for a region row. setSelectedState shows the top view and uses the selected text colour
 * for the current region; for any other region it hides the top view and uses the default colour.
 */
package app.betting.actions;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.common.R;

import app.ui.binding.TwoViewRowBinding;
import util.ViewUtilsKt;

public final class RegionHolder extends RecyclerView.ViewHolder {
   public final RegionAdapter adapter;
   public final TwoViewRowBinding binding;

   public RegionHolder(RegionAdapter adapter, TwoViewRowBinding binding) {
      super(binding.rootLayout);
      this.adapter = adapter;
      this.binding = binding;
   }

   public final void setSelectedState(boolean selected) {
      TwoViewRowBinding binding = this.binding;
      ViewUtilsKt.setVisibleOrGone(binding.topView, selected);
      binding.textView.setTextColor(binding.rootLayout.getContext()
              .getColor(selected ? R.color.single_event_region_bottom_text_selected
              : R.color.single_event_region_bottom_text_default));
   }
}
