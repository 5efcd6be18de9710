/*
 * Builds a provider selection screen: a full-screen gradient behind a transparent Scaffold, with a
 * top bar that offers clear, a bottom bar with negative and positive actions, and a list of
 * provider options in the body. The function keeps no selection state. Items, selectedItems and
 * every click handler come from the caller, and each interaction is sent back through those
 * callbacks. Only the list's scroll state is created and remembered here.
 */
package casino.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import theme.LocalAppColors

@Composable
fun ProvidersContent(
    modifier: Modifier,
    title: String = "choose_providers",
    onNegativeClick: () -> Unit,
    onPositiveClick: () -> Unit,
    onClear: () -> Unit,
    onClickLabel: (Providers) -> Unit,
    items: List<Pair<Providers, Any?>>,
    onClickCheckbox: (Providers) -> Unit,
    selectedItems: List<Providers>,
    isCounterEnabled: Boolean = false,
) {
    // The scroll state is remembered, so the list keeps its position when items or selectedItems
    // change; it resets only when ProvidersContent leaves composition.
    val listState = rememberLazyListState()
    // The gradient fills the whole screen; the passed modifier only applies to the scaffold.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.linearGradient(
                    listOf(
                        LocalAppColors.current.gradientStart,
                        LocalAppColors.current.gradientEnd
                    )
                )
            )
    ) {
        // The transparent background lets the gradient show through, and the scaffold's inner
        // padding is passed on to OptionsContent together with the list state and data.
        Scaffold(
            modifier = modifier,
            topBar = {
                ProvidersTopBar(
                    title = title,
                    onClear = onClear
                )
            },
            bottomBar = {
                ProvidersBottomBar(
                    onNegativeClick = onNegativeClick,
                    onPositiveClick = onPositiveClick
                )
            },
            backgroundColor = Color.Transparent
        ) { paddingValues ->
            OptionsContent(
                paddingValues = paddingValues,
                listState = listState,
                items = items,
                isCounterEnabled = isCounterEnabled,
                selectedItems = selectedItems,
                onClickCheckbox = onClickCheckbox,
                onClickLabel = onClickLabel
            )
        }
    }
}
