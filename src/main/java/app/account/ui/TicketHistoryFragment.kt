/*
 * A screen that lists the user's ticket history and lets them filter it by a from/to date range,
 * by ticket status and by account type. All filter state lives in `viewModel.filter`.
 * `onViewCreated` copies that state into the date fields and labels, then attaches click listeners
 * that flip the filter flags and redraw the checkbox icons. The search button asks the view model
 * to run `search()`. Results come back through `reportLiveData` and are handed to the
 * `TicketAdapter` list. `binding` is set in `onCreateView`, so every later method depends on that
 * call having run first.
 */
package app.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import jalvedor.ticket2.TicketAdapter
import config.AppConfigHolder
import observers.observeResult
import binding.FragmentTicketHistoryBinding as StandardEventHeaderBinding
import app.ui.util.OnDateFromSelected
import app.ui.util.OnToFromSelected
import app.ui.util.setVisibleOrGone as visible
import app.viewmodel.ReportViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import java.text.DateFormat

class TicketHistoryFragment : HiltBaseFragmentC2() {

    /**
     * This is a `lateinit` field. Reading it before `onCreateView` assigns it throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var binding: StandardEventHeaderBinding

    /**
     * The `viewModels()` delegate scopes the view model to this fragment, so the filter choices
     * survive view recreation while the fragment instance lives.
     */
    val viewModel: ReportViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `setStyle` only takes effect if it is called before the dialog is built, which is why it
        // sits in `onCreate` and not in the view callbacks.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `attachToParent` is `false` because the fragment machinery adds the returned root view
        // to the container itself.
        binding = StandardEventHeaderBinding.inflate(inflater, container, false)

        binding.appBarBinding.headerText.text = getLocalizedString(R.string.ticket_history)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The minimum date must be computed here, before it is copied into both date fields below.
        // Otherwise those fields would read a value that has not been calculated yet.
        viewModel.filter.calculateMinDate()

        binding.apply {
            cardHolder.apply {
                selectAllText.text = getLocalizedString(R.string.select_all_filter)
                openText.text = getLocalizedString(R.string.report_open)
                winnerText.text = getLocalizedString(R.string.report_winner)
                loserText.text = getLocalizedString(R.string.report_loser)
                standardText.text = getLocalizedString(R.string.cash_money)
                bonusText.text = getLocalizedString(R.string.bonus_label)
                sportBonusText.text = getLocalizedString(R.string.sport_bonus)
            }

            accountBinding.apply {
                // Both fields are bound with the same first argument and differ only in their
                // label resource.
                first.bind(
                    DefaultEditTextUI("1", R.string.report_from)
                )
                second.bind(
                    DefaultEditTextUI("1", R.string.report_to)
                )
                first.minDate = viewModel.filter.minDate
                second.minDate = viewModel.filter.minDate
            }

            searchButton.text = getLocalizedString(R.string.report_search)

            // `getDateInstance()` formats with the default style and the device's default locale.
            // The same formatter is used again in `handleDateEvent`, so the text stays consistent
            // after the user picks a date.
            accountBinding.first.setValue(DateFormat.getDateInstance().format(viewModel.filter.from))
            accountBinding.second.setValue(DateFormat.getDateInstance().format(viewModel.filter.to))

            cardHolder.apply {
                accountTypeText.text = getLocalizedString(R.string.ticket_report_account_type)
                statusText.text = getLocalizedString(R.string.ticket_report_ticket_status)
                simulationLabel.text = getLocalizedString(R.string.fb_switch_simulation)
                // The simulation switch is only shown when express betting is enabled
                simulationLabel.visible(AppConfigHolder.initialConfiguration?.enableExpressBetting ?: false)
                simulationSwitch.visible(AppConfigHolder.initialConfiguration?.enableExpressBetting ?: false)
            }

        }

        binding.accountBinding.first.hasLimitAge = false
        binding.accountBinding.second.hasLimitAge = false

        // The cast is unchecked because the result type is erased to `Any?`. The three callbacks
        // handle the success list, the error and the loading flag. If the adapter is missing or of
        // another type, the safe cast makes the list update do nothing.
        @Suppress("UNCHECKED_CAST")
        observeResult<Any?>(
            viewModel.reportLiveData,
            { tickets -> (binding.ticketList.adapter as? TicketAdapter)?.submitList(tickets as List<TicketUI>?) },
            { error -> displayError(error) },
            { isLoading -> hostActivity?.showProgress(isLoading) }
        )

        // Turning off item animations makes the full redraw in `clearTicketAdapter` refresh rows
        // at once, without change animations.
        binding.ticketList.itemAnimator = null
        // A new adapter is created only when none is attached yet, so an adapter already in place
        // keeps its list.
        if (binding.ticketList.adapter == null) {
            // The first callback collapses any expanded ticket. The second callback is empty.
            binding.ticketList.adapter = TicketAdapter({
                clearTicketAdapter()
            }, {})
            (binding.ticketList.adapter as? TicketAdapter)?.showSeconds = true
        }

        binding.apply {

            appBarBinding.backButton.setOnClickListener { dismiss() }

            accountBinding.first.setDateListener { date -> handleDateEvent(OnDateFromSelected(date)) }
            accountBinding.second.setDateListener { date -> handleDateEvent(OnToFromSelected(date)) }

            cardHolder.apply {
                // Tapping either the checkbox image or its label flips the same flag. The update
                // call then applies the "never none selected" rule and redraws the icons.
                openCheck.setOnClickListener { viewModel.filter.open = !viewModel.filter.open; updateStatusCheckboxes() }
                openText.setOnClickListener { viewModel.filter.open = !viewModel.filter.open; updateStatusCheckboxes() }

                winnerCheck.setOnClickListener { viewModel.filter.winner = !viewModel.filter.winner; updateStatusCheckboxes() }
                winnerText.setOnClickListener { viewModel.filter.winner = !viewModel.filter.winner; updateStatusCheckboxes() }

                loserCheck.setOnClickListener { viewModel.filter.loser = !viewModel.filter.loser; updateStatusCheckboxes() }
                loserText.setOnClickListener { viewModel.filter.loser = !viewModel.filter.loser; updateStatusCheckboxes() }

                standardCheck.setOnClickListener { viewModel.filter.standard = !viewModel.filter.standard; updateTypeCheckboxes() }
                standardText.setOnClickListener { viewModel.filter.standard = !viewModel.filter.standard; updateTypeCheckboxes() }

                bonusCheck.setOnClickListener { viewModel.filter.bonus = !viewModel.filter.bonus; updateTypeCheckboxes() }
                bonusText.setOnClickListener { viewModel.filter.bonus = !viewModel.filter.bonus; updateTypeCheckboxes() }

                sportBonusCheck.setOnClickListener { viewModel.filter.sportBonus = !viewModel.filter.sportBonus; updateTypeCheckboxes() }
                sportBonusText.setOnClickListener { viewModel.filter.sportBonus = !viewModel.filter.sportBonus; updateTypeCheckboxes() }

                // The filter flag takes the switch state on every change event, and then the switch
                // is set to match the flag. This keeps the switch and the filter in step.
                simulationSwitch.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.filter.enableSimulation = isChecked
                    simulationSwitch.isChecked = viewModel.filter.enableSimulation
                }
            }

            // The search runs first, and then any expanded ticket is collapsed. This stops the old
            // expansion from carrying over into the new result list.
            searchButton.setOnClickListener {
                viewModel.search()
                clearTicketAdapter()
            }
        }
    }

    /**
     * Redraws the three account-type icons from the filter. If all three flags are false, it first
     * sets them all back to true. Example: standard is on and the other two are off. Tapping
     * standard turns it off, leaving none selected, so the method resets all three to on and shows
     * three checked icons.
     */
    fun updateTypeCheckboxes() {
        // Re-select every account type when none is left selected
        if (!viewModel.filter.standard && !viewModel.filter.bonus && !viewModel.filter.sportBonus) {
            viewModel.apply {
                filter.run {
                    standard = true
                    bonus = true
                    sportBonus = true
                }
            }
        }

        binding.cardHolder.standardCheck.setImageResource(if (viewModel.filter.standard) R.drawable.ic_checkbox_on else R.drawable.ic_checkbox_off)
        binding.cardHolder.bonusCheck.setImageResource(if (viewModel.filter.bonus) R.drawable.ic_checkbox_on else R.drawable.ic_checkbox_off)
        binding.cardHolder.sportBonusCheck.setImageResource(if (viewModel.filter.sportBonus) R.drawable.ic_checkbox_on else R.drawable.ic_checkbox_off)
    }

    /**
     * Works like `updateTypeCheckboxes`, but for the open, winner and loser flags. After it runs,
     * at least one status is always selected.
     */
    fun updateStatusCheckboxes() {
        // Re-select every ticket status when none is left selected
        if (!viewModel.filter.open && !viewModel.filter.winner && !viewModel.filter.loser) {
            viewModel.apply {
                filter.run {
                    winner = true
                    open = true
                    loser = true
                }
            }
        }

        binding.cardHolder.winnerCheck.setImageResource(if (viewModel.filter.winner) R.drawable.ic_checkbox_on else R.drawable.ic_checkbox_off)
        binding.cardHolder.loserCheck.setImageResource(if (viewModel.filter.loser) R.drawable.ic_checkbox_on else R.drawable.ic_checkbox_off)
        binding.cardHolder.openCheck.setImageResource(if (viewModel.filter.open) R.drawable.ic_checkbox_on else R.drawable.ic_checkbox_off)
    }

    /**
     * Clears both the expanded ticket object and its id, then forces a full rebind so that no row
     * stays drawn as expanded. It runs after a search and from the adapter's first callback.
     */
    fun clearTicketAdapter() {
        (binding.ticketList.adapter as? TicketAdapter)?.expandedTicket = null
        (binding.ticketList.adapter as? TicketAdapter)?.expandedTicketId = ""
        binding.ticketList.adapter
        (binding.ticketList.adapter as? TicketAdapter)?.notifyDataSetChanged()
    }

    /**
     * Routes a date pick by its runtime class. `OnDateFromSelected` updates `filter.from` and the
     * first field, and `OnToFromSelected` updates `filter.to` and the second field. Any other
     * object throws `NoWhenBranchMatchedException`. The parameter is typed `Any`, so the compiler
     * cannot rule that case out.
     */
    fun handleDateEvent(dateEvent: Any) {
        when (dateEvent) {
            is OnDateFromSelected -> {
                viewModel.filter.from = dateEvent.date
                binding.accountBinding.first.setValue(
                    DateFormat.getDateInstance().format(viewModel.filter.from))
            }

            is OnToFromSelected -> {
                viewModel.filter.to = dateEvent.date
                binding.accountBinding.second.setValue(
                    DateFormat.getDateInstance().format(viewModel.filter.to))
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
