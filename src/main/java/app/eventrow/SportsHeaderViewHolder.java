/*
 * Holds an image-and-text row binding for a header in the featured league list, together with the
 * adapter that owns it; no binding logic is shown here.
 */
package app.eventrow;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageTextRowBinding;

public final class SportsHeaderViewHolder extends RecyclerView.ViewHolder {

  public final FeaturedLeagueAdapter listener;
  public final ImageTextRowBinding binding;

  public SportsHeaderViewHolder(final FeaturedLeagueAdapter listener, ImageTextRowBinding binding) {
    super(binding.rootView);
    this.listener = listener;
    this.binding = binding;
  }
}
