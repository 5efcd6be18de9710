package app.betting.actions

// Left out of src/main/java/app/betting/actions/ClickActionListener.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use PromotionClickEvent, AutocompleteRowBinding, DefaultAutocompleteBinding, AddressInputsBinding, setVisibleOrGone, setVisibleOrInvisible, ..., which exist nowhere in the tree and PayoutRetailTicketsFragment, TicketHistoryFragment, PromotionProgressAdapter, LeagueEventViewHolder, OutrightGameHeaderViewHolder, ..., whose part has not joined (src/pending).
// The note at the top of the built class names the roles left out.
// They come back into the class when their part joins.

// first commit, imports (lines 5-90)
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.account.ui.PayoutRetailTicketsFragment
import app.account.ui.TicketHistoryFragment
import app.belberio.BelberioDetailsFragment
import autocomplete.AutocompleteAdapter
import app.ui.base.BaseActivity
import app.braratro.OutrightMatchOpenEvent
import jalvedor.ticket2.TicketAdapter
import app.casino.report.CasinoTransactionAdapter
import app.casino.report.MyAccountAdapter
import app.casino.report.MyAccountRowClicked
import app.casino.report.PromotionClickEvent
import app.casino.report.PromotionProgressAdapter
import config.ConfigStore
import app.ui.binding.BelberioDetailsBinding
import databinding.AutocompleteRowBinding
import app.ui.binding.AutocompleteTextBinding
import app.ui.binding.BottomChooseBankAccountBinding
import databinding.DefaultAutocompleteBinding
import app.ui.binding.InAppUpdateDialogBinding
import app.ui.binding.IpificationMtsBinding
import databinding.IpificationTelecomBinding
import app.ui.binding.StandardEventHeaderBinding
import app.eventlist.LeagueEventViewHolder
import app.eventlist.OutrightGameHeaderViewHolder
import app.limit2.SetLimitIntroDialog
import app.limit2.SetLimitItemWidget
import ticket.recommended.RecommendedSelectionAdapter
import app.payment.rows.AutocompleteInputRow
import app.session2.NotificationState
import app.result.StateHandler
import app.result.SuccessState
import util.setVisibleOrGone
import util.setVisibleOrInvisible
import app.verification.ui.OnTelecomRegister
import be.evvaria.meridianbet.core.modelui.AccountTransferUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgresHeaderUI
import be.evvaria.meridianbet.core.modelui.CasinoTransferUI
import be.evvaria.meridianbet.core.modelui.LeagueEventUI
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.MyAccountRowUI
import be.evvaria.meridianbet.core.modelui.OutrightGameHeaderUI
import be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.IpificationMtsWidget
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.IpificationTelecomWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultAutocompleteTextViewWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteWidget
import be.evvaria.meridianbet.shared.ui.view.widget.limit.SetLimitMainWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// first commit, lines 123-139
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

// first commit, lines 168-173
            7->{
                val key = owner as LeagueEventViewHolder
                val item = payload as EventUI

                key.onItemClick(EventOpenEvent((item as LeagueEventUI).id))
            }

// first commit, lines 185-190
            9->{
                val key = owner as OutrightGameHeaderViewHolder
                val item = payload as EventUI

                key.onSelectionClick(OutrightMatchOpenEvent((item as OutrightGameHeaderUI).gameId))
            }

// first commit, lines 199-215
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

// first commit, lines 225-256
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

// first commit, lines 277-331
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

// first commit, lines 348-400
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


// first commit, lines 421-425
            28->{
                val item = payload as MyAccountRowUI
                val key = owner as MyAccountAdapter
                key.onRowClicked(MyAccountRowClicked(item.id))

// first commit, lines 429-435
                // Any actionId not listed above lands here, so its owner and payload must be a
                // TransactionHistoryAdapter and an AccountTransferUI.
                val item = payload as AccountTransferUI
                val key = (owner as TransactionHistoryAdapter)
                // Toggles like action 27: a second click on the same transaction collapses it.
                key.expandedTransactionId = if (item.transactionId != key.expandedTransactionId) item.transactionId else ""
                key.notifyDataSetChanged()
