package belnonix

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BelnoNixUI
import casinogames.GameList
import app.casino.ui3.CasinoSectionPreviewUI
import app.constants.CasinoDefaultsConstants
import app.screens.ScreensData
import app.format.NameResolver

/**
 * Renders a single casino page section (spacer, header and game list).
 *
 * The recommender section gets a gradient background and its own header.
 *
 * @param screensData Receives the game list's show-more and game callbacks
 * @param section The section data from ViewModel state
 * @param sections Items listed in the section
 * @param isLoading True when still loading initial data; placeholder items are listed instead
 * @param selectedSectionId ID of the currently expanded section
 * @param activity Used to resolve the recommender subtitle
 * @param onSectionClick Callback when user taps the section
 */
@Composable
fun CasinoSectionContent(
    screensData: ScreensData,
    section: CasinoSectionPreviewUI,
    sections: List<CasinoSectionPreviewUI>,
    isLoading: Boolean,
    selectedSectionId: Int,
    activity: CasinoActivity,
    onSectionClick: (CasinoSectionPreviewUI) -> Unit
) {
    val sectionType = section.casinoPageSectionType
    // Only RECOMMENDER_UNSEEN sections get the gradient, the recommended header and
    // isRecommendedSection = true in GameList.
    val isRecommenderSection = (sectionType == BelnoNixUI.RECOMMENDER_UNSEEN)
    val sectionName = section.name

    val showAll by remember { mutableStateOf(false) }

    // Section spacer
    Spacer(Modifier.height(10.dp))

    // Background gradient for recommender
    val backgroundBrush = if (isRecommenderSection) {
        // Stops start at 0.5, so the top half is a solid first colour. The blend to the second
        // colour runs over the bottom half only.
        Brush.verticalGradient(
            0.5f to Color(AndroidColor.parseColor("#531540")),
            1.0f to Color(AndroidColor.parseColor("#030A0E"))
        )
    } else {
        // Non-recommender sections keep a brush too, but it is fully transparent. This way the
        // Column always gets the same background modifier.
        Brush.verticalGradient(
            0.5f to Color.Transparent,
            1.0f to Color.Transparent
        )
    }

    Column(
        modifier = Modifier.background(backgroundBrush),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // ── Section Header ────────────────────────────────
        if (isRecommenderSection) {
            // The recommender header is drawn regardless of isLoading or whether the section has
            // items.
            RecommendedHeader(
                sectionTitle = sectionName,
                subtitle = NameResolver.getName(
                    R.string.recommended_games_subtitle, activity
                )
            )
        } else if (!isLoading && showAll) {
            // Header is only shown while the section has items
            if (sections.isNotEmpty()) {
                SectionHeader(
                    section = section,
                    sectionName = sectionName
                )
            }
        } else {
            // This header is shown during loading and whenever the branch above is not taken, even
            // when sections is empty.
            SectionHeader(
                section = section,
                sectionName = sectionName
            )
        }

        // ── Game List ─────────────────────────────────────
        if (sections.isEmpty() && !isLoading) {
            // Empty state — no composable rendered
        } else {
            // While loading, the placeholder games are listed even when sections is empty. The
            // empty-state branch above only applies once loading has finished.
            val displayedGames = if (isLoading) {
                CasinoDefaultsConstants.defaultGames
            } else {
                sections
            }

            // A section is expanded only when its sectionId equals selectedSectionId, so at most
            // one section with that id is expanded at a time.
            val isExpanded = selectedSectionId == section.sectionId

            // The lambdas capture this section, so a tap or show-more always refers to this
            // section rather than one from the sections list.
            GameList(
                section = section,
                onSectionClick = { onSectionClick(section) },
                games = displayedGames,
                isExpanded = isExpanded,
                isRecommendedSection = isRecommenderSection,
                onShowMoreClick = { screensData.openSection(section) },
                onGameClick = { game -> screensData.openGame(game) }
            )
        }
    }
}
