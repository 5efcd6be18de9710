/*
 * Binds a sport entry in the top-sports list. For SportUI items it shows the sport's icon tinted
 * with the primary text colour, its name, and a click handler that passes the item and this holder
 * to the adapter. The binding's generic views are cast to ImageView and TextView, so the layout
 * must supply those types.
 */
package app.eventrow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.SportUI;
import be.evvaria.meridianbet.core.modelui.TopSportsUI;

import app.braratro.SwitchClickListener;
import app.ui.binding.MultiLayoutBinding;
import app.format.NameResolver;
import app.format.SportInfo;

public final class TopSportsSportViewHolder extends TopSportsViewHolder {

  public final TopSportsAdapter listener;
  public final MultiLayoutBinding binding;

  public TopSportsSportViewHolder(final TopSportsAdapter listener, final MultiLayoutBinding binding) {
    super(binding);
    this.listener = listener;
    this.binding = binding;
  }

  @Override
  public void bind(TopSportsUI item) {
    if(item instanceof SportUI) {
      NameResolver resolver = NameResolver.instance;
      final MultiLayoutBinding binding = this.binding;
      View root = binding.root;
      ImageView iconView = (ImageView) binding.iconView;
      Context context = root.getContext();
      TextView textView = (TextView) binding.buttonView;
      // The icon is chosen from the sport id, so an id with no mapping depends on what
      // getSportIcon returns.
      iconView.setImageResource(SportInfo.getSportIcon(((SportUI) item).getId()));
      iconView.setColorFilter(binding.root.getContext().getColor(R.color.primary_text_color));
      // Id -2000 marks the favourites entry: it shows the localized favourite label instead of the
      // item's own name, and any other id shows getName().
      textView.setText(((SportUI) item).getId() == -2000L ? NameResolver.resolveResourceName(R.string.favorite_label, context) : ((SportUI) item).getName());
      binding.actionView.setOnClickListener(new SwitchClickListener(listener, item, this, 11));
    }
  }
}
