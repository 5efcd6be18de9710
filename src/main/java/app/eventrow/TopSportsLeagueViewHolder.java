/*
 * Binds a league entry in the top-sports list. For TopLeagueSport items it sets a fixed flag
 * drawable and the league name, and wires a click on the whole row to the adapter.
 */
package app.eventrow;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.TopLeagueSport;
import be.evvaria.meridianbet.core.modelui.TopSportsUI;

import app.ui.binding.RowLeagueQatarBinding;
import app.cashout.ActionClickListener;

public final class TopSportsLeagueViewHolder extends TopSportsViewHolder {

  public final TopSportsAdapter listener;
  public final RowLeagueQatarBinding binding;

  public TopSportsLeagueViewHolder(TopSportsAdapter listener, final RowLeagueQatarBinding binding) {
    super(binding);
    this.listener = listener;
    this.binding = binding;
  }

  @Override
  public void bind(TopSportsUI item) {
    if(item instanceof TopLeagueSport) {
      final RowLeagueQatarBinding binding = this.binding;
      // The listener is built with the adapter and the item, so a click carries the item bound at
      // that time; a rebind replaces it.
      binding.rootLayout.setOnClickListener(new ActionClickListener(9, listener, item));
      binding.flagIcon.setImageResource(R.drawable.flag_qatar_icon);
      binding.nameText.setText(((TopLeagueSport) item).getName());
    }
  }
}
