/*
 * Holds the views of one event row under names that differ from the layout ids. The constructor is
 * the only way in, and it fixes the mapping from id-named parameters to fields. Nothing is looked
 * up or checked here; the caller supplies every view, so a change to the layout means changing the
 * caller and this constructor together.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of row_event_match_details_drop_down, one event of the single event screen's match
 * drop-down (EventListAdapter, EventRowViewHolder). The result pairs run from the half time
 * (result0) through the periods (result1..3) to the final score (resultLast); each pair is home
 * first, away second, and resultGroup0..4 show the final, half time and period pairs.
 */
public final class EventRowBinding implements ViewBinding {
    public final ConstraintLayout rowLayout;
    public final Group liveGroup;
    public final Group resultGroup2;
    public final Group resultGroup3;
    public final Group resultGroup4;
    public final Group resultGroup1;
    public final Group resultGroup0;
    public final Group prematchGroup;
    public final ImageView streamIcon;
    public final TextView liveTimeText;
    public final TextView result1Second;
    public final TextView result1First;
    public final TextView result2Second;
    public final TextView result2First;
    public final TextView result3Second;
    public final TextView result3First;
    public final TextView resultLastSecond;
    public final TextView resultLastFirst;
    public final TextView result0Second;
    public final TextView result0First;
    public final TextView homeTeamText;
    public final TextView awayTeamText;
    public final TextView timeText;
    public final TextView dateText;

    /**
     * Takes the views in the order EventListAdapter looks them up (by id, alphabetically).
     */
    public EventRowBinding(ConstraintLayout rowLayout, Group groupLiveTime, Group groupResult1,
                           Group groupResult2, Group groupResult3, Group groupResultHt, Group groupResultR,
                           Group groupStandardTime, ImageView tvIcon, TextView liveTime,
                           TextView result1Away, TextView result1Home, TextView result2Away,
                           TextView result2Home, TextView result3Away, TextView result3Home,
                           TextView resultFinalAway, TextView resultFinalHome, TextView resultHtAway,
                           TextView resultHtHome, TextView team1, TextView team2, TextView time1,
                           TextView time2) {
        // The seven Group parameters share one type, and so do the fourteen TextView parameters,
        // so only position decides where a view lands; a reordered call compiles silently.
        this.rowLayout = rowLayout;
        this.liveGroup = groupLiveTime;
        // The group numbering shifts by one: groupResult1 goes to resultGroup2, groupResult2 to
        // resultGroup3 and groupResult3 to resultGroup4. Meanwhile groupResultHt becomes
        // resultGroup1 and groupResultR becomes resultGroup0.
        this.resultGroup2 = groupResult1;
        this.resultGroup3 = groupResult2;
        this.resultGroup4 = groupResult3;
        this.resultGroup1 = groupResultHt;
        this.resultGroup0 = groupResultR;
        this.prematchGroup = groupStandardTime;
        this.streamIcon = tvIcon;
        this.liveTimeText = liveTime;
        // Away views land in the Second fields and home views in the First fields. For example,
        // resultHtAway becomes result0Second and resultHtHome becomes result0First.
        this.result1Second = result1Away;
        this.result1First = result1Home;
        this.result2Second = result2Away;
        this.result2First = result2Home;
        this.result3Second = result3Away;
        this.result3First = result3Home;
        this.resultLastSecond = resultFinalAway;
        this.resultLastFirst = resultFinalHome;
        this.result0Second = resultHtAway;
        this.result0First = resultHtHome;
        // team1 and team2 become homeTeamText and awayTeamText; time1 and time2 become timeText
        // and dateText.
        this.homeTeamText = team1;
        this.awayTeamText = team2;
        this.timeText = time1;
        this.dateText = time2;
    }

    @Override
    public View getRoot() {
        return rowLayout;
    }
}
