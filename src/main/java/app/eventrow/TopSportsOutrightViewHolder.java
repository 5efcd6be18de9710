/*
 * Binds the outright section entry of the top-sports list. For OutrightFirstSport items it sets
 * the localized outright label and sends taps on the second view to the adapter with the item,
 * this holder and a fixed code.
 */
package app.eventrow;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.OutrightFirstSport;
import be.evvaria.meridianbet.core.modelui.TopSportsUI;

import app.braratro.SwitchClickListener;
import app.ui.binding.LabelDividerBinding;
import app.format.NameResolver;

public final class TopSportsOutrightViewHolder extends TopSportsViewHolder {

  public final TopSportsAdapter listener;
  public final LabelDividerBinding binding;

  public TopSportsOutrightViewHolder(TopSportsAdapter listener, LabelDividerBinding binding) {
    super(binding);
    this.listener = listener;
    this.binding = binding;
  }

  @Override
  public void bind(final TopSportsUI item) {
    if(item instanceof OutrightFirstSport) {
      NameResolver resolver = NameResolver.instance;
      LabelDividerBinding binding = this.binding;

      binding.labelText.setText(NameResolver.resolveResourceName(R.string.outright_label, binding.rootView.getContext()));
      // A new listener is attached on each bind, so it carries the item being shown now.
      binding.secondView.setOnClickListener(new SwitchClickListener(listener, item, this, 10));
    }
  }
}
