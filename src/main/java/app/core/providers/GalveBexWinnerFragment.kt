/*
 * Shows one pick page for a race, chosen by the "tab" argument: a RecyclerView, a matching header
 * and a submit button. onCreateView builds the binding by hand and fails at once if any required
 * child is missing. onViewCreated reads the id, subtype and tab arguments, shows the header for
 * the tab, installs the adapter and observes the race view model's uiEvents and selections.
 * loadSelections posts a query to that view model, and handleState reacts to its events by
 * toggling the button, saving a checked cell or adding a pick to the activity-wide ticket, then
 * querying again. Until the argument fields are set, loadSelections and the submit click do
 * nothing.
 */
package app.core.providers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.core.usecase.model.GetSelectionsByEventIdValue
import co.codemind.meridianbet.pe.R
import app.core.delegates.observeLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.viewmodel.GalveBexViewModel
import app.viewmodel.JalveDorViewModel
import app.viewmodel.JalveDorViewModel as KenoTicketViewModel
import app.galvebex.AddSelectionEvent
import app.galvebex.ForecastAdapter
import app.galvebex.OnSelectionChecked
import app.galvebex.OnSubmitAllowed
import app.galvebex.RacingUiEvent
import app.galvebex.TricastAdapter
import app.galvebex.WinnerAdapter
import app.ui.binding.LayoutPairBinding
import app.ui.binding.StandardEventHeaderBinding as FragmentGalveBexWinnerBinding
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import app.core.providers.GalveBexSelectionHandler as RacingFragmentCallback

class GalveBexWinnerFragment : BaseComponentFragmentC() {

    /**
     * Set from the "id" argument in onViewCreated; while it is null, loadSelections, checked-cell
     * writes and the submit click all do nothing.
     */
    @JvmField
    var eventId: Long? = null

    /**
     * When it equals "VIRTUAL_HORSES", a different id list is used by both loadSelections and the
     * submit click; when it is null, loadSelections posts a null query.
     */
    @JvmField
    var subtype: String? = null

    /**
     * Compared with VirtualPlayRacingFragment.TAB_NAMES entries 0, 1 and 2 to pick the visible
     * header, the adapter and whether the button shows.
     */
    @JvmField
    var tab: String? = null

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentGalveBexWinnerBinding

    /**
     * viewModels() scopes this to the fragment, so each page holds its own race view model, unlike
     * the ticket below.
     */
    @JvmField
    val racingViewModel: Lazy<GalveBexViewModel> = viewModels<GalveBexViewModel>()

    // The bet slip's view model is the activity's, so a pick lands on the one ticket.
    @JvmField
    val ticketViewModel: Lazy<JalveDorViewModel> = activityViewModels<JalveDorViewModel>()

    /**
     * Builds the query from eventId, subtype and a three-id list and posts it with postValue, so
     * it can be called from any thread. Example: id 42 with subtype "VIRTUAL_HORSES" posts (42,
     * "VIRTUAL_HORSES", [3895, 3896, 3897]); any other non-null subtype gets [3888, 3889, 3890].
     */
    fun loadSelections() {
        val id = eventId
        if (id != null) {
            val viewModel = racingViewModel.value
            val currentSubtype = subtype
            // The id list depends on whether the race is VIRTUAL_HORSES
            val ids = if (currentSubtype == "VIRTUAL_HORSES") {
                listOf(3895L, 3896L, 3897L)
            } else {
                listOf(3888L, 3889L, 3890L)
            }
            // With no subtype the query is still posted, as null, rather than skipped.
            val selectionsValue = if (currentSubtype != null) {
                GetSelectionsByEventIdValue(id, currentSubtype, ids)
            } else {
                null
            }
            viewModel.selectionsQuery.postValue(selectionsValue)
        }
    }

    /**
     * OnSubmitAllowed only toggles the submit button; the other two branches end by calling
     * loadSelections again so the list reflects the change.
     */
    fun handleState(state: RacingUiEvent) {
        when (state) {
            is OnSubmitAllowed -> {
                (binding.backArrow as Button).isEnabled = state.enabled
            }
            is OnSelectionChecked -> {
                eventId?.let { id ->
                    subtype?.let { t ->
                        val viewModel = racingViewModel.value
                        // The write runs on Dispatchers.IO, and loadSelections runs only after
                        // withContext returns, so the new query cannot be posted before the write
                        // finishes; viewModelScope cancels the work when the view model is
                        // cleared.
                        viewModel.viewModelScope.launch {
                            withContext(Dispatchers.IO) {
                                viewModel.setGalveBexSelection(state.selectedColumn, state.selectedRow, state.selectionType, id, t)
                            }
                            // Reloads selections once the IO work has finished.
                            loadSelections()
                        }
                    }
                }
            }
            is AddSelectionEvent -> {
                // Sends the picked selection to the activity-scoped ticket view model, shared with
                // other screens.
                KenoTicketViewModel.loadTicket(ticketViewModel.value, state.selectionId)
                // The reload waits 500 ms on the main thread and runs in GlobalScope, outside this
                // fragment's lifecycle; loadSelections touches only fields and the view model, not
                // the binding.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(500L)
                    loadSelections()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment manager attaches the returned root itself.
        val view = inflater.inflate(R.layout.fragment_virtual_racing_winner, container, false)

        // A missing required child is reported by its resource name
        fun missingView(parent: View, id: Int): Nothing {
            val resourceName = parent.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        val button = ViewBindings.findChildViewById<Button>(view, R.id.btn_submit)
            ?: missingView(view, R.id.btn_submit)

        val forecastHeader = ViewBindings.findChildViewById<View>(view, R.id.forecast_header)
            ?: missingView(view, R.id.forecast_header)
        val forecastLayout = forecastHeader as ConstraintLayout
        // textView6 and view_margin occur in every header, so each is looked up under its own
        // header; a search from the root would return only the first match.
        val forecastTitle = ViewBindings.findChildViewById<View>(forecastHeader, R.id.textView6)
            ?: missingView(forecastHeader, R.id.textView6)
        // These label lookups keep no result; they only make view creation fail early when a label
        // is missing.
        ViewBindings.findChildViewById<TextView>(forecastHeader, R.id.txt_any_label_forecast)
            ?: missingView(forecastHeader, R.id.txt_any_label_forecast)
        ViewBindings.findChildViewById<TextView>(forecastHeader, R.id.txt_first_header_forecast)
            ?: missingView(forecastHeader, R.id.txt_first_header_forecast)
        ViewBindings.findChildViewById<TextView>(forecastHeader, R.id.txt_second_header_forecast)
            ?: missingView(forecastHeader, R.id.txt_second_header_forecast)
        ViewBindings.findChildViewById<TextView>(forecastHeader, R.id.txt_winner_label_forecast)
            ?: missingView(forecastHeader, R.id.txt_winner_label_forecast)
        val forecastMargin = ViewBindings.findChildViewById<View>(forecastHeader, R.id.view_margin)
            ?: missingView(forecastHeader, R.id.view_margin)
        // Both layout slots receive the same header view.
        val forecastBinding = LayoutPairBinding(forecastLayout, forecastLayout, forecastTitle, forecastMargin, 0)

        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_winner)
            ?: missingView(view, R.id.rv_winner)

        val tricastHeader = ViewBindings.findChildViewById<View>(view, R.id.tricast_header)
            ?: missingView(view, R.id.tricast_header)
        val tricastLayout = tricastHeader as ConstraintLayout
        val tricastTitle = ViewBindings.findChildViewById<View>(tricastHeader, R.id.textView6)
            ?: missingView(tricastHeader, R.id.textView6)
        ViewBindings.findChildViewById<TextView>(tricastHeader, R.id.txt_any_label_tricast)
            ?: missingView(tricastHeader, R.id.txt_any_label_tricast)
        ViewBindings.findChildViewById<TextView>(tricastHeader, R.id.txt_first_header_tricast)
            ?: missingView(tricastHeader, R.id.txt_first_header_tricast)
        ViewBindings.findChildViewById<TextView>(tricastHeader, R.id.txt_second_header_tricast)
            ?: missingView(tricastHeader, R.id.txt_second_header_tricast)
        ViewBindings.findChildViewById<TextView>(tricastHeader, R.id.txt_third_header_tricast)
            ?: missingView(tricastHeader, R.id.txt_third_header_tricast)
        ViewBindings.findChildViewById<TextView>(tricastHeader, R.id.txt_winner_label_tricast)
            ?: missingView(tricastHeader, R.id.txt_winner_label_tricast)
        val tricastMargin = ViewBindings.findChildViewById<View>(tricastHeader, R.id.view_margin)
            ?: missingView(tricastHeader, R.id.view_margin)
        val tricastBinding = LayoutPairBinding(tricastLayout, tricastLayout, tricastTitle, tricastMargin, 10)

        val winnerHeader = ViewBindings.findChildViewById<View>(view, R.id.winner_header)
            ?: missingView(view, R.id.winner_header)
        val winnerLayout = winnerHeader as ConstraintLayout
        val winnerTitle = ViewBindings.findChildViewById<View>(winnerHeader, R.id.textView6)
            ?: missingView(winnerHeader, R.id.textView6)
        ViewBindings.findChildViewById<TextView>(winnerHeader, R.id.txt_place_label_winner)
            ?: missingView(winnerHeader, R.id.txt_place_label_winner)
        ViewBindings.findChildViewById<TextView>(winnerHeader, R.id.txt_show_label_winner)
            ?: missingView(winnerHeader, R.id.txt_show_label_winner)
        ViewBindings.findChildViewById<TextView>(winnerHeader, R.id.txt_winner_label_winner)
            ?: missingView(winnerHeader, R.id.txt_winner_label_winner)
        val winnerMargin = ViewBindings.findChildViewById<View>(winnerHeader, R.id.view_margin)
            ?: missingView(winnerHeader, R.id.view_margin)
        val winnerBinding = LayoutPairBinding(winnerLayout, winnerLayout, winnerTitle, winnerMargin, 1)

        // The cast throws ClassCastException if the layout root is not a ConstraintLayout, as do
        // the three header casts above.
        val root = view as ConstraintLayout
        // Slots as onViewCreated reads them: separator the tricast header, numbersText the
        // forecast header, kenoWebView the winner header.
        binding = FragmentGalveBexWinnerBinding(
            root,
            button,
            tricastBinding,
            recyclerView,
            forecastBinding,
            winnerBinding,
            7
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getLong returns 0 when "id" is absent, so such a bundle yields eventId 0 rather than
        // null; getString gives null for a missing subtype or tab.
        arguments?.let {
            eventId = it.getLong("id")
            subtype = it.getString("subtype")
            tab = it.getString("tab")
        }

        (binding.kenoWebView as LayoutPairBinding).layout.setVisibleOrInvisible(tab == VirtualPlayRacingFragment.TAB_NAMES[0])
        (binding.numbersText as LayoutPairBinding).layout.setVisibleOrGone(tab == VirtualPlayRacingFragment.TAB_NAMES[1])
        ((binding.separator as LayoutPairBinding).root as ConstraintLayout).setVisibleOrGone(tab == VirtualPlayRacingFragment.TAB_NAMES[2])
        (binding.backArrow as Button).setVisibleOrGone(tab != VirtualPlayRacingFragment.TAB_NAMES[0])

        (binding.backArrow as Button).text = getLocalizedString(be.evvaria.meridianbet.common.R.string.button_send)

        // An adapter is installed only when none is set. A null tab gives a null adapter, entry 0
        // a WinnerAdapter, entry 1 a ForecastAdapter, and any other value, unknown tabs included,
        // a TricastAdapter.
        if ((binding.cardHolder as RecyclerView).adapter == null) {
            val register = { callback: RacingFragmentCallback ->
                when (tab) {
                    null -> null
                    VirtualPlayRacingFragment.TAB_NAMES[0] -> WinnerAdapter(callback)
                    VirtualPlayRacingFragment.TAB_NAMES[1] -> ForecastAdapter(callback)
                    else -> TricastAdapter(callback)
                }
            }
            (binding.cardHolder as RecyclerView).adapter = register.invoke(RacingFragmentCallback(this, 2))
        }
        (binding.cardHolder as RecyclerView).itemAnimator = null
        val viewModel = racingViewModel
        observeLiveData(viewModel.value.uiEvents, RacingFragmentCallback(this, 0))
        observeLiveData(viewModel.value.selections, RacingFragmentCallback(this, 1))
        // Runs the first query after both observers are attached; with no arguments bundle,
        // eventId stays null and nothing is posted.
        loadSelections()

        // Sends the forecast or tricast pick of this page to the ticket.
        (binding.backArrow as Button).setOnClickListener {
            // A click with no event id or subtype returns without submitting anything.
            val id = eventId ?: return@setOnClickListener
            val t = subtype ?: return@setOnClickListener
            // The first argument is true only on the TAB_NAMES[2] page, and the id list matches
            // the one loadSelections builds for the same subtype.
            racingViewModel.value.submitPicks(
                tab == VirtualPlayRacingFragment.TAB_NAMES[2], id, t,
                if (t == "VIRTUAL_HORSES") listOf(3895L, 3896L, 3897L) else listOf(3888L, 3889L, 3890L)
            )
        }
    }
}
