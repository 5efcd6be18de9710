/*
 * Collects the views of brara_tro_item into fields in one pass. inflate builds the tree, attaches
 * it if asked and hands the root to the private constructor, which reads each field with
 * findViewById by its id. No lookup is checked, so a field is null wherever the layout has no view
 * with that id. The fields cover a fixed five result rows, each a row plus two texts, beside the
 * final score and the boost price views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.codemind.meridianbet.pe.R;

/**
 * The views TicketItemViewHolder2 binds from brara_tro_item (one bet-boost selection row of a ticket): the row,
 * its time, league and team texts, banker slot, game names list, two action buttons, up to five result rows
 * with the final score, and the boost label with start and boosted price.
 */
public final class BraraTroItemBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it and every field below is found beneath it.
   */
  public final View rootView;
  public final View rowLayout;
  public final View selectionLine;
  public final View separator;
  public final TextView simulateText;
  public final ImageView sportIcon;
  public final View liveClockView;
  public final TextView timeText;
  public final TextView leagueText;
  public final View bankerRow;
  public final ImageView bankerIcon;
  public final TextView homeTeamText;
  public final TextView awayTeamText;
  public final RecyclerView gameNamesList;
  public final TextView cashOutText;
  public final View actionButton1;
  public final View actionButton2;
  /**
   * Result rows are numbered 0 to 4, each with a row view and a first and second text; a sixth
   * result would need its own ids and fields.
   */
  public final View result0Row;
  public final TextView result0First;
  public final TextView result0Second;
  public final View result1Row;
  public final TextView result1First;
  public final TextView result1Second;
  public final View result2Row;
  public final TextView result2First;
  public final TextView result2Second;
  public final View result3Row;
  public final TextView result3First;
  public final TextView result3Second;
  public final View result4Row;
  public final TextView result4First;
  public final TextView result4Second;
  public final View finalScoreRow;
  public final TextView finalScoreHome;
  public final TextView finalScoreAway;
  public final ImageView superBoostIcon;
  public final TextView braraTroLabel;
  public final TextView startPrice;
  public final TextView boostPriceText;
  public final View activeIndicator;
  public final View inactiveIndicator;

  /**
   * Private, so the binding is built only by inflate. findViewById is generic here, so each result
   * is cast to the field's type on assignment; a view of another class under an id throws
   * ClassCastException, while a missing id leaves the field null.
   */
  private BraraTroItemBinding(View root) {
    rootView = root;
    // findViewById also checks root itself, so an id on the root view would match it.
    rowLayout = root.findViewById(R.id.row_layout);
    selectionLine = root.findViewById(R.id.selection_line);
    separator = root.findViewById(R.id.separator);
    simulateText = root.findViewById(R.id.simulate_text);
    sportIcon = root.findViewById(R.id.sport_icon);
    liveClockView = root.findViewById(R.id.live_clock_view);
    timeText = root.findViewById(R.id.time_text);
    leagueText = root.findViewById(R.id.league_text);
    bankerRow = root.findViewById(R.id.banker_row);
    bankerIcon = root.findViewById(R.id.banker_icon);
    homeTeamText = root.findViewById(R.id.home_team_text);
    awayTeamText = root.findViewById(R.id.away_team_text);
    gameNamesList = root.findViewById(R.id.game_names_list);
    cashOutText = root.findViewById(R.id.cash_out_text);
    actionButton1 = root.findViewById(R.id.action_button_1);
    actionButton2 = root.findViewById(R.id.action_button_2);
    result0Row = root.findViewById(R.id.result_0_row);
    result0First = root.findViewById(R.id.result_0_first);
    result0Second = root.findViewById(R.id.result_0_second);
    result1Row = root.findViewById(R.id.result_1_row);
    result1First = root.findViewById(R.id.result_1_first);
    result1Second = root.findViewById(R.id.result_1_second);
    result2Row = root.findViewById(R.id.result_2_row);
    result2First = root.findViewById(R.id.result_2_first);
    result2Second = root.findViewById(R.id.result_2_second);
    result3Row = root.findViewById(R.id.result_3_row);
    result3First = root.findViewById(R.id.result_3_first);
    result3Second = root.findViewById(R.id.result_3_second);
    result4Row = root.findViewById(R.id.result_4_row);
    result4First = root.findViewById(R.id.result_4_first);
    result4Second = root.findViewById(R.id.result_4_second);
    finalScoreRow = root.findViewById(R.id.final_score_row);
    finalScoreHome = root.findViewById(R.id.final_score_home);
    finalScoreAway = root.findViewById(R.id.final_score_away);
    superBoostIcon = root.findViewById(R.id.super_boost_icon);
    braraTroLabel = root.findViewById(R.id.brara_tro_label);
    startPrice = root.findViewById(R.id.start_price);
    boostPriceText = root.findViewById(R.id.boost_price_text);
    activeIndicator = root.findViewById(R.id.active_indicator);
    inactiveIndicator = root.findViewById(R.id.inactive_indicator);
  }

  public static BraraTroItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so its layout params apply; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.brara_tro_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Built straight from the inflated root; there is no separate bind, so an existing view cannot
    // be wrapped by this class.
    return new BraraTroItemBinding(root);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
