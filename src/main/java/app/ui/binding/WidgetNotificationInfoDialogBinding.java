/*
 * Looks up the dialog's views once, when bind is called, and keeps them for the dialog's lifetime.
 * The header TextView and close Button come straight from findViewById. Each of the five row
 * includes is found by its own id and wrapped in its own MultiLayoutBinding, so every row exposes
 * the same inner views through a separate object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import co.codemind.meridianbet.pe.R;

/**
 * The views WidgetNotificationInfoDialog binds from widget_notification_info_dialog: its header, the
 * five bonus-condition rows (each a widget_notification_condition_row, bound as MultiLayoutBinding)
 * and the close button.
 */
public final class WidgetNotificationInfoDialogBinding implements ViewBinding {
  public final View rootView;
  public final TextView textViewInfoDialogHeader;
  public final MultiLayoutBinding selectionOddsRow;
  public final MultiLayoutBinding winnerOddsRow;
  public final MultiLayoutBinding payoutRow;
  public final MultiLayoutBinding payinRow;
  public final MultiLayoutBinding noOfCombRow;
  public final Button buttonClose;

  /**
   * Private, so bind is the only entry point. These lookups throw nothing themselves: findViewById
   * returns null for an id it cannot find, and that value is what gets stored or passed on.
   */
  private WidgetNotificationInfoDialogBinding(View root) {
    rootView = root;
    textViewInfoDialogHeader = root.findViewById(R.id.text_view_info_dialog_header);
    // The five rows share one included layout, so they can only be told apart by these distinct
    // include ids; each lookup hands the found row root to its own binding.
    selectionOddsRow = MultiLayoutBinding.bind(root.findViewById(R.id.selection_odds_row));
    winnerOddsRow = MultiLayoutBinding.bind(root.findViewById(R.id.winner_odds_row));
    payoutRow = MultiLayoutBinding.bind(root.findViewById(R.id.payout_row));
    payinRow = MultiLayoutBinding.bind(root.findViewById(R.id.payin_row));
    noOfCombRow = MultiLayoutBinding.bind(root.findViewById(R.id.no_of_comb_row));
    // button_close is also used by the no-info dialog, but findViewById searches only under this
    // root, so the two never collide.
    buttonClose = root.findViewById(R.id.button_close);
  }

  public static WidgetNotificationInfoDialogBinding bind(View root) {
    return new WidgetNotificationInfoDialogBinding(root);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
