/*
 * Binds the placeholder card in the favourites section, choosing between a log-in prompt and a
 * no-favourite-leagues message by the row's isLoggedOut flag; rows of any other type are left
 * untouched.
 */
package app.eventlist

import app.format.NameResolver
import app.ui.binding.CardRowBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.RegionFavouritesLoggedOutOrEmptyUI

class RegionFavouritesEmptyHolder(
    val header: CardRowBinding,
    private val onAction: ((EventUI) -> Unit)
) : BaseEventHolder(header) {
    private val titleResolver: Function1<Int, String>

    /**
     * Captures the root view's context once at construction, so each bind resolves strings without
     * fetching it again.
     */
    init {
        val context = header.root.context
        titleResolver = { resId -> NameResolver.resolveResourceName(resId, context) }
    }

    override fun bind(eventUI: EventUI, position: Int) {
        if (eventUI is RegionFavouritesLoggedOutOrEmptyUI) {
            val textView = header.textViewTitle
            textView.text = if (eventUI.isLoggedOut) {
                titleResolver.invoke(R.string.login_to_see_favourites)
            } else {
                titleResolver.invoke(R.string.no_leagues_in_favourites)
            }

        }
    }
}
