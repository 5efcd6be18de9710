/*
 * Binds one row of an event list: team names, start time and date or the live time, per-period
 * results, and a stream icon. Its colors depend on whether the event id equals the adapter's
 * sportId and whether the game's state is in the blocked set. A click on the row goes to a
 * ClickActionListener built with the adapter and the item. Results come from
 * eventRow.results(true); up to four period pairs fill fixed slots, and when the list is not empty
 * its last entry fills a separate last-result slot.
 */
package app.betting.actions;

import android.widget.TextView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventRowUI;
import be.evvaria.meridianbet.core.modelui.EventUI;

import java.util.Date;
import java.util.List;

import app.constants.GameVisibilityConstants;
import app.format.TicketFormatUtils;
import app.ui.binding.EventRowBinding;
import app.ui.util.ViewUtilsKt2;

public final class EventRowViewHolder extends EventBaseHolder {

    public final EventListAdapter adapter;
    public final EventRowBinding binding;

    public EventRowViewHolder(EventListAdapter adapter, EventRowBinding binding) {
        super(binding);
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void bind(EventUI item, int position) {
        if (item instanceof EventRowUI) {

            // A new listener is set on every bind, so a reused row never reports the item it
            // showed before.
            binding.rowLayout.setOnClickListener(new ClickActionListener(
                    0,
                    adapter,
                    item
            ));

            EventRowUI eventRow = (EventRowUI) item;

            // Both backgrounds are set explicitly because holders are reused; only the row whose
            // id equals adapter.sportId is highlighted.
            binding.rowLayout.setBackgroundResource(
                    eventRow.getId() == adapter.sportId
                            ? R.drawable.bg_sport_drop_down_item_selected
                            : R.drawable.bg_sport_drop_down_item
            );

            // A blocked state changes only the colors below; the click listener above is set
            // either way.
            boolean isBlockedGame = GameVisibilityConstants.visibilityStatuses.contains(eventRow.getState());

            TextView first0 = binding.result0First;
            TextView second0 = binding.result0Second;
            TextView first1 = binding.result1First;
            TextView second1 = binding.result1Second;
            TextView first2 = binding.result2First;
            TextView second2 = binding.result2Second;
            TextView first3 = binding.result3First;
            TextView second3 = binding.result3Second;
            TextView firsts = binding.resultLastFirst;
            TextView firstsSecond = binding.resultLastSecond;
            TextView awayName = binding.awayTeamText;
            TextView date = binding.dateText;
            TextView homeName = binding.homeTeamText;
            TextView time = binding.timeText;

            // Time and date always use this selection-based color, while the team names switch to
            // the blocked color when the game is blocked.
            int dropDownItemTextColor = binding.rowLayout.getContext().getColor(
                    (eventRow.getId() == adapter.sportId)
                            ? R.color.single_event_event_row_text_selected
                            : R.color.single_event_event_row_text_default
            );

            int nameTextColor = isBlockedGame
                    ? binding.rowLayout.getContext().getColor(R.color.match_details_blocked_text_color)
                    : dropDownItemTextColor;

            // scoreTextColor is for the last-result pair, and resultTextColor is for the four
            // period pairs.
            int scoreTextColor = isBlockedGame
                    ? binding.rowLayout.getContext().getColor(R.color.match_details_blocked_result_text_color)
                    : binding.rowLayout.getContext().getColor(R.color.event_result);

            int resultTextColor = isBlockedGame
                    ? binding.rowLayout.getContext().getColor(R.color.match_details_blocked_text_color)
                    : binding.rowLayout.getContext().getColor(R.color.sport_drop_down_item_text_result);

            time.setTextColor(dropDownItemTextColor);
            date.setTextColor(dropDownItemTextColor);
            homeName.setTextColor(nameTextColor);
            awayName.setTextColor(nameTextColor);

            homeName.setText(eventRow.getHomeTeam());
            awayName.setText(eventRow.getAwayTeam());

            // Exactly one of the live and prematch groups is shown, depending on the live flag.
            ViewUtilsKt2.setVisibleOrGone(binding.liveGroup, eventRow.getLive());
            ViewUtilsKt2.setVisibleOrGone(binding.prematchGroup, !eventRow.getLive());

            // The start time is read as epoch milliseconds, because that is what the
            // java.util.Date constructor expects.
            time.setText(TicketFormatUtils.formatTimeHourMinute(new Date(eventRow.getStartTime())));
            date.setText(TicketFormatUtils.formatDayMonth(new Date(eventRow.getStartTime())));
            binding.liveTimeText.setText(eventRow.liveTime());

            // Slot k is filled only when the list has more than k + 1 entries, so the final entry
            // goes only into the last slot. For example, 3 entries put entries 0 and 1 into slots
            // 0 and 1 and entry 2 into the last slot.
            List<?> ex = eventRow.results(true);
            if (ex.size() > 4) {
                EventListAdapter.bindResultPair(this.adapter, first3, second3, 3, ex);
            }
            if (ex.size() > 3) {
                EventListAdapter.bindResultPair(this.adapter, first2, second2, 2, ex);
            }
            if (ex.size() > 2) {
                EventListAdapter.bindResultPair(this.adapter, first1, second1, 1, ex);
            }
            if (ex.size() > 1) {
                EventListAdapter.bindResultPair(this.adapter, first0, second0, 0, ex);
            }
            if (!ex.isEmpty()) {
                EventListAdapter.bindResultPair(this.adapter, firsts, firstsSecond, ex.size() - 1, ex);
            }

            // These thresholds match the fills above: resultGroup4 down to resultGroup1 follow
            // slots 3 to 0, and resultGroup0 follows the last slot. A slot not filled on this bind
            // is hidden instead of showing a previous item's results.
            ViewUtilsKt2.setVisibleOrGone(binding.resultGroup4, ex.size() > 4);
            ViewUtilsKt2.setVisibleOrGone(binding.resultGroup3, ex.size() > 3);
            ViewUtilsKt2.setVisibleOrGone(binding.resultGroup2, ex.size() > 2);
            ViewUtilsKt2.setVisibleOrGone(binding.resultGroup1, ex.size() > 1);
            ViewUtilsKt2.setVisibleOrGone(binding.resultGroup0, !ex.isEmpty());

            // Colors are set on every slot, filled or not, so a slot revealed by a later bind
            // already has the right color.
            first3.setTextColor(resultTextColor);
            second3.setTextColor(resultTextColor);
            first2.setTextColor(resultTextColor);
            second2.setTextColor(resultTextColor);
            first1.setTextColor(resultTextColor);
            second1.setTextColor(resultTextColor);
            first0.setTextColor(resultTextColor);
            second0.setTextColor(resultTextColor);
            firsts.setTextColor(scoreTextColor);
            firstsSecond.setTextColor(scoreTextColor);

            ViewUtilsKt2.setVisibleOrGone(binding.streamIcon, eventRow.hasAnyStream());
        }
    }
}
