/*
 * Binds one live-event row: a ConstraintLayout holding flags, team and result texts, red-card
 * texts, selection labels, overlays, group views and four included odds cells. All lookups happen
 * in the private constructor through find, which throws on the first missing id. inflate is the
 * only way to build one. Each odds cell is passed to RegionRowBinding.bindSelection, so the cell
 * gets its own binding. The result is either a full set of non-null fields or an exception, never
 * a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of layout row_live_event (one live event row of the event list); the four odds
 * cells are item_event_selection includes bound with RegionRowBinding.bindSelection.
 */
public final class LiveEventRowBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final View layoutLeagueLine;
    public final ImageView flag;
    public final ImageView flagHome;
    public final ImageView flagAway;
    public final TextView matchName;
    public final TextView label;
    public final TextView team1;
    public final TextView team2;
    public final TextView time2;
    public final TextView gameName;
    public final TextView moreGames;
    public final TextView redCardTeam1;
    public final TextView redCardTeam2;
    public final TextView selection1Name;
    public final TextView selection2Name;
    public final TextView selection3Name;
    public final TextView selection4Name;
    public final TextView selection2Handicap;
    public final TextView resultHtTitle;
    public final TextView resultHtHome;
    public final TextView resultHtAway;
    public final TextView resultFinalTitle;
    public final TextView resultFinalHome;
    public final TextView resultFinalAway;
    public final View groupResultHt;
    public final View groupResultR;
    public final View groupLock;
    public final View tvIcon;
    public final View viewOverlay;
    public final View viewOverlaySelectionLive;
    public final RegionRowBinding selection1;
    public final RegionRowBinding selection2;
    public final RegionRowBinding selection3;
    public final RegionRowBinding selection4;

    /**
     * Lookups run in field order, and a missing id stops construction at that point, so ids later
     * in the list are not checked. A view of the wrong type fails at its cast with
     * ClassCastException.
     */
    private LiveEventRowBinding(ConstraintLayout root) {
        this.rootLayout = root;
        this.contentLayout = (ConstraintLayout) find(root, R.id.content_layout);
        this.layoutLeagueLine = (View) find(root, R.id.layout_league_line);
        this.flag = (ImageView) find(root, R.id.image_view_flag);
        this.flagHome = (ImageView) find(root, R.id.image_view_flag_home);
        this.flagAway = (ImageView) find(root, R.id.image_view_flag_away);
        this.matchName = (TextView) find(root, R.id.text_view_match_name);
        this.label = (TextView) find(root, R.id.text_view_label);
        this.team1 = (TextView) find(root, R.id.text_view_team_1);
        this.team2 = (TextView) find(root, R.id.text_view_team_2);
        this.time2 = (TextView) find(root, R.id.text_view_time_2);
        this.gameName = (TextView) find(root, R.id.text_view_game_name);
        this.moreGames = (TextView) find(root, R.id.text_view_more_games);
        this.redCardTeam1 = (TextView) find(root, R.id.text_view_red_card_team_1);
        this.redCardTeam2 = (TextView) find(root, R.id.text_view_red_card_team_2);
        this.selection1Name = (TextView) find(root, R.id.text_view_selection_1_name);
        this.selection2Name = (TextView) find(root, R.id.text_view_selection_2_name);
        this.selection3Name = (TextView) find(root, R.id.text_view_selection_3_name);
        this.selection4Name = (TextView) find(root, R.id.text_view_selection_4_name);
        this.selection2Handicap = (TextView) find(root, R.id.text_view_selection_2_handicap_overunder);
        this.resultHtTitle = (TextView) find(root, R.id.text_view_result_ht_title);
        this.resultHtHome = (TextView) find(root, R.id.text_view_result_ht_home);
        this.resultHtAway = (TextView) find(root, R.id.text_view_result_ht_away);
        this.resultFinalTitle = (TextView) find(root, R.id.text_view_result_final_title);
        this.resultFinalHome = (TextView) find(root, R.id.text_view_result_final_home);
        this.resultFinalAway = (TextView) find(root, R.id.text_view_result_final_away);
        // These fields are held as plain View, so any widget class at these ids is accepted.
        this.groupResultHt = (View) find(root, R.id.group_result_ht);
        this.groupResultR = (View) find(root, R.id.group_result_r);
        this.groupLock = (View) find(root, R.id.group_lock);
        this.tvIcon = (View) find(root, R.id.image_view_tv_icon);
        this.viewOverlay = (View) find(root, R.id.view_overlay);
        this.viewOverlaySelectionLive = (View) find(root, R.id.view_overlay_selection_live);
        // The cells are bound after all plain lookups. find only checks that the cell itself
        // exists; how the cell's own children are handled is up to RegionRowBinding.bindSelection.
        this.selection1 = RegionRowBinding.bindSelection(find(root, R.id.selection_1));
        this.selection2 = RegionRowBinding.bindSelection(find(root, R.id.selection_2));
        this.selection3 = RegionRowBinding.bindSelection(find(root, R.id.selection_3));
        this.selection4 = RegionRowBinding.bindSelection(find(root, R.id.selection_4));
    }

    /**
     * This is the shared null check for the constructor. It returns the child with the given id or
     * throws a NullPointerException whose message has the id's resource name; a row without
     * text_view_label fails naming that id.
     */
    private static View find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * The row is always inflated detached, so the returned root is not yet a child of parent and
     * the caller must add it. The inflated root must be a ConstraintLayout or the cast throws.
     */
    public static LiveEventRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LiveEventRowBinding((ConstraintLayout) inflater.inflate(R.layout.row_live_event, parent, false));
    }
}
