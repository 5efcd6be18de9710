/*
 * Renders a casino game filter panel with a header and then a provider group and a category group
 * of selectable chips. FilterPanel turns the nullable provider and category models into FilterItem
 * lists and marks each item selected when its id is in the matching selected-id list. FilterGroup
 * keeps only its own expanded/collapsed state and lays out one FilterChip per item. A chip tap
 * travels up through FilterGroup, which hands the caller a copy of the item with isSelected
 * flipped. Selection itself is not stored here, so a chip only changes look once the caller
 * recomposes with updated id lists.
 */
package app.casino.ui5

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt

import app.casino.listener.ContinuationFlow
import app.format.NameResolver
import app.theme.AppTextStyles
import app.theme.LocalAppColors

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.SearchCasinoCategoryUI
import be.evvaria.meridianbet.core.usecase.model.FilterItem
import be.evvaria.meridianbet.core.usecase.model.SearchCasinoProviderUI

@Composable
fun FilterPanel(
    categories: List<SearchCasinoCategoryUI>?,
    providers: List<SearchCasinoProviderUI>?,
    selectedProviderIds: List<Int>,
    selectedCategoryIds: List<Int>,
    gamesCount: Int,
    onClearAll: () -> Unit,
    onCategorySelected: (FilterItem) -> Unit,
    onProviderSelected: (FilterItem) -> Unit,
    listener: ContinuationFlow
) {

    // True when either id list is non-empty, for example no providers and categories [3] gives
    // true. Keying remember on both lists rebuilds the derived state whenever the caller passes
    // new list instances.
    val filterSelected = remember(selectedProviderIds, selectedCategoryIds) { derivedStateOf {
        selectedProviderIds.isNotEmpty() || selectedCategoryIds.isNotEmpty()
    } }

    Column(
        horizontalAlignment = Alignment.Start
    ) {

        //Header Layout
        Image(
            painter = painterResource(R.drawable.casino_search_header_line_background),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(12.dp)
        )

        Row(modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text = NameResolver.resolveAlias("filter_games"), style = AppTextStyles.panelTitle)

            // The weighted spacer takes the free width, which pushes the pill buttons to the end
            // of the header row.
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier.padding(start = 10.dp).height(36.dp).background(
                    shape = CircleShape,
                    brush = Brush.horizontalGradient(listOf(
                        Color("#7F1AD7".toColorInt()),
                        Color("#430E71".toColorInt())
                    )),
                ).border(
                    width = 1.dp,
                    color = LocalAppColors.current.purpleA33ff9,
                    shape = CircleShape
                ),
                contentAlignment = Alignment.Center
            )
            {
                // The same pill changes meaning. With no filter it closes the list view through
                // the listener, and once any filter is active it clears all filters through
                // onClearAll.
                if (!filterSelected.value) {
                    Text(
                        text = NameResolver.resolveAlias("close_filter"),
                        style = AppTextStyles.label,
                        modifier = Modifier.padding(horizontal = 13.dp).clickable { listener.disableActiveListView() }
                    )
                } else {
                    Text(
                        text = NameResolver.resolveAlias("clear_all_filters"),
                        style = AppTextStyles.label,
                        modifier = Modifier.padding(horizontal = 13.dp).clickable { onClearAll() }
                    )
                }
            }

            // This second pill appears only while a filter is active. Its text joins two resolved
            // aliases around the count, so gamesCount 42 gives "<show_label> 42 <games_label>".
            // Tapping it calls disableActiveListView, the same action as the close pill.
            if (filterSelected.value)
                Box(
                    modifier = Modifier.height(36.dp).padding(start = 5.dp).background(
                        shape = CircleShape,
                        brush = Brush.horizontalGradient(listOf(
                            Color("#7F1AD7".toColorInt()),
                            Color("#430E71".toColorInt())
                        )),
                    ).border(
                        width = 1.dp,
                        color = LocalAppColors.current.purpleA33ff9,
                        shape = CircleShape
                    ),
                    contentAlignment = Alignment.Center
                )
                {
                    Text(
                        text = "${NameResolver.resolveAlias("show_label")} $gamesCount ${NameResolver.resolveAlias("games_label")}",
                        style = AppTextStyles.label,
                        modifier = Modifier.padding(horizontal = 13.dp).clickable { listener.disableActiveListView() }
                    )
                }
        }

        Spacer(modifier = Modifier.height(24.dp))

        // A null list hides the whole provider group. An empty list still draws the group header
        // with no chips.
        providers?.let {
            FilterGroup(
                title = "provider_label",
                onItemSelected = onProviderSelected,
                items = providers.mapNotNullTo(ArrayList()) {
                    // Providers missing an id, display name or game count are dropped rather than
                    // shown with defaults. For example, id 7 with selectedProviderIds [7, 9]
                    // becomes a selected chip.
                    val id = it.id
                    val displayName = it.displayName
                    val numberOfGames = it.numberOfGames
                    if (id != null && displayName != null && numberOfGames != null) {
                        FilterItem(
                            id = id,
                            name = displayName,
                            count = numberOfGames,
                            isSelected = selectedProviderIds.contains(id)
                        )
                    } else null
                }
            )
        }

        Spacer(modifier = Modifier.height(34.dp))

        // Mirrors the provider group, but it reads selectedCategoryIds and reports taps through
        // onCategorySelected.
        categories?.let {
            FilterGroup(
                title = "category_label",
                onItemSelected = onCategorySelected,
                items = it.mapNotNullTo(ArrayList()) {
                    val id = it.id
                    val displayName = it.displayName
                    val numberOfGames = it.numberOfGames
                    if (id != null && displayName != null && numberOfGames != null) {
                        FilterItem(
                            id = id,
                            name = displayName,
                            count = numberOfGames,
                            isSelected = selectedCategoryIds.contains(id)
                        )
                    } else null
                }
            )
        }
    }
}


/**
 * FlowRow needs the experimental layout opt-in. The title is an alias key, resolved with
 * NameResolver. The expanded flag starts true and is remembered per composition position, so it
 * resets to expanded if the group leaves composition, for example when its list becomes null.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FilterGroup(
    title: String,
    items: ArrayList<FilterItem>,
    onItemSelected: (FilterItem) -> Unit
) {
    var expanded by remember { mutableStateOf(true) }

    //Header of item group
    Row(
        modifier = Modifier.padding(horizontal = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The arrow drawable follows the expanded flag, so the icon always shows the current
        // state.
        val drawable =
            if(expanded)
                R.drawable.ic_arrow_sidebar_open
            else R.drawable.ic_arrow_sidebar_close

        // Only the arrow icon toggles the group. Tapping the title does nothing.
        Icon(
            painter = painterResource(drawable),
            contentDescription = null,
            modifier = Modifier.clickable { expanded = !expanded },
            tint = Color.Unspecified
        )

        Text(
            text = NameResolver.resolveAlias(title),
            modifier = Modifier.padding(start = 10.dp),
            style = AppTextStyles.groupTitle
        )
    }

    Spacer(modifier = Modifier.height(12.dp))

    //Content of item group
    if(expanded) {
        // Chips wrap onto new lines when the row is full, with 12dp gaps both between chips and
        // between lines.
        FlowRow(
            modifier = Modifier.padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The callback gets a copy with isSelected inverted, so tapping an unselected chip
            // reports isSelected = true. The item in the list stays unchanged, so the chip keeps
            // its old look until the caller supplies new selected ids.
            items.forEach { item ->
                FilterChip(
                    item = item,
                    onSelect = {
                        onItemSelected.invoke(item.copy(isSelected = !item.isSelected))
                    }
                )
            }
        }
    }
}

/**
 * Draws one pill-shaped chip showing the item name and its game count, and passes the item to
 * onSelect unchanged when tapped.
 */
@Composable
fun FilterChip(
    item: FilterItem,
    onSelect: (FilterItem) -> Unit
) {
    // When unselected, the border and both gradient stops use the same color, so the chip is a
    // flat fill with no visible outline. When selected, it gets a purple border and a two-color
    // gradient.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.height(40.dp).clickable { onSelect(item) }
            .border(
                width = 1.dp,
                color = if(item.isSelected) LocalAppColors.current.purpleA33ff9 else Color("#250D39".toColorInt()),
                shape = CircleShape
            )
            .background(
                shape = CircleShape,
                brush = Brush.horizontalGradient(listOf(
                    if(item.isSelected) Color("#7F1AD7".toColorInt()) else Color("#250D39".toColorInt()),
                    if(item.isSelected) Color("#430E71".toColorInt()) else Color("#250D39".toColorInt())
                )),
            ),
    ) {
        // The Row itself has no padding, so these 8dp spacers at both ends and between the texts
        // act as the chip's inner padding.
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = item.name,
            style = AppTextStyles.label
        )

        Spacer(modifier = Modifier.width(8.dp))
        // The count is a separate text drawn in a lighter grey than the name.
        Text(
            text = "${item.count}",
            style = AppTextStyles.label,
            color = Color("#BDBDBD".toColorInt())
        )

        Spacer(modifier = Modifier.width(8.dp))
    }
}
