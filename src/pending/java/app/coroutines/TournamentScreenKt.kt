/*
 * Builds the tournament details screen, in which renderTournament keeps the selected tab index and
 * a flag that hides the tab row, and draws the content for index 0, 1 or 2. Tab 0 shows a
 * horizontally scrolling row of reward cards built by renderRewards and renderReward, then the
 * tournament rules rendered as HTML in a WebView by renderHtml. Tabs 1 and 2 hand off to the
 * players and games views. The games view reports playing state through a callback that both hides
 * the tab row here and forwards the value to the caller's onPlayingChange.
 */
package app.coroutines

import android.webkit.WebView

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.RewardUI

import app.casino.ui.CasinoTournamentViewModel

import java.util.Locale

import app.format.NameResolver
import app.theme.meridian.MeridianTheme
import app.theme.meridian.MeridianTextStyles

import imageresult.CoilImageComposable

/**
 * Tournament details: a tab row (terms, players, games) above the selected tab's content.
 * [openGames] starts on the games tab, otherwise [openPlayers] starts on the players tab.
 */
@androidx.compose.runtime.Composable
public fun renderTournament(
    openPlayers: Boolean,
    openGames: Boolean,
    origin: Int,
    state: CasinoTournamentsUI,
    startPlaying: (String) -> Unit,
    onBackPressed: () -> Unit,
    onPlayingChange: (Boolean) -> Unit,
    viewModel: CasinoTournamentViewModel,
    makePick: (String) -> Unit,
    commonLabels: List<String>,
) {
    // These are translation keys, not display text; the list order fixes the indices that
    // selectedTab and the when below rely on.
    val tabs = listOf("tournaments_terms_and_conditions", "tournaments_players", "tournaments_games")
    // Set from the games tab; hides the tab row while true.
    val hideTabs = remember { mutableStateOf(false) }
    // Keyed on both flags, so a change in either flag drops the user's current choice and
    // recomputes the starting tab; hideTabs is not keyed and keeps its value.
    var selectedTab by remember(openPlayers, openGames) {
        mutableStateOf(
            when {
                // Games wins over players: with openPlayers = true and openGames = true the screen
                // starts on index 2.
                openGames -> 2
                openPlayers -> 1
                else -> 0
            }
        )
    }

    Column(modifier = Modifier.fillMaxSize().navigationBarsPadding()) {
        // The tab row is shown only while the games tab is not playing and the view model reports
        // no loading; in either of those states the user cannot switch tabs,
        // and the current tab's content takes the full height.
        if (!hideTabs.value && !viewModel.isLoading) {
            // With an empty indicator, no indicator is drawn, so the selected tab is marked only
            // by Tab's own selected styling.
            TabRow(
                selectedTabIndex = selectedTab,
                containerColor = MeridianTheme.LocalMeridianColors.current.onBackground_3,
                indicator = {},
                tabs = {
                    tabs.forEachIndexed { index, key ->
                        Tab(
                            selected = selectedTab == index,
                            onClick = { selectedTab = index },
                            text = { Text(NameResolver.translate(key)) },
                        )
                    }
                },
            )
        }
        // Any index other than 0, 1 or 2 draws no content, and only those three values can be
        // assigned here.
        when (selectedTab) {
            0 -> Column(
                modifier = Modifier.fillMaxSize().background(
                    Brush.linearGradient(
                        0f to MeridianTheme.LocalMeridianColors.current.gradientStart,
                        0.15f to MeridianTheme.LocalMeridianColors.current.gradientEnd,
                        1f to MeridianTheme.LocalMeridianColors.current.gradientEnd,
                    )
                )
            ) {
                // The header above the reward cards uses the "tournaments_prices" key, separate
                // from the terms key used for the tab title.
                Text(
                    text = NameResolver.translate("tournaments_prices"),
                    modifier = Modifier.padding(10.dp),
                    fontWeight = FontWeight.Bold,
                    style = MeridianTextStyles.sectionTitle,
                )
                renderRewards(state.rewards)
                // A padded Spacer with no content gives 16 dp of vertical gap between the reward
                // row and the terms heading.
                Spacer(modifier = Modifier.padding(top = 16.dp))
                Text(
                    text = NameResolver.translate("tournaments_terms_and_conditions"),
                    modifier = Modifier.padding(10.dp),
                    fontWeight = FontWeight.Bold,
                    style = MeridianTextStyles.sectionTitle,
                )
                // A missing description or missing rules renders an empty body rather than
                // skipping the WebView.
                renderHtml(state.description?.rules ?: "")
            }
            1 -> TournamentsPlayersTabView(origin, state, viewModel, commonLabels)
            2 -> TournamentsGamesTabView(
                startPlaying,
                onBackPressed,
                { playing: Boolean ->
                    hideTabs.value = playing
                    // The tab row is hidden before the caller is notified, so this screen's layout
                    // and the caller see the same playing state.
                    onPlayingChange(playing)
                },
                viewModel,
                makePick,
            )
        }
    }
}

@androidx.compose.runtime.Composable
public fun renderRewards(rewards: List<RewardUI>) {
    // The scroll position is remembered across recompositions, so the reward row keeps its offset
    // while the terms tab stays shown.
    val scrollState = rememberLazyListState()
    LazyRow(state = scrollState) {
        items(rewards) { reward -> renderReward(reward) }
    }
}

@androidx.compose.runtime.Composable
public fun renderReward(reward: RewardUI) {
    // Each reward card has a fixed 160 by 90 dp size with a 10 dp leading gap, so the row's width
    // grows with the number of rewards.
    Box(
        modifier = Modifier
            .padding(start = 10.dp)
            .height(90.dp)
            .width(160.dp)
            .border(BorderStroke(1.dp, MeridianTheme.LocalMeridianColors.current.onSurface), RoundedCornerShape(8.dp)),
    ) {
        // Only the first description's icon is used; with an empty descriptions list the url is
        // null and CoilImageComposable receives no address.
        CoilImageComposable(
            url = reward.descriptions.getOrNull(0)?.iconUrl,
            modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
        )
        // The text column takes 55 percent of the card width and sits at the right edge, leaving
        // the left part of the image uncovered.
        Column(
            modifier = Modifier.padding(end = 8.dp).fillMaxWidth(0.55f).align(Alignment.CenterEnd),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.End,
        ) {
            // Joins the reward name and a translated label, both upper-cased with Locale.ROOT for
            // locale-independent casing; a reward with isPositionRangeEnabled gets the
            // "places_label" text and others get "place_label".
            Text(
                text = "${reward.name.uppercase(Locale.ROOT)} ${NameResolver.translate(if (reward.isPositionRangeEnabled) "places_label" else "place_label")
                    .uppercase(Locale.ROOT)}",
                color = MeridianTheme.LocalMeridianColors.current.onSurface,
                fontSize = 10.sp,
                textAlign = TextAlign.End,
                maxLines = 1,
            )
            // Falls back to an empty string when the reward has no descriptions, so the card still
            // shows its title line.
            Text(
                text = reward.descriptions.getOrNull(0)?.value ?: "",
                color = MeridianTheme.LocalMeridianColors.current.textSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.End,
                lineHeight = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
            )
        }
    }
}

/**
 * Shows [html] in a WebView, wrapped in a page with a transparent background and white text.
 */
@androidx.compose.runtime.Composable
public fun renderHtml(html: String) {
    // The rules text is inserted into the body as it stands, without escaping, so any markup it
    // contains is rendered by the WebView.
    val htmlString = """
        <html>
        <head>
            <style>
                body {
                    background-color: transparent; 
                    color: #ffffff; 
                }
            </style>
        </head>
        <body>
            ${html}
        </body>
        </html>
        """.trimIndent()
    // The factory loads the page when the WebView is created, and the update block loads
    // htmlString again into the same view, so new html replaces the shown page without building a
    // new WebView; the null base URL means the page has no base address for relative links.
    AndroidView(factory = { context -> WebView(context).also { webView -> webView.loadDataWithBaseURL(null, htmlString, "text/html", "UTF-8", null) } }) { webView ->
        webView.loadDataWithBaseURL(null, htmlString, "text/html", "UTF-8", null)
    }
}
