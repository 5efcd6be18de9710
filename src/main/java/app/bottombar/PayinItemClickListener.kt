package app.bottombar

import android.view.View
import app.braratro.OnChangeHeaderGame2
import app.eventlist.GamePositionAdapter

/**
 * Click listener shared by several kinds of row; kind picks what a click does. Kind 4 is a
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
