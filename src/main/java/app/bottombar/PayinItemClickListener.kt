package app.bottombar

import android.view.View
import app.betting.actions.PlayerMarketAdapter
import be.evvaria.meridianbet.core.modelui.SelectionUI
import app.braratro.OnChangeHeaderGame2
import app.eventlist.GamePositionAdapter

/**
 * Click listener shared by several kinds of row; kind picks what a click does. Kind 3 is a row of
 * PlayerMarketAdapter (value: its SelectionUI). Kind 4 is a
 * position of GamePositionAdapter: value is the position's selection key, which becomes the
 * adapter's selected name, and the header game change is reported to the adapter's listener.
 */
class PayinItemClickListener(
    val owner: Any,
    val position: Int,
    val value: Any?,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // A player market row: the pick is marked (or unmarked) in the list and reported with
            // its event to the adapter's listener.
            3 -> {
                val adapter = owner as PlayerMarketAdapter
                val selection = value as SelectionUI
                if (!adapter.selectedIds.remove(selection.id)) adapter.selectedIds.add(selection.id)
                adapter.notifyItemChanged(position)
                adapter.listener(selection.id, selection.eventId.toString())
            }
            4 -> {
                val adapter = owner as GamePositionAdapter
                adapter.updateSelectedName(value as String?)
                val header = adapter.header
                adapter.onPositionClick?.invoke(
                    OnChangeHeaderGame2(
                        sportId = header?.sportId ?: adapter.eventId,
                        selectedGame = adapter.currentList.getOrNull(position),
                        type = if (header?.isTopLive == true) 1 else 0,
                        groups = header?.positions ?: adapter.currentList,
                        sportType = header?.sportType ?: 0,
                        index = position,
                    )
                )
            }
        }
    }
}
