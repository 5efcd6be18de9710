/*
 * Stateless Jetpack Compose pieces for drawing a casino tournament card. They take their colours
 * from the `LocalAppColors` composition local and their text from `NameResolver` string keys.
 * `drawTournamentStatus` draws the uppercased status and calls `drawCountdown` only when the
 * status is ACTIVE or UPCOMING. `drawCountdown` picks a label and a target time, then hands the
 * caller's `onTimerFinished` to `AppUtils.composeTextLabel`. None of these functions keeps state,
 * so the caller decides placement through the `Modifier` it passes in.
 */
package app.casino.tournament

import android.graphics.Color as AndroidColor

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI

import java.util.Locale

import app.format.NameResolver
import app.theme.AppTheme.LocalAppColors
import app.util2.AppUtils
import app.theme.AppTheme as OraUtils

/**
 * Draws a dark overlay strip: full width, 53 dp tall, 50% transparent black, with `zIndex(1f)` so
 * it draws above siblings in the same parent that keep the default zIndex of 0.
 */
@Composable
fun drawDivider(modifier: Modifier) {
    // `background` comes before `padding` in the chain, so the dark fill covers all 53 dp and the
    // 10 dp top padding only affects content, of which there is none.
    Box(
        modifier = modifier
            .background(Color.Black.copy(alpha = 0.5f))
            .zIndex(1f)
            .fillMaxWidth()
            .height(53.dp)
            .padding(top = 10.dp)
    )
}

@Composable
fun drawInfoRow(modifier: Modifier) {
    Row(
        modifier = modifier.padding(top = 3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The caller's `modifier` is extended for the icon and the text as well as the row, so
        // anything the caller sets on it also applies to each child.
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            modifier = modifier.padding(start = 20.dp, top = 4.dp).size(16.dp),
            tint = Color(AndroidColor.parseColor("#757575"))
        )
        Text(
            text = NameResolver.localizedString("info_label"),
            modifier = modifier.padding(start = 4.dp, top = 4.dp),
            color = Color(AndroidColor.parseColor("#757575")),
            fontSize = 11.sp,
            textDecoration = TextDecoration.Underline
        )
    }
}

@Composable
fun drawJoinedRow(modifier: Modifier) {
    Row(
        modifier = modifier.padding(top = 3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Unlike `drawInfoRow`, the children start from a fresh `Modifier`, so the caller's
        // modifier shapes only the row; the icon and text share the same green so they read as one
        // "joined" marker.
        Icon(
            painter = rememberVectorPainter(Icons.Filled.CheckCircle),
            contentDescription = null,
            modifier = Modifier.padding(top = 4.dp, end = 3.dp).size(12.dp),
            tint = LocalAppColors.current.green17bb00
        )
        Text(
            text = NameResolver.localizedString("joined_label"),
            modifier = Modifier.padding(top = 4.dp, end = 13.dp),
            color = LocalAppColors.current.green17bb00,
            fontSize = 11.sp,
            textDecoration = TextDecoration.Underline
        )
    }
}

/**
 * Builds one line of bold white text. For a team with a count, position 3 and `playersCount` 5
 * give "<rank_label> #5 | 3". For a non-team, position 120 gives a person icon, then "120", then
 * `players_label` after a 3 dp gap. A team with a null count shows only the position.
 */
@Composable
fun drawPlayerRank(position: Int, playersCount: Int?, isTeam: Boolean) {
    val modifier: Modifier = Modifier
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both team pieces share the same check, so either both appear or neither does.
        if (isTeam && playersCount != null) {
            Text(
                text = NameResolver.localizedString("rank_label"),
                modifier = modifier,
                color = LocalAppColors.current.white,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
        if (isTeam && playersCount != null) {
            Text(
                text = " #" + playersCount + " | ",
                modifier = modifier,
                color = LocalAppColors.current.white,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // The person icon and the players label are shown only for non-teams, placed before and
        // after the position number respectively.
        if (!isTeam) {
            Icon(
                painter = painterResource(R.drawable.ic_person),
                contentDescription = null,
                modifier = modifier.padding(end = 2.dp),
                tint = Color.LightGray
            )
        }
        Text(
            text = position.toString(),
            modifier = modifier,
            color = LocalAppColors.current.white,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
        if (!isTeam) {
            Text(
                text = NameResolver.localizedString("players_label"),
                modifier = modifier.padding(start = 3.dp),
                color = LocalAppColors.current.white,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
fun drawTournamentStatus(
    modifier: Modifier,
    tournament: CasinoTournamentsUI,
    onTimerFinished: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Uppercasing with `Locale.ROOT` keeps the case mapping the same on every device locale,
        // for example avoiding Turkish dotted-i rules. The raw status string doubles as both the
        // translation key and the colour selector.
        Text(
            text = NameResolver.localizedString(tournament.status).uppercase(Locale.ROOT),
            modifier = Modifier.padding(top = 7.dp),
            color = OraUtils.statusColor(tournament.status),
            fontSize = 12.sp
        )
        // Any other status shows only the status word, with no countdown and no `onTimerFinished`
        // callback.
        if (tournament.status == "ACTIVE" || tournament.status == "UPCOMING") {
            drawCountdown(tournament) { onTimerFinished() }
        }
    }
}

@Composable
fun drawTitle(modifier: Modifier, title: String) {
    // At most two lines are shown; longer titles end in an ellipsis.
    Text(
        text = title,
        modifier = modifier,
        color = LocalAppColors.current.white,
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

@Composable
fun drawTournamentName(modifier: Modifier, tournament: CasinoTournamentsUI) {
    // `description` may be null, and so may its name; either case yields empty text rather than a
    // crash.
    val instruction = tournament.description
    val name = instruction?.name
    val text = if (name != null) {
        name.uppercase(Locale.ROOT)
    } else {
        ""
    }
    // The brush paints the glyphs with a blue-to-pink linear gradient across the text bounds
    // instead of a solid colour.
    Text(
        text = text,
        modifier = modifier,
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        style = TextStyle(
            brush = Brush.linearGradient(
                listOf(Color(0xFF1B4DFF), Color(0xFFFF51E3))
            )
        )
    )
}

@Composable
fun drawBadge(text: String) {
    // "#B3000000" is ARGB, meaning black at 179/255 (about 70%) opacity; the same 4 dp rounded
    // shape is used for both the fill and the border so their corners line up.
    Text(
        text = text,
        modifier = Modifier
            .background(Color(AndroidColor.parseColor("#B3000000")), RoundedCornerShape(4.dp))
            .border(1.dp, LocalAppColors.current.medium, RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = LocalAppColors.current.medium,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold
    )
}

// Shows the time left until an upcoming tournament starts or an active one ends.
@Composable
fun drawCountdown(tournament: CasinoTournamentsUI, onTimerFinished: () -> Unit) {
    // Only ACTIVE selects "ends in"; every other status, including UPCOMING, selects "starts in".
    Text(
        text = NameResolver.localizedString(
            if (tournament.status == "ACTIVE") "label_ends_in" else "label_starts_in"
        ).uppercase(Locale.ROOT),
        modifier = Modifier.padding(start = 7.dp, top = 7.dp),
        color = LocalAppColors.current.white,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold
    )
    // UPCOMING counts toward `startTime` and anything else toward `endTime`. Because
    // `drawTournamentStatus` calls this only for ACTIVE or UPCOMING, the label and the target time
    // always agree.
    AppUtils.composeTextLabel(
        if (tournament.status == "UPCOMING") tournament.startTime.toLong() else tournament.endTime.toLong(),
        Modifier.padding(start = 3.dp, top = 5.dp),
        OraUtils.statusColor(tournament.status),
        onTimerFinished
    )
}
