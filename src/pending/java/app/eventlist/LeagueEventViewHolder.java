/*
 * Binds a league event row from a LeagueEventUI: the teams, the start date and time, the indicator
 * icons, a count of further selections, and four selection slots filled from the selected game
 * group. bindSelectionPair fills one slot and attaches LeagueSelectionClickListeners, which call
 * back into onSelectionClick to toggle that selection in the ticket. For over/under and handicap
 * groups, slot two also shows the group's line value.
 */
package app.eventlist;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.common.util.ExstensionKt;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.GameUI;
import be.evvaria.meridianbet.core.modelui.LeagueEventUI;
import be.evvaria.meridianbet.core.modelui.SelectionUI;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.betting.actions.ClickActionListener;
import app.braratro.AddRemoveSelection;
import app.ui.binding.DualSelectionGroupBinding;
import app.format.NameResolver;
import app.format.SportInfo;
import app.format.TicketFormatUtils;
import util.ViewUtilsKt;

public final class LeagueEventViewHolder extends BaseEventHolder {

    public final DualSelectionGroupBinding binding;
    public final Function1 onItemClick;
    /**
     * Always false, since the only constructor sets it. It is passed to each bindSelectionPair
     * call and on to selectionBackground.
     */
    public final Boolean defaultFlag;

    public LeagueEventViewHolder(DualSelectionGroupBinding binding, Function1 onItemClick) {
        super(binding);
        this.binding = binding;
        this.onItemClick = onItemClick;
        this.defaultFlag = false;
    }

    @Override
    public final void bind(EventUI item, int position) {
        if (!(item instanceof LeagueEventUI)) return;
        DualSelectionGroupBinding view = binding;
        // A click anywhere on the row goes to ClickActionListener with action code 7.
        view.root.setOnClickListener(new ClickActionListener(7, this, item));
        TextView gameName = view.gameName;
        TextView secondSelectionValue = (TextView) view.secondSelectionValue;
        TextView secondSelectionName = (TextView) view.secondSelectionName;
        TextView secondSelectionOdds = (TextView) view.secondSelectionOdds;
        ImageView sportIcon = view.sportIcon;
        ViewUtilsKt.setVisibleOrGone(gameName, ((LeagueEventUI) item).showGameName());
        String text2 = "";
        String name;
        GameUI selectedGroup = ((LeagueEventUI) item).getSelectedGroup();
        // A missing group or name writes an empty string, which clears text left by a recycled
        // row.
        if (selectedGroup != null && (name = selectedGroup.getName()) != null) {
            text2 = name;
        }
        gameName.setText(text2);
        ViewUtilsKt.setVisibleOrGone((ImageView) view.streamIcon, ((LeagueEventUI) item).hasAnyStream());
        int earlyPayoutIcon = SportInfo.getEarlyPayoutIcon(((LeagueEventUI) item).getSportId());
        sportIcon.setImageResource(earlyPayoutIcon);
        ViewUtilsKt.setVisibleOrGone(sportIcon, ((LeagueEventUI) item).getHasEarlyPayout());
        ViewUtilsKt.setVisibleOrGone(view.boostedOdds, ((LeagueEventUI) item).getBoostedOdds());
        // The label is "+ " followed by the number; for example, 5 gives "+ 5", shown underlined.
        ExstensionKt.setUnderlineText(view.moreSelections, "+ " + ((LeagueEventUI) item).getNumberOfVisibleSelections());
        ((TextView) view.homeTeam).setText(((LeagueEventUI) item).getHomeTeam());
        ((TextView) view.awayTeam).setText(((LeagueEventUI) item).getAwayTeam());
        // Both parts come from the same start time in epoch milliseconds, and the day-month and
        // hour-minute texts are joined by one space.
        view.startTime.setText(TicketFormatUtils.formatDayMonth(new Date(((LeagueEventUI) item).getStartTime())) + " " +
                TicketFormatUtils.formatTimeHourMinute(new Date(((LeagueEventUI) item).getStartTime())));

        // Over/under and handicap games show the line value in place of the second selection
        int i = 0;
        // i becomes 1 only when a group exists and is over/under or handicap; with no selected
        // group it stays 0.
        GameUI selectedGroup2 = ((LeagueEventUI) item).getSelectedGroup();
        if (selectedGroup2 != null && selectedGroup2.isOverUnderOrHandicap()) {
            i = 1;
        }

        bindSelectionPair(view.firstSelectionOdds, (TextView) view.firstSelectionName, 0, (LeagueEventUI) item, this.defaultFlag);
        bindSelectionPair(secondSelectionOdds, secondSelectionName, 1, (LeagueEventUI) item, this.defaultFlag);
        // For line games the third slot binds index 1 instead of 2. For example, a two-selection
        // over/under group fills slots one, two and three from indexes 0, 1 and 1.
        bindSelectionPair((TextView) view.thirdSelectionOdds, (TextView) view.thirdSelectionName, i != 0 ? 1 : 2,
                (LeagueEventUI) item, this.defaultFlag);
        // The fourth slot always reads index 3, so it is hidden when the group has fewer than four
        // selections.
        bindSelectionPair((TextView) view.fourthSelectionOdds, (TextView) view.fourthSelectionName, 3, (LeagueEventUI) item, this.defaultFlag);

        // This branch runs after the four slot bindings, so its name text, color and visibility
        // override what slot two was just given.
        if (i != 0) {
            ViewUtilsKt.setVisibleOrGone(secondSelectionName, true);
            secondSelectionName.setTextColor(secondSelectionName.getContext().getColor(R.color.overunder_text_color));
            // "OU" is the fallback key when the group has no over/under resource.
            String text3 = "OU";
            String alias;
            GameUI selectedGroup3 = ((LeagueEventUI) item).getSelectedGroup();
            if (selectedGroup3 != null && (alias = selectedGroup3.getOverUnderResource()) != null) {
                text3 = alias;
            }
            secondSelectionName.setText(NameResolver.resolveAlias(text3));
            // This condition repeats the check behind i and adds availability, so slot two's odds
            // and value show only for an available line group.
            ViewUtilsKt.setVisibleOrGone(secondSelectionOdds,
                    ((LeagueEventUI) item).getSelectedGroup() != null &&
                            ((LeagueEventUI) item).getSelectedGroup().isOverUnderOrHandicap() &&
                            ((LeagueEventUI) item).getSelectedGroup().isAvailable());
            ViewUtilsKt.setVisibleOrGone(secondSelectionValue,
                    ((LeagueEventUI) item).getSelectedGroup() != null &&
                            ((LeagueEventUI) item).getSelectedGroup().isOverUnderOrHandicap() &&
                            ((LeagueEventUI) item).getSelectedGroup().isAvailable());

            double doubleValue3 = 0.0;
            Double overUnderHandicapValue;
            GameUI selectedGroup4 = ((LeagueEventUI) item).getSelectedGroup();
            if (selectedGroup4 != null && (overUnderHandicapValue = selectedGroup4.getOverUnderHandicapValue()) != null) {
                doubleValue3 = overUnderHandicapValue;
            }
            secondSelectionValue.setText(TicketFormatUtils.formatTwoDecimalsCeiling(doubleValue3));
            {
                // The line value is read again to pick a text size for it, defaulting to 0.0 when
                // it is absent.
                double doubleValue4 = 0.0;
                GameUI selectedGroup5 = ((LeagueEventUI) item).getSelectedGroup();
                if (selectedGroup5 != null) {
                    Double overUnderHandicapValue2 = selectedGroup5.getOverUnderHandicapValue();
                    if (overUnderHandicapValue2 != null) {
                        doubleValue4 = overUnderHandicapValue2;
                    }
                }
                ViewUtilsKt.setTextSizeForValue(secondSelectionValue, doubleValue4);
            }
            // Clearing the listener also removes any listener left from an earlier bind.
            secondSelectionValue.setOnClickListener(null);

        } else {
            // 8 is View.GONE, which hides the value view for groups that are not line games.
            secondSelectionValue.setVisibility(8);
        }
        // Each of these three views is shown when its negated condition holds, meaning selections
        // are unavailable or the event is not active.
        ViewUtilsKt.setVisibleOrGone((Group) view.selectionsGroup, !((LeagueEventUI) item).selectionsAvailable());
        ViewUtilsKt.setVisibleOrGone(view.activeIndicator, !((LeagueEventUI) item).activeEvent());
        ViewUtilsKt.setVisibleOrGone(view.noSelectionsIndicator, !((LeagueEventUI) item).selectionsAvailable());

    }

    /**
     * Handles a tap on one slot. It looks up the selection id at rowPosition in the selected
     * group, sends AddRemoveSelection, flips the captured selection's inTicket flag, then repaints
     * the slot's background and text color. This lets the change show without a rebind.
     */
    public final void onSelectionClick(TextView view,
                                       int rowPosition,
                                       LeagueEventUI item,
                                       SelectionUI selection) {
        GameUI selectedGroup = item.getSelectedGroup();
        String selectionId = getSelectionId(rowPosition, selectedGroup != null ? selectedGroup.getSelections() : null);
        // When no id is found, nothing is sent and nothing is repainted.
        if (selectionId == null) return;

        onItemClick.invoke(new AddRemoveSelection(selectionId));
        // The flip comes before the repaint so the helpers below can reflect the toggled state. A
        // null selection skips the flip.
        if (selection != null) selection.setInTicket(!selection.getInTicket());
        GameUI selectedGroup2 = item.getSelectedGroup();
        view.setBackgroundResource(BaseEventHolder.selectionBackground(
                selectedGroup2 != null ? selectedGroup2.getSelections() : null, rowPosition, Boolean.FALSE));
        Context context = view.getContext();
        GameUI selectedGroup3 = item.getSelectedGroup();
        int selectionTextColor = getSelectionTextColor(rowPosition, selectedGroup3 != null ? selectedGroup3.getSelections() : null);
        view.setTextColor(context.getColor(selectionTextColor));

    }

    /**
     * Fills one slot. The name and price views are visible only when rowPosition is inside the
     * group's selection list and the group is available. For example, with three selections,
     * rowPosition 3 hides both views but still gets listeners and texts.
     */
    public final void bindSelectionPair(TextView view,
                                        TextView nameView,
                                        int rowPosition,
                                        LeagueEventUI item,
                                        Boolean defaultFlag) {
        GameUI selectedGroup = item.getSelectedGroup();
        List<SelectionUI> selections;
        int size = 0;
        if (selectedGroup != null && (selections = selectedGroup.getSelections()) != null) {
            size = selections.size();
        }
        // A size of 0 covers both a missing group and a missing list, so the slot is hidden in
        // either case.
        boolean isActiveRow = rowPosition < size;
        if (isActiveRow) {
            isActiveRow = item.getSelectedGroup() != null && item.getSelectedGroup().isAvailable();
        }
        ViewUtilsKt.setVisibleOrGone(nameView, isActiveRow);
        // The name color is reset on every bind, which undoes the over/under color slot two may
        // have had for an earlier item.
        nameView.setTextColor(nameView.getContext().getColor(R.color.game_name_text_color));

        ViewUtilsKt.setVisibleOrGone(view, isActiveRow);

        GameUI selectedGroup2 = item.getSelectedGroup();
        // This selection is captured by both listeners, so a click toggles the object that was
        // seen at bind time.
        SelectionUI activeSelection = getSelection(rowPosition, selectedGroup2 != null ? selectedGroup2.getSelections() : null);

        GameUI selectedGroup3 = item.getSelectedGroup();
        int backgroundResource = BaseEventHolder.selectionBackground(selectedGroup3 != null ? selectedGroup3.getSelections() : null,
                rowPosition, defaultFlag);
        view.setBackgroundResource(backgroundResource);

        Context context = view.getContext();
        GameUI selectedGroup5 = item.getSelectedGroup();
        int selectionTextColor = getSelectionTextColor(rowPosition, selectedGroup5 != null ? selectedGroup5.getSelections() : null);
        view.setTextColor(context.getColor(selectionTextColor));

        // Both views route to onSelectionClick with the price view, so a tap on either one
        // repaints the price view.
        nameView.setOnClickListener(new LeagueSelectionClickListener(this, view, rowPosition, item, activeSelection, 0));
        view.setOnClickListener(new LeagueSelectionClickListener(this, view, rowPosition, item, activeSelection, 1));

        GameUI selectedGroup6 = item.getSelectedGroup();
        nameView.setText(getSelectionName(rowPosition, selectedGroup6 != null ? selectedGroup6.getSelections() : null));
        GameUI selectedGroup7 = item.getSelectedGroup();
        view.setText(getSelectionPrice(rowPosition, selectedGroup7 != null ? selectedGroup7.getSelections() : null));

    }

}
