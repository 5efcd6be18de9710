/*
 * Binds the live event header: inflate creates the layout and passes it to bind, which resolves
 * nineteen required children in a fixed order and wraps them with the root. A binding is returned
 * only when every lookup succeeds. The first missing id ends the search with a
 * NullPointerException naming it, so later gaps stay unreported until that one is fixed.
 * Team-specific views come in pairs suffixed 1 and 2, and results is a RecyclerView whose adapter
 * and layout manager are not set here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * Binding of widget_new_semaphore, the event header NewSemaphoreWidget inflates: background, teams, scores, league header and the favourite, tracker, statistics and stream icons.
 */
public final class SemaphoreBinding implements ViewBinding {
    /**
     * Private; getRoot is the only way to reach it, and it returns a ConstraintLayout so callers
     * need no cast.
     */
    private final ConstraintLayout rootView;
    public final ImageView imageBg;
    public final TextView textViewEventCode;
    public final TextView textViewTime;
    public final TextView textViewTeamName1;
    public final TextView textViewTeamName2;
    public final TextView textViewLeagueName;
    /**
     * Serving markers, scores and half scores each have a team 1 and a team 2 view, bound from ids
     * ending in _1 and _2 respectively, as the team names are.
     */
    public final TextView textViewServingTeam1;
    public final TextView textViewServingTeam2;
    public final TextView textViewTeamScore1;
    public final TextView textViewTeamScore2;
    public final TextView textViewTeamHalfScore1;
    public final TextView textViewTeamHalfScore2;
    /**
     * Despite the textView prefix, these two are plain View fields, so only View methods are
     * available without a cast.
     */
    public final View textViewMiddleLine;
    public final View textViewHorizontalLine;
    public final ImageView imageViewStatistic;
    public final ImageView imageViewStream;
    public final ImageView imageViewFavorite;
    public final ImageView imageViewMatchTracker;
    /**
     * The only list in the header; bind looks it up last, under the id results.
     */
    public final RecyclerView results;

    /**
     * Private: only bind constructs instances, after checking that each of the nineteen child
     * arguments is non-null.
     */
    private SemaphoreBinding(ConstraintLayout rootView, ImageView imageBg, TextView textViewEventCode, TextView textViewTime, TextView textViewTeamName1, TextView textViewTeamName2, TextView textViewLeagueName, TextView textViewServingTeam1, TextView textViewServingTeam2, TextView textViewTeamScore1, TextView textViewTeamScore2, TextView textViewTeamHalfScore1, TextView textViewTeamHalfScore2, View textViewMiddleLine, View textViewHorizontalLine, ImageView imageViewStatistic, ImageView imageViewStream, ImageView imageViewFavorite, ImageView imageViewMatchTracker, RecyclerView results) {
        this.rootView = rootView;
        this.imageBg = imageBg;
        this.textViewEventCode = textViewEventCode;
        this.textViewTime = textViewTime;
        this.textViewTeamName1 = textViewTeamName1;
        this.textViewTeamName2 = textViewTeamName2;
        this.textViewLeagueName = textViewLeagueName;
        this.textViewServingTeam1 = textViewServingTeam1;
        this.textViewServingTeam2 = textViewServingTeam2;
        this.textViewTeamScore1 = textViewTeamScore1;
        this.textViewTeamScore2 = textViewTeamScore2;
        this.textViewTeamHalfScore1 = textViewTeamHalfScore1;
        this.textViewTeamHalfScore2 = textViewTeamHalfScore2;
        this.textViewMiddleLine = textViewMiddleLine;
        this.textViewHorizontalLine = textViewHorizontalLine;
        this.imageViewStatistic = imageViewStatistic;
        this.imageViewStream = imageViewStream;
        this.imageViewFavorite = imageViewFavorite;
        this.imageViewMatchTracker = imageViewMatchTracker;
        this.results = results;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater call keeps attachToRoot false, so it returns the header root itself with layout
     * params taken from parent. addView then attaches it only on request, and parent must be
     * non-null in that case.
     */
    public static SemaphoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_new_semaphore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SemaphoreBinding bind(View rootView) {
        int id;
        // Each step stores the id before looking it up, so breaking out of this labelled block
        // leaves id pointing at the missing view. For example, if text_view_time is absent, id
        // equals R.id.text_view_time and the sixteen lookups after it never run.
        missingId: {
            id = R.id.image_bg;
            ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
            if (imageBg == null) break missingId;
            id = R.id.text_view_event_code;
            TextView textViewEventCode = ViewBindings.findChildViewById(rootView, id);
            if (textViewEventCode == null) break missingId;
            id = R.id.text_view_time;
            TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
            if (textViewTime == null) break missingId;
            id = R.id.text_view_team_name_1;
            TextView textViewTeamName1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewTeamName1 == null) break missingId;
            id = R.id.text_view_team_name_2;
            TextView textViewTeamName2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewTeamName2 == null) break missingId;
            id = R.id.text_view_league_name;
            TextView textViewLeagueName = ViewBindings.findChildViewById(rootView, id);
            if (textViewLeagueName == null) break missingId;
            id = R.id.text_view_serving_team_1;
            TextView textViewServingTeam1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewServingTeam1 == null) break missingId;
            id = R.id.text_view_serving_team_2;
            TextView textViewServingTeam2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewServingTeam2 == null) break missingId;
            id = R.id.text_view_team_score_1;
            TextView textViewTeamScore1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewTeamScore1 == null) break missingId;
            id = R.id.text_view_team_score_2;
            TextView textViewTeamScore2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewTeamScore2 == null) break missingId;
            id = R.id.text_view_team_half_score_1;
            TextView textViewTeamHalfScore1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewTeamHalfScore1 == null) break missingId;
            id = R.id.text_view_team_half_score_2;
            TextView textViewTeamHalfScore2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewTeamHalfScore2 == null) break missingId;
            // These two lookups are typed as View, so any view class may carry these ids. The
            // other lookups require ImageView, TextView or RecyclerView and fail with
            // ClassCastException on a mismatched class.
            id = R.id.text_view_middle_line;
            View textViewMiddleLine = ViewBindings.findChildViewById(rootView, id);
            if (textViewMiddleLine == null) break missingId;
            id = R.id.text_view_horizontal_line;
            View textViewHorizontalLine = ViewBindings.findChildViewById(rootView, id);
            if (textViewHorizontalLine == null) break missingId;
            id = R.id.image_view_statistic;
            ImageView imageViewStatistic = ViewBindings.findChildViewById(rootView, id);
            if (imageViewStatistic == null) break missingId;
            id = R.id.image_view_stream;
            ImageView imageViewStream = ViewBindings.findChildViewById(rootView, id);
            if (imageViewStream == null) break missingId;
            id = R.id.image_view_favorite;
            ImageView imageViewFavorite = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFavorite == null) break missingId;
            id = R.id.image_view_match_tracker;
            ImageView imageViewMatchTracker = ViewBindings.findChildViewById(rootView, id);
            if (imageViewMatchTracker == null) break missingId;
            id = R.id.results;
            RecyclerView results = ViewBindings.findChildViewById(rootView, id);
            if (results == null) break missingId;
            // Casting the root requires the top element of widget_new_semaphore to be a
            // ConstraintLayout; any other class throws ClassCastException.
            return new SemaphoreBinding((ConstraintLayout) rootView, imageBg, textViewEventCode, textViewTime, textViewTeamName1, textViewTeamName2, textViewLeagueName, textViewServingTeam1, textViewServingTeam2, textViewTeamScore1, textViewTeamScore2, textViewTeamHalfScore1, textViewTeamHalfScore2, textViewMiddleLine, textViewHorizontalLine, imageViewStatistic, imageViewStream, imageViewFavorite, imageViewMatchTracker, results);
        }
        // getResourceName converts the numeric id into its package:type/name form, so the
        // exception message names the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
