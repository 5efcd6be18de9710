package app.eventrow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.TopSportsUI;

/**
 * Base for top-sports holders: it takes the item view from the binding's root and requires a bind
 * for TopSportsUI items.
 */
public abstract class TopSportsViewHolder extends RecyclerView.ViewHolder {
  public TopSportsViewHolder(@NonNull ViewBinding binder) {
    super(binder.getRoot());
  }
  public abstract void bind(TopSportsUI itemUI);
}
