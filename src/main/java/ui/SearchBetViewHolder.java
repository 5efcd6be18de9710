/*
 * Binds a bet search result from a SearchBetHeaderUI and ignores other event types. It shows a
 * flag image chosen from the sport id, region icon and league id, a status line and a team line.
 * For live events the status line is the period and match time, with the time in bold and the text
 * green. Otherwise it is the start date and time, shown in the other colour. The team line joins
 * the first two rivals and appends an arrow drawable, and a row click goes to an
 * ActionClickListener with code 26 carrying the model and this holder.
 */
package ui;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.common.util.TextUtil;
import be.evvaria.meridianbet.core.api.dto.response.search.SearchLeagueObjectV3;
import be.evvaria.meridianbet.core.api.dto.response.search.SearchRegionObjectV3;
import be.evvaria.meridianbet.core.api.dto.response.search.SearchSportObjectV3;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.SearchBetHeaderUI;

import app.format.TicketFormatUtils;


import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.header.databinding.DialogShowUrlBinding;

import app.cashout.ActionClickListener;


import app.ui.util.FlagResolver;

public final class SearchBetViewHolder extends EventViewHolder {

    public final DialogShowUrlBinding binding;
    public final Function1 onClick;

    public SearchBetViewHolder(DialogShowUrlBinding root, Function1 onClick) {
        super(root);
        this.binding = root;
        this.onClick = onClick;
    }

    @Override
    public final void bind(EventUI eventRowUI, final int position) {
        if (!(eventRowUI instanceof SearchBetHeaderUI)) return;

        SearchBetHeaderUI searchBetTicketUI = (SearchBetHeaderUI) eventRowUI;
        SearchSportObjectV3 sport = searchBetTicketUI.getSport();
        Long sportIdValue = sport != null ? sport.getSportId() : null;
        // A missing sport or sport id becomes -1, so the flag lookup always gets a primitive id.
        long sportId = sportIdValue != null ? sportIdValue : -1L;
        // The binding's fields serve other roles here: webView is the logo image,
        // progressBarWebView the status text and btnClose the team text.
        ImageView imageLogo = (ImageView) binding.webView;
        ConstraintLayout parentLayout = (ConstraintLayout) binding.rootView;
        TextView matchTitleText = (TextView) binding.progressBarWebView;
        SearchRegionObjectV3 region = searchBetTicketUI.getRegion();
        String categoryIcon = region != null ? region.getIconName() : null;
        SearchLeagueObjectV3 league = searchBetTicketUI.getLeague();
        Long leagueId = league != null ? league.getLeagueId() : null;

        FlagResolver.setFlagImageOptional(sportId, imageLogo, categoryIcon, leagueId, 16);

        String homeName = null;
        List<String> rivals = searchBetTicketUI.getRivals();

        // The home name is the first rival, or empty when the list is null or empty.
        if (rivals == null || rivals.isEmpty()) {
            homeName = "";
        } else {
            List<String> currentRivals = searchBetTicketUI.getRivals();
            if (currentRivals != null) {
                homeName = currentRivals.get(0);
            }
        }

        String awayName = null;
        List<String> allRivals = searchBetTicketUI.getRivals();
        int rivalCount = 0;
        if (allRivals != null) rivalCount = allRivals.size();
        // The away name is the second rival only when at least two exist; otherwise it ends up
        // empty.
        if (rivalCount > 1) {
            List<String> awayRivals = searchBetTicketUI.getRivals();
            if (awayRivals != null) {
                awayName = awayRivals.get(1);
            }
        }
        if (awayName == null) awayName = "";
        // The separator is added only for a non-empty away name. Example: rivals A and B give A -
        // B, and a single rival A gives just A.
        String teamNames = homeName + (awayName.length() > 0 ? " - ".concat(awayName) : "");

        boolean live = searchBetTicketUI.isLive();
        CharSequence matchName;

        if (live) {
            String period = searchBetTicketUI.getPeriodDescription();
            if (period == null) {
                period = "";
            }
            String time = searchBetTicketUI.getMatchTime();
            if (time == null) {
                time = "";
            }

            // A null period or time becomes empty, so the word null is never shown.
            String matchText = period + " " + time;
            SpannableString spannableString = new SpannableString(matchText);
            matchName = spannableString;

            // Bold the match time part of the text
            int indexTimePart = matchText.indexOf(time);
            // indexOf returns the first match. Example: period 2H and time 67' give 2H 67', bolded
            // from 3 to 6.
            if (indexTimePart >= 0) {
                int indexTimePartEnd = indexTimePart + time.length();
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(boldSpan, indexTimePart, indexTimePartEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            String startText = "";
            // The timestamp is read as epoch milliseconds by java.util.Date and formatted by
            // TicketFormatUtils as a date part and a time part joined by a space; with no
            // timestamp the line stays empty.
            Number tsStart = searchBetTicketUI.getTsStart();
            if (tsStart != null) {
                long timeTs = tsStart.longValue();
                String fullDate = TicketFormatUtils.formatDayMonth(new Date(timeTs));
                String fullTime = TicketFormatUtils.formatTimeHourMinute(new Date(timeTs));
                startText = fullDate + " " + fullTime;
            }
            matchName = startText;
        }

        matchTitleText.setText(matchName);
        matchTitleText.setTextColor(parentLayout.getContext().getColor(live ? R.color.green : R.color.my_custom_white_color));

        ((TextView) binding.btnClose).setText(TextUtil.INSTANCE.mergeTextAndImage(teamNames, R.drawable.ic_yellow_arrow_right_point, parentLayout.getContext()));

        // The listener gets the bound model and this holder, not the position.
        parentLayout.setOnClickListener(new ActionClickListener(26, eventRowUI, this));
    }
}
