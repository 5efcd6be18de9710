package app.betting.actions

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.account.ui.PayoutRetailTicketsFragment
import app.account.ui.PersonalDetailsFragment
import app.account.ui.TicketHistoryFragment
import app.belberio.BelberioDetailsFragment
import autocomplete.AutocompleteAdapter
import app.ui.base.BaseActivity
import app.braratro.EventOpenEvent
import app.braratro.OnFavoriteLeagueClicked
import app.braratro.OutrightMatchOpenEvent
import app.braratro.TotalOfferClickEvent
import jalvedor.ticket2.TicketAdapter
import app.casino.report.CasinoTransactionAdapter
import app.casino.report.MyAccountAdapter
import app.casino.report.MyAccountRowClicked
import app.casino.report.PromotionClickEvent
import app.casino.report.PromotionProgressAdapter
import app.casino.report.TransactionHistoryAdapter
import config.ConfigStore
import app.ui.binding.BelberioDetailsBinding
import databinding.AutocompleteRowBinding
import app.ui.binding.AutocompleteTextBinding
import app.ui.binding.BottomChooseBankAccountBinding
import databinding.DefaultAutocompleteBinding
import app.ui.binding.InAppUpdateDialogBinding
import app.ui.binding.IpificationMtsBinding
import databinding.IpificationTelecomBinding
import app.ui.binding.RegisterFormBinding
import app.ui.binding.StandardEventHeaderBinding
import app.eventlist.BaseEventHolder
import app.eventlist.EventLeagueHeaderViewHolder
import app.eventlist.EventRowHolder
import eventlist.EventRowViewHolder
import app.eventlist.EventTotalOfferViewHolder
import app.eventlist.LeagueEventViewHolder
import app.eventlist.OutrightGameHeaderViewHolder
import app.events.PaymentMethodAdapter
import app.events.PaymentMethodClicked
import app.events.PaymentMethodFakeClicked
import forms.AddressInputsBinding
import app.limit2.SetLimitIntroDialog
import app.limit2.SetLimitItemWidget
import app.missions.MissionsFragment
import ticket.recommended.RecommendedSelectionAdapter
import app.payment.rows.AutocompleteInputRow
import app.session2.NotificationState
import sports.SportAdapter
import app.result.StateHandler
import app.result.SuccessState
import util.setVisibleOrGone
import util.setVisibleOrInvisible
import app.verification.ui.OnTelecomRegister
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AccountTransferUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgresHeaderUI
import be.evvaria.meridianbet.core.modelui.CasinoTransferUI
import be.evvaria.meridianbet.core.modelui.EventLeagueHeaderUI
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventTotalOfferButton
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.GameHeaderUI
import be.evvaria.meridianbet.core.modelui.LeagueEventUI
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.MyAccountRowUI
import be.evvaria.meridianbet.core.modelui.OutrightGameHeaderUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.IpificationMtsWidget
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.IpificationTelecomWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultAutocompleteTextViewWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteWidget
import be.evvaria.meridianbet.shared.ui.view.widget.limit.SetLimitMainWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Shared click listener: actionId selects the handler, owner and payload are its two operands.
class ClickActionListener(val actionId: Int,
                          val owner: Any?,
                          val payload: Any?
) : View.OnClickListener {

    /**
     * Puts the holder in owner and the event in payload, matching the casts in the branches that
     * expect a holder as owner.
     */
    constructor(ui: EventUI, holder: BaseEventHolder, actionId: Int): this(actionId, holder, ui)

    /**
     * Every branch casts owner and payload unchecked, so a mismatched pairing for an actionId
     * throws ClassCastException at click time.
     */
    override fun onClick(v: View?) {
        when(actionId){
            0 -> {
                val key = owner as EventListAdapter
                val item = payload as EventUI
                key.listener(EventOpenEvent((item as EventRowUI).id))
            }

            1 -> {
                val key = owner as SelectionAdapter
                val item = payload as GameHeaderUI

                key.onSelectionClick(FavouritesPinClickedEvent(item.templateId, item.favourite))
            }

            2 -> {
                val key = owner as SelectionAdapter
                val item = payload as GameHeaderUI

                // Sends every current item in the same collapsed group as the clicked header,
                // compared by gCollapsedId.
                key.onSelectionClick(ShowEarlyPayoutInfo((key.currentItems as Iterable<*>).filter { (it as MatchDetailsUI).gCollapsedId == item.gCollapsedId }))
            }

            3 -> {
                val key = owner as SelectionUI
                val item = payload as MatchDetailsAdapter
                // Selections flagged isLessThanOne are ignored, so the click sends no event.
                if(!key.isLessThanOne) {
                    item.listener(AddRemoveSelection(key.id))
                }
            }

            4->{
                val key  =  owner as SportAdapter
                val item = payload as SportUI
                key.onSportClick(item)
            }
            5->{
                val key  =  owner as EventTotalOfferViewHolder
                val item = payload as EventUI

                key.onItemClick(TotalOfferClickEvent((item as EventTotalOfferButton).sportId,item.sportType))
            }

            // Flips the league's favourite flag in place before notifying, so the event carries
            // the new value and the icon matches it.
            6->{
                val item = payload as EventUI
                val holder =  owner as EventLeagueHeaderViewHolder
                (item as EventLeagueHeaderUI).apply {
                    // The item itself is mutated, so the new state survives a rebind of this row.
                    favoriteLeague =!favoriteLeague
                    holder.onItemClick(OnFavoriteLeagueClicked(FavoriteLeagueValue(leagueId, sportId, favoriteLeague)))
                    with(holder.binding) {
                        favoriteIcon.setImageResource(if (favoriteLeague) R.drawable.ic_favorite_league_on else R.drawable.ic_favorite_league_white_off)
                    }
                }
            }

            7->{
                val key = owner as LeagueEventViewHolder
                val item = payload as EventUI

                key.onItemClick(EventOpenEvent((item as LeagueEventUI).id))
            }

            8->{
                val item = payload as EventUI
                val key = owner as EventRowViewHolder

                // Inactive events do not open on click.
                if((item as EventRowUI).activeEvent()){
                    key.onSelectionClick(EventOpenEvent(item.id))
                }
            }

            9->{
                val key = owner as OutrightGameHeaderViewHolder
                val item = payload as EventUI

                key.onSelectionClick(OutrightMatchOpenEvent((item as OutrightGameHeaderUI).gameId))
            }

            10 -> {
                val key = owner as EventRowHolder
                val item = payload as EventUI

                key.onSelection(EventOpenEvent((item as EventRowUI).id))
            }

            11->{
                val key = owner as BelberioDetailsFragment
                val item = payload as BelberioDetailsBinding
                val paymentViewModel = key.viewModel
                val amount: String = key.amount ?: ""
                val locationId = item.location.locationId

                // Posts a success state before the deposit call starts, so observers react before
                // the request finishes.
                paymentViewModel.depositState.postValue(StateHandler(SuccessState(null, true)))

                // The deposit runs on the IO dispatcher off the main thread; an absent amount is
                // sent as an empty string.
                paymentViewModel.viewModelScope.launch(Dispatchers.IO) {
                    paymentViewModel.deposit(locationId, amount)
                }
            }

            12 -> {
                val key = owner as SelectionUI
                val item = payload as (Any?) -> Unit
                // Same rule as action 3, but the event goes to a plain callback instead of an
                // adapter listener.
                if(!key.isLessThanOne) item(AddRemoveSelection(key.id))
            }

            13 -> {
                val ticketId = owner as String
                val key = payload as RecommendedSelectionAdapter
                // The result of this check is discarded; only the share call and the button state
                // depend on this click.
                NotificationState.isInHistory(ticketId)

                val fragment = key.listener.fragment
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.shareTicket(ticketId, "TICKET")
                }

                (fragment.binding.submitButton as Button).isEnabled = fragment.scrolledFlag

            }

            14 -> {
                val key = owner as IpificationMtsWidget
                val item = payload as IpificationMtsBinding
                IpificationMtsWidget.submitPhone(key, item)
            }
            15 -> {
                val key = (owner as IpificationTelecomWidget)
                val item = (payload as IpificationTelecomBinding)
                // The loading state and register event fire only after the phone number passes
                // validation.
                if (key.validatePhone()) {
                    key.setLoading(true)
                    key.listener?.invoke(OnTelecomRegister(item.phoneInput.text.toString()))
                }
            }

            16->{
                val item = owner as PaymentMethodUI
                val key = (payload as PaymentMethodAdapter)
                // Fake and real payment methods map to different events with the same id and item.
                if (item.isFake) {
                    key.onItemClick(PaymentMethodFakeClicked(item.id, item))
                } else {
                    key.onItemClick(PaymentMethodClicked(item.id, item))
                }
            }

            17 -> {
                val key = owner as MissionsFragment
                val item = payload as Button
                // Buttons missing from tabButtons fall back to the first tab.
                val position = key.tabButtons[item] ?: 0
                key.selectTab(position)
            }

            18 -> {
                val key = (owner as DefaultAutocompleteTextViewWidget)
                val item = (payload as DefaultAutocompleteBinding)
                DefaultAutocompleteTextViewWidget.onInputClick(key, item)
            }

            19->{
                val item = payload as AutocompleteInputRow
                val key = (owner as AutocompleteRowBinding)
                val adapter = key.recyclerView.adapter
                // Toggles the list when no adapter is set or the adapter has items; an empty
                // adapter leaves the dropdown closed.
                if(adapter==null || adapter!!.itemCount != 0){
                    // The background is chosen from the visibility before the toggle, so it shows
                    // the state the list is about to take.
                    key.inputContainer.setBackgroundResource(if(item.recyclerVisible)R.drawable.background_edit_text_unfocused else R.drawable.background_edit_text_open)
                    item.toggleRecycler()
                }
            }

            20->{
                val item = payload as UniversalAutocompleteWidget
                val key = (owner as AutocompleteTextBinding)
                val adapter = key.recyclerView.adapter
                // Same open and close rule as action 19, for the universal autocomplete widget.
                if(adapter==null || adapter!!.itemCount != 0){
                    key.inputContainer.setBackgroundResource(if(item.recyclerVisible)R.drawable.background_edit_text_unfocused else R.drawable.background_edit_text_open)
                    item!!.toggleRecycler()
                }
            }

            21->{
                val item = payload as UniversalAutocompleteUI
                val adapter = owner as AutocompleteAdapter
                adapter.onItemSelected(item)
            }

            22-> {
                val item = (payload as PayoutRetailTicketsFragment)
                val key = (owner as BottomChooseBankAccountBinding)
                val progressBar = key.progressBar as ProgressBar
                val editText = key.input as EditText
                // The spinner is shown and both icons hidden before the search starts, so the busy
                // state appears at once.
                progressBar.setVisibleOrInvisible(true)
                (key.iconView as ImageView).visibility = View.INVISIBLE
                (key.imageView as ImageFilterView).visibility = View.INVISIBLE

                val act = item.activity
                // The keyboard is hidden only when the host activity is a BaseActivity.
                if (act is BaseActivity) {
                    act.hideKeyboard(editText)
                }
                item.viewModel.searchTicket(editText.text.toString())
            }

            23 -> {
                val item = payload as RegisterFormBinding
                val key = owner as PersonalDetailsFragment
                val viewModel = key.viewModel
                val country = ((item.addressSection.inputs as AddressInputsBinding).countryInput as DefaultEditTextWidget).value.value
                val city = ((item.addressSection.inputs as AddressInputsBinding).cityInput as DefaultEditTextWidget).value.value

                // Unlike the other loads, this one is launched on the main dispatcher.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.loadCitiesCursor(
                        country, city
                    )
                }
            }

            24->{
                val item = payload as StandardEventHeaderBinding
                val key = owner as TicketHistoryFragment
                val adapter = (key.binding.recyclerView as RecyclerView).adapter as TicketAdapter

                // Clears the list and disables the action button before reloading, so old rows are
                // not shown and a second click cannot start another load.
                adapter.submitList(emptyList())
                (item.actionButton as Button).isEnabled = false
                val viewModel = key.viewModel.apply {
                    // An empty success state is posted first so observers reset before the cursor
                    // load starts.
                    this.reportLiveData.postValue(StateHandler(SuccessState()))
                }
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.clientReportCursor()
                }
            }

            25-> {
                val key = owner as SetLimitIntroDialog
                val item = payload as InAppUpdateDialogBinding
                // First click reveals the limit form, later clicks submit it
                if (key.stage == 1) {
                    (item.confirmButton as Button).isEnabled = false
                    (item.introLayout as ConstraintLayout).visibility = View.GONE
                    (item.formLayout as ConstraintLayout).setVisibleOrGone(true)
                    // The default offered value may be null when no initial configuration is
                    // loaded.
                    val configuration: InitialConfigurationModel? = ConfigStore.initialConfiguration
                    (item.limitWidget as SetLimitMainWidget).setDefaultValue(configuration?.mandatoryLimitDefaultOfferedValue)
                    // Moving past stage 1 makes every later click take the submit path.
                    key.stage++
                } else if ((item.limitWidget as SetLimitMainWidget).isComplete()) {
                    val limitWidget = key.binding.limitWidget as SetLimitMainWidget
                    // Clears focus from each limit input so any pending edit is committed before
                    // the form is read.
                    for (k in 0 until limitWidget.childCount) {
                        val textInputLayout: View = limitWidget.getChildAt(k)
                        if (textInputLayout is SetLimitItemWidget) {
                            textInputLayout.getInput().clearFocus()
                        }
                    }
                    key.setLoading(true)
                    key.hideKeyboard(key.binding.limitWidget as SetLimitMainWidget)
                    val viewModel = key.viewModel
                    val form: List<LimitTransactionDataUI> = (key.binding.limitWidget as SetLimitMainWidget).getForm()
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.loadRows(form)
                    }
                }
            }

            26->{
                val key = owner as CasinoPromotionProgresHeaderUI
                val item = payload as PromotionProgressAdapter

                item.listener.invoke(
                    PromotionClickEvent(
                        (if (key.isExpanded) "" else key.playerPromotionId) ?: ""
                    )
                )
            }

            27->{
                val item = payload as CasinoTransferUI
                val key = owner as CasinoTransactionAdapter
                // Clicking the selected transaction again clears the selection, so rows toggle
                // open and closed.
                key.mSelectedTransactionId = if (item.transactionId != key.mSelectedTransactionId) item.transactionId else ""
                // Redraws every row because both the old and new selected rows change.
                key.notifyDataSetChanged()
            }

            28->{
                val item = payload as MyAccountRowUI
                val key = owner as MyAccountAdapter
                key.onRowClicked(MyAccountRowClicked(item.id))
            }

            else -> {
                // Any actionId not listed above lands here, so its owner and payload must be a
                // TransactionHistoryAdapter and an AccountTransferUI.
                val item = payload as AccountTransferUI
                val key = (owner as TransactionHistoryAdapter)
                // Toggles like action 27: a second click on the same transaction collapses it.
                key.expandedTransactionId = if (item.transactionId != key.expandedTransactionId) item.transactionId else ""
                key.notifyDataSetChanged()
            }
        }
    }
}
