/*
 * Collects the views of one ticket selection row by looking each id up directly under the inflated
 * root. It skips the required-view checks that the other bindings use, so any id absent from the
 * layout leaves its field null. The constructor is private, so inflate is the only way to build
 * one. The result views follow one pattern: a box view with a home and an away text, indexed 0 to
 * 4, plus a sixth trio for the final score.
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
 * The views TicketSelectionHolder binds from selection_item (one selection row of a ticket): the row, its
 * time, league and team texts, banker slot, game names list, price, two click areas and up to five result
 * boxes with the final score.
 */
public final class SelectionItemBinding implements ViewBinding {
  /**
   * Stored as a plain View, so getRoot returns View and callers must cast if they need the
   * layout's own type.
   */
  public final View rootView;
  public final View container;
  public final View divider;
  public final TextView cantSimulateText;
  public final ImageView sportIcon;
  public final View liveClock;
  public final TextView timeText;
  public final TextView regionLeagueText;
  public final View bankerSeparator;
  public final ImageView bankerIcon;
  public final TextView homeTeamText;
  public final TextView awayTeamText;
  public final RecyclerView recyclerView;
  public final TextView cashOutLabel;
  public final TextView priceText;
  public final View firstRowArea;
  public final View secondRowArea;
  public final View resultBox0;
  public final TextView result0Home;
  public final TextView result0Away;
  public final View resultBox1;
  public final TextView result1Home;
  public final TextView result1Away;
  public final View resultBox2;
  public final TextView result2Home;
  public final TextView result2Away;
  public final View resultBox3;
  public final TextView result3Home;
  public final TextView result3Away;
  public final View resultBox4;
  public final TextView result4Home;
  public final TextView result4Away;
  public final View finalScoreBox;
  public final TextView finalScoreHome;
  public final TextView finalScoreAway;
  public final View darkSeparator;

  /**
   * Each lookup uses findViewById on root, which searches the whole subtree and returns null on a
   * miss rather than throwing. The result is cast to the field's type on assignment, so a view of
   * the wrong class fails here with a ClassCastException.
   */
  private SelectionItemBinding(View root) {
    rootView = root;
    container = root.findViewById(R.id.container);
    divider = root.findViewById(R.id.divider);
    cantSimulateText = root.findViewById(R.id.cant_simulate_text);
    sportIcon = root.findViewById(R.id.sport_icon);
    liveClock = root.findViewById(R.id.live_clock);
    timeText = root.findViewById(R.id.time_text);
    regionLeagueText = root.findViewById(R.id.region_league_text);
    bankerSeparator = root.findViewById(R.id.banker_separator);
    bankerIcon = root.findViewById(R.id.banker_icon);
    homeTeamText = root.findViewById(R.id.home_team_text);
    awayTeamText = root.findViewById(R.id.away_team_text);
    recyclerView = root.findViewById(R.id.recycler_view);
    cashOutLabel = root.findViewById(R.id.cash_out_label);
    priceText = root.findViewById(R.id.price_text);
    firstRowArea = root.findViewById(R.id.first_row_area);
    secondRowArea = root.findViewById(R.id.second_row_area);
    // Result boxes are indexed from zero: resultBox0 pairs with result0Home and result0Away, and
    // so on up to resultBox4. That gives five period slots besides the final score box.
    resultBox0 = root.findViewById(R.id.result_box_0);
    result0Home = root.findViewById(R.id.result_0_home);
    result0Away = root.findViewById(R.id.result_0_away);
    resultBox1 = root.findViewById(R.id.result_box_1);
    result1Home = root.findViewById(R.id.result_1_home);
    result1Away = root.findViewById(R.id.result_1_away);
    resultBox2 = root.findViewById(R.id.result_box_2);
    result2Home = root.findViewById(R.id.result_2_home);
    result2Away = root.findViewById(R.id.result_2_away);
    resultBox3 = root.findViewById(R.id.result_box_3);
    result3Home = root.findViewById(R.id.result_3_home);
    result3Away = root.findViewById(R.id.result_3_away);
    resultBox4 = root.findViewById(R.id.result_box_4);
    result4Home = root.findViewById(R.id.result_4_home);
    result4Away = root.findViewById(R.id.result_4_away);
    finalScoreBox = root.findViewById(R.id.final_score_box);
    finalScoreHome = root.findViewById(R.id.final_score_home);
    finalScoreAway = root.findViewById(R.id.final_score_away);
    darkSeparator = root.findViewById(R.id.dark_separator);
  }

  /**
   * Inflating with attachToRoot false returns the row itself while still taking layout params from
   * parent. The row is then added by hand only when attachToParent is true, which requires parent
   * to be non-null.
   */
  public static SelectionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new SelectionItemBinding(root);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
