/*
 * Routes clicks from many lists and screens through one View.OnClickListener. The integer actionId
 * picks a branch of onClick, which casts owner and payload to the types that branch expects. The
 * branch then either sends an event to a listener or changes adapter state and redraws. Each
 * creator must pair an actionId with matching owner and payload types, because a mismatch throws
 * ClassCastException only when the view is clicked. Ids without a branch fall into the empty else
 * and do nothing.
 */
package app.betting.actions

import android.view.View
import android.widget.Button
import app.account.ui.PersonalDetailsFragment
import app.braratro.EventOpenEvent
import app.braratro.OnFavoriteLeagueClicked
import app.braratro.TotalOfferClickEvent
import app.eventlist.BaseEventHolder
import app.eventlist.EventLeagueHeaderViewHolder
import app.eventlist.EventRowHolder
import app.eventlist.EventRowViewHolder
import app.eventlist.EventTotalOfferViewHolder
import app.events.PaymentMethodAdapter
import app.events.PaymentMethodClicked
import app.events.PaymentMethodFakeClicked
import app.missions.MissionsFragment
import app.braratro.SportAdapter
import app.casino.report.OnPromotionClick as PromotionClickEvent
import app.casino.report.PromotionProgressAdapter
import app.casino.report.CasinoTransactionAdapter
import be.evvaria.meridianbet.core.modelui.CasinoTransferUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgresHeaderUI
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.EventLeagueHeaderUI
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventTotalOfferButton
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.GameHeaderUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue

// Roles left out: kinds 2, 3, 7, 9, 11, 13-15, 18-22, 24, 25, 28 and the TransactionHistoryAdapter fallback; nothing in src/main
// uses them and their adapters, widgets or bindings exist nowhere in src/main (they stay in src/pending).
// Kind 23 is PersonalDetailsFragment's change-email save; its body in the tree (a city lookup through
// RegisterFormBinding.addressSection and the fragment's loadCitiesCursor) belongs to another version and stays out.
// Shared click listener: actionId selects the handler, owner and payload are its two operands.
class ClickActionListener(val actionId: Int,
                          val owner: Any?,
                          val payload: Any?
) : View.OnClickListener {

    /**
     * Puts the holder in owner and the event in payload, the same order that branches 5, 6, 8 and
     * 10 cast them back in.
     */
    constructor(event: EventUI, holder: BaseEventHolder, actionId: Int = 8): this(actionId, holder, event)

    override fun onClick(v: View?) {
        when(actionId){
            // An event of the single event screen's match drop-down: it becomes the selected row
            // and is reported to the adapter's listener.
            0 -> {
                val adapter = owner as EventListAdapter
                val item = payload as EventRowUI

                // Stores the clicked row's id in sportId, then redraws every row so each binds
                // against the new value before the listener hears the id.
                adapter.sportId = item.id
                adapter.notifyDataSetChanged()
                adapter.listener(item.id)
            }

            1 -> {
                val key = owner as SelectionAdapter
                val item = payload as GameHeaderUI

                // Sends the template id with its current favorite flag unchanged, unlike case 6,
                // which flips its flag first.
                key.onSelectionClick(FavouritesPinClickedEvent(item.templateId, item.favorite))
            }

            4->{
                val key  =  owner as SportAdapter
                val item = payload as SportUI
                // Forwards the SportUI unchanged to the adapter's onSportSelected callback.
                key.onSportSelected.invoke(item)
            }
            5->{
                val key  =  owner as EventTotalOfferViewHolder
                val item = payload as EventUI

                // Casts payload a second time to EventTotalOfferButton to read sportId, so an
                // EventUI of any other subtype throws here.
                key.onItemClick(TotalOfferClickEvent((item as EventTotalOfferButton).sportId,item.sportType))
            }

            6->{
                val item = payload as EventUI
                val holder =  owner as EventLeagueHeaderViewHolder
                (item as EventLeagueHeaderUI).apply {
                    // Flips the flag on the shared UI model first, so the event and the icon both
                    // use the new value; e.g. false becomes true, the event carries true and the
                    // "on" drawable is shown.
                    favoriteLeague =!favoriteLeague
                    holder.onItemClick(OnFavoriteLeagueClicked(FavoriteLeagueValue(leagueId, sportId, favoriteLeague)))
                    with(holder.binding) {
                        image1.setImageResource(if (favoriteLeague) R.drawable.ic_favorite_league_on else R.drawable.ic_favorite_league_white_off)
                    }
                }
            }

            8->{
                val item = payload as EventUI
                val key = owner as EventRowViewHolder

                // Only active events open; a click on an inactive row does nothing.
                if((item as EventRowUI).activeEvent()){
                    key.onSelectionClick(EventOpenEvent(item.id))
                }
            }

            10 -> {
                val key = owner as EventRowHolder
                val item = payload as EventUI

                // Unlike case 8, this opens the event without checking activeEvent.
                key.onSelection(EventOpenEvent((item as EventRowUI).id))
            }

            12 -> {
                val key = owner as SelectionUI
                // The cast checks only that payload is a one-argument function, because its
                // parameter type is erased at runtime.
                val item = payload as (Any?) -> Unit
                // Nothing is sent when isLessThanOne() returns true.
                if(!key.isLessThanOne()) item(AddRemoveSelection(key.id))
            }

            16->{
                val item = owner as PaymentMethodUI
                val key = (payload as PaymentMethodAdapter)
                // Fake methods get their own event type, and both event types carry the id and the
                // whole model.
                if (item.isFake) {
                    key.onItemClick(PaymentMethodFakeClicked(item.id, item))
                } else {
                    key.onItemClick(PaymentMethodClicked(item.id, item))
                }
            }

            17 -> {
                val key = owner as MissionsFragment
                val item = payload as Button
                // A button missing from tabButtons falls back to tab 0.
                val position = key.tabButtons[item] ?: 0
                key.selectTab(position)
            }

            23 -> {
                (owner as PersonalDetailsFragment).submitEmailChange()
            }

            26->{
                val key = owner as CasinoPromotionProgresHeaderUI
                val item = payload as PromotionProgressAdapter

                // An expanded header sends an empty id and a collapsed one sends its
                // playerPromotionId; a null id also becomes empty, so the event never holds null.
                item.listener.invoke(
                    PromotionClickEvent(
                        (if (key.isExpanded) "" else key.playerPromotionId) ?: ""
                    )
                )
            }

            27->{
                val item = payload as CasinoTransferUI
                val key = owner as CasinoTransactionAdapter
                // Toggles the selection: with "A" selected, a click on "A" gives "" and a click on
                // "B" gives "B".
                key.selectedTransactionId = if (item.transactionId != key.selectedTransactionId) item.transactionId else ""
                // Redraws every row, since the adapter is not told which rows depend on the
                // changed id.
                key.notifyDataSetChanged()
            }
            else -> {
            }
        }
    }
}
