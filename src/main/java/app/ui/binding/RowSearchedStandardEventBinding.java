/*
 * Holds one search-result event row in fields whose names differ from the constructor's parameter
 * names. Each argument lands in the field at the same position, so a caller must pass views in
 * exactly the constructor's order. There is no inflate or bind here, so nothing looks views up or
 * checks them, and only root is annotated NonNull.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of row_searched_standard_event, a pre-match event of the search results
 * (ui.EventRowViewHolder), built by SearchEventsAdapter from the views it looks up, in its order.
 */
public final class RowSearchedStandardEventBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    public final Group selectionsGroup;
    public final ImageView sportIcon;
    public final ImageView antepostIcon;
    public final ImageView boostedIcon;
    public final ImageView regionIcon;
    public final ImageView awayIcon;
    public final ImageView homeIcon;
    public final ImageView streamIcon;
    public final TextView startTimeText;
    public final TextView groupName;
    public final TextView periodText;
    public final TextView headerText;
    /**
     * row0 through row3 are nested bindings for four selection cells, filled from selection1 to
     * selection4 in that order, so each field's index is one less than its parameter's number.
     */
    public final SelectionRowBinding row0;
    public final SelectionRowBinding row1;
    public final TextView ouValue;
    public final TextView ouText;
    public final SelectionRowBinding row2;
    public final SelectionRowBinding row3;
    public final TextView homeTeamText;
    public final TextView awayTeamText;
    public final View lockView;
    public final View inactiveOverlay;
    public final View unavailableOverlay;

    /**
     * All 24 arguments are stored without checks, mapped by position and not by name: groupLock
     * becomes selectionsGroup, imageEarlyPayout becomes sportIcon and imageViewArrows becomes
     * antepostIcon. selection1 to selection4 become row0 to row3, with the two selection-2 texts
     * stored as ouValue and ouText between row1 and row2.
     */
    public RowSearchedStandardEventBinding(@NonNull ConstraintLayout root, Group groupLock, ImageView imageEarlyPayout,
            ImageView imageViewArrows, ImageView imageViewBoostedOdds, ImageView imageViewFlag, ImageView imageViewFlagAway,
            ImageView imageViewFlagHome, ImageView imageViewTvIcon, TextView textViewDate, TextView textViewGameName,
            TextView textViewLabel, TextView textViewMatchName, SelectionRowBinding selection1,
            SelectionRowBinding selection2, TextView textViewSelection2HandicapOverunder, TextView textViewSelection2Name,
            SelectionRowBinding selection3, SelectionRowBinding selection4, TextView textViewTeam1, TextView textViewTeam2,
            View viewLock, View viewOverlay, View viewOverlaySelectionLive) {
        this.root = root;
        this.selectionsGroup = groupLock;
        this.sportIcon = imageEarlyPayout;
        this.antepostIcon = imageViewArrows;
        this.boostedIcon = imageViewBoostedOdds;
        this.regionIcon = imageViewFlag;
        this.awayIcon = imageViewFlagAway;
        this.homeIcon = imageViewFlagHome;
        this.streamIcon = imageViewTvIcon;
        this.startTimeText = textViewDate;
        this.groupName = textViewGameName;
        this.periodText = textViewLabel;
        this.headerText = textViewMatchName;
        this.row0 = selection1;
        this.row1 = selection2;
        this.ouValue = textViewSelection2HandicapOverunder;
        this.ouText = textViewSelection2Name;
        this.row2 = selection3;
        this.row3 = selection4;
        this.homeTeamText = textViewTeam1;
        this.awayTeamText = textViewTeam2;
        this.lockView = viewLock;
        this.inactiveOverlay = viewOverlay;
        this.unavailableOverlay = viewOverlaySelectionLive;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
