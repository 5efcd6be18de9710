/*
 * Shows a dialog where the user picks one day's availability mode: active all day, inactive all
 * day, or active within a chosen time frame, with a weekly-repeat switch for the last two modes.
 * onCreateView inflates the layout and builds the binding, and onViewCreated fills in the labels,
 * seeds the view model from the cached limit for dayOfWeek, and wires the listeners. Each user
 * choice writes to the view model, then updateToggleBackgrounds redraws the mode visuals and
 * updateChangeState posts to cancelLiveData, whose observer enables or disables Set. Set submits
 * the request, and confirmLiveData closes the dialog once it succeeds.
 */
package activetime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.constants.ActivityScheduleConstants.toApStatus
import app.format.NameResolver
import app.format.OddsFormatter.activeForText
import app.format.OddsFormatter.hourOption
import app.format.OddsFormatter.timeOptions
import observers.observeResult as observeState
import app.result.StateHandler
import app.result.SuccessState
import app.session2.SportsListCache
import app.ui.binding.MultiLayoutBinding3
import app.ui.util.setVisibleOrGone
import app.viewmodel.LimitAvailabilityViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.ChooseTimeUI
import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodUI
import be.evvaria.meridianbet.core.usecase.model.CanMakeChangeForAvailabilityValue
import be.evvaria.meridianbet.shared.ui.view.widget.time.ChooseTimeWidget
import co.codemind.meridianbet.pe.R as AppR

class SetAvailabilityPeriodDialog : BaseHiltFragment() {
    /**
     * Fragment-scoped view model holding the selected period type, start and end times, repeat
     * flags, the baseline availabilityData and both LiveData streams.
     */
    val viewModel: LimitAvailabilityViewModel by viewModels()
    /**
     * Must be assigned before onViewCreated runs, because it is read there for the cache lookup
     * and the alias keys, and again on every change check.
     */
    @JvmField
    var dayOfWeek: String = ""

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MultiLayoutBinding3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title style is set here in onCreate so it is in place before the dialog window is
        // built.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false; the fragment host attaches the returned view.
        val view = inflater.inflate(AppR.layout.dialog_set_availability_period, container, false)

        // Looks up a required child view and fails with its resource name when it is absent
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Each lookup throws at once, naming the missing resource, so a layout without one of
        // these ids fails here rather than in a later listener.
        val primaryView = findRequired<Button>(AppR.id.button_cancel)
        val progressView = findRequired<ProgressBar>(AppR.id.button_progress)
        val tertiaryView = findRequired<Button>(AppR.id.button_set)
        val sectionOne = findRequired<Group>(AppR.id.group_content_2)
        val sectionTwo = findRequired<Group>(AppR.id.group_content_3)
        // The row containers and the scroll view are only checked for presence; their results are
        // discarded.
        findRequired<ConstraintLayout>(AppR.id.row_1)
        val sectionThree = findRequired<View>(AppR.id.row_1_content)
        findRequired<ConstraintLayout>(AppR.id.row_2)
        val sectionFour = findRequired<View>(AppR.id.row_2_content)
        findRequired<ConstraintLayout>(AppR.id.row_3)
        val accessoryOne = findRequired<View>(AppR.id.row_3_content)
        findRequired<NestedScrollView>(AppR.id.scroll)
        val accessoryTwo = findRequired<SwitchCompat>(AppR.id.switch_2)
        val accessoryThree = findRequired<SwitchCompat>(AppR.id.switch_3)
        val barOne = findRequired<TextView>(AppR.id.text_view_2_switch)
        val barTwo = findRequired<TextView>(AppR.id.text_view_3_switch)
        val badgeView = findRequired<TextView>(AppR.id.text_view_active_for)
        val dateText = findRequired<TextView>(AppR.id.text_view_from)
        val valueText = findRequired<TextView>(AppR.id.text_view_header)
        val divider = findRequired<TextView>(AppR.id.text_view_name_1)
        val imageZero = findRequired<TextView>(AppR.id.text_view_name_2)
        val iconView = findRequired<TextView>(AppR.id.text_view_name_3)
        val imageOne = findRequired<TextView>(AppR.id.text_view_to)
        val imageTwo = findRequired<ChooseTimeWidget>(AppR.id.time_from)
        val imageThree = findRequired<ChooseTimeWidget>(AppR.id.time_to)
        val dot = findRequired<View>(AppR.id.view_3_effective_from)
        val hintText = findRequired<View>(AppR.id.view_circle_1)
        val statusText = findRequired<View>(AppR.id.view_circle_2)
        val indicator = findRequired<View>(AppR.id.view_circle_3)
        val amountText = findRequired<View>(AppR.id.view_effective_2_from)
        val titleText = findRequired<View>(AppR.id.view_header)
        val nameText = findRequired<View>(AppR.id.view_separator_1)
        val subtitleText = findRequired<View>(AppR.id.view_separator_2)
        val errorText = findRequired<View>(AppR.id.view_separator_3)

        // Arguments are positional and must stay in the constructor's order; a root that is not a
        // ConstraintLayout throws ClassCastException.
        binding = MultiLayoutBinding3(
            view as ConstraintLayout,
            primaryView,
            progressView,
            tertiaryView,
            sectionOne,
            sectionTwo,
            sectionThree,
            sectionFour,
            accessoryOne,
            accessoryTwo,
            accessoryThree,
            barOne,
            barTwo,
            badgeView,
            dateText,
            valueText,
            divider,
            imageZero,
            iconView,
            imageOne,
            imageTwo,
            imageThree,
            dot,
            hintText,
            statusText,
            indicator,
            amountText,
            titleText,
            nameText,
            subtitleText,
            errorText
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The alias key is built from the lowercased day, e.g. "MONDAY" gives "ap_monday".
        binding.titleText.text =
            NameResolver.resolveAlias("ap_${dayOfWeek.lowercase()}")
        binding.subtitleText.text = NameResolver.resolveAlias(toApStatus("ACTIVE_THROUGHOUT_THE_DAY"))
        binding.amountText.text = NameResolver.resolveAlias(toApStatus("INACTIVE_THROUGHOUT_THE_DAY"))
        binding.dateText.text = NameResolver.resolveAlias(toApStatus("ACTIVE_ON_SPECIFIC_TIME_FRAME"))
        // Both repeat labels use the same "every_" key for this day.
        binding.errorText.text = NameResolver.resolveAlias("every_${dayOfWeek.lowercase()}")
        binding.nameText.text = NameResolver.resolveAlias("every_${dayOfWeek.lowercase()}")
        // Localized labels get a colon appended.
        binding.hintText.text = getLocalizedString(R.string.ap_from) + ":"
        binding.statusText.text = getLocalizedString(R.string.ap_to) + ":"
        (binding.primaryView as Button).text = getLocalizedString(R.string.ap_cancel)
        (binding.secondaryView as Button).text = getLocalizedString(R.string.ap_set)

        (binding.accessoryOne as ChooseTimeWidget).submitLimits(timeOptions(0, 7) as List<ChooseTimeUI>)
        (binding.accessoryTwo as ChooseTimeWidget).submitLimits(timeOptions(1, 2) as List<ChooseTimeUI>)

        (binding.accessoryOne as ChooseTimeWidget).setSelected("0.0")
        (binding.accessoryTwo as ChooseTimeWidget).setSelected("24.0")
        // Header text comes from the view model's start and end times and is recomputed whenever
        // either picker changes.
        binding.valueText.text =
            activeForText(viewModel.startTime, viewModel.endTime)

        // Takes the first cached entry whose dayOfWeek matches. If there is no entry or no current
        // limit, the defaults stay and availabilityData is not set here.
        val currentDailyLimit =
            (SportsListCache.items as List<LimitAvailabilityPeriodUI>).find { it.dayOfWeek == dayOfWeek }?.currentAvailabilityPeriodDailyLimit
        currentDailyLimit?.let {
            // availabilityData becomes the baseline that updateChangeState compares against, and
            // periodType makes updateToggleBackgrounds show the matching group.
            viewModel.availabilityData = it
            viewModel.periodType = it.availabilityType
            updateToggleBackgrounds()
            // A type string outside these three matches no branch and leaves the switches and
            // times at their defaults.
            when (currentDailyLimit.availabilityType) {
                "ACTIVE_THROUGHOUT_THE_DAY" -> {}
                "INACTIVE_THROUGHOUT_THE_DAY" -> {
                    (binding.switchOne as SwitchCompat).isChecked =
                        it.repeatsEveryWeek
                    // The switch listeners are attached further down, so checking the switch here
                    // triggers nothing; the flag is therefore assigned directly.
                    viewModel.inactiveThroughoutDay = it.repeatsEveryWeek
                }

                "ACTIVE_ON_SPECIFIC_TIME_FRAME" -> {
                    // The flag is set before the switch, mirroring the inactive case.
                    viewModel.activeOnSpecificTimeFrame = it.repeatsEveryWeek
                    (binding.switchTwo as SwitchCompat).isChecked =
                        it.repeatsEveryWeek
                    // Minutes become whole hours by integer division, e.g. 570 gives 9 and
                    // hourOption(9); the leftover 30 minutes are dropped.
                    it.activeOnSpecificTimeStartTimeInMinutes?.let { startTimeMinutes ->
                        viewModel.startTime =
                            hourOption((startTimeMinutes.toLong() / 60).toInt())
                    }
                    // When the end minutes are null, the previous endTime is kept.
                    it.activeOnSpecificTimeEndTimeInMinutes?.let { endTimeMinutes ->
                        viewModel.endTime =
                            hourOption((endTimeMinutes.toLong() / 60).toInt())
                    }
                    (binding.accessoryOne as ChooseTimeWidget).setSelected(viewModel.startTime.id)
                    (binding.accessoryTwo as ChooseTimeWidget).setSelected(viewModel.endTime.id)
                    // The header is refreshed to show the times restored from the cache.
                    binding.valueText.text =
                        activeForText(viewModel.startTime, viewModel.endTime)
                }
            }
        }

        // Each mode row sets periodType first, because both the redraw and the change check read
        // it.
        binding.sectionOne.setOnClickListener {
            viewModel.periodType = "ACTIVE_THROUGHOUT_THE_DAY"
            updateToggleBackgrounds()
            updateChangeState()
        }
        binding.sectionTwo.setOnClickListener {
            viewModel.periodType = "INACTIVE_THROUGHOUT_THE_DAY"
            updateToggleBackgrounds()
            updateChangeState()
        }
        binding.sectionThree.setOnClickListener {
            viewModel.periodType = "ACTIVE_ON_SPECIFIC_TIME_FRAME"
            updateToggleBackgrounds()
            updateChangeState()
        }
        (binding.accessoryOne as ChooseTimeWidget).setListener { option ->
            viewModel.startTime = option.time ?: viewModel.startTime
            // Only the header is refreshed here; the change check is not re-run.
            binding.valueText.text = activeForText(viewModel.startTime, viewModel.endTime)
        }
        (binding.accessoryTwo as ChooseTimeWidget).setListener { option ->
            viewModel.endTime = option.time ?: viewModel.endTime
            binding.valueText.text = activeForText(viewModel.startTime, viewModel.endTime)
        }
        (binding.accessoryOne as ChooseTimeWidget).setExpandListener { isExpanded ->
            binding.subtitleText.setVisibleOrGone(!isExpanded)
            binding.statusText.setVisibleOrGone(!isExpanded)
        }
        (binding.accessoryTwo as ChooseTimeWidget).setExpandListener { isExpanded ->
            binding.amountText.setVisibleOrGone(!isExpanded)
        }

        (binding.primaryView as Button).setOnClickListener {
            // Cancel only closes the dialog and sends nothing.
            dismiss()
        }
        (binding.secondaryView as Button).setOnClickListener {
            // The request is built from the current view model state for this day, and its outcome
            // arrives through confirmLiveData.
            viewModel.confirmAvailabilityPeriod(viewModel.buildPeriodRequest(dayOfWeek))
        }
        (binding.switchOne as SwitchCompat).setOnCheckedChangeListener { _, isChecked ->
            viewModel.inactiveThroughoutDay = isChecked
            // A repeat toggle can turn an unchanged period into a changed one, so the check runs
            // again.
            updateChangeState()
        }
        (binding.switchTwo as SwitchCompat).setOnCheckedChangeListener { _, isChecked ->
            viewModel.activeOnSpecificTimeFrame = isChecked
            updateChangeState()
        }
        // On success the dialog closes; while the request is pending, the progress bar replaces
        // the Set button, and a failed request gives the Set button back.
        observeState(this, viewModel.confirmLiveData, {
            // Runs on a successful confirm result.
            dismiss()
        }, onLoading = {
            (binding.tertiaryView as ProgressBar).setVisibleOrGone(it)
            (binding.secondaryView as Button).setVisibleOrGone(!it)
        })
        // Receives the Boolean posted by updateChangeState; any other payload type would throw on
        // the cast.
        observeState(
            this,
            viewModel.cancelLiveData,
            { canMakeChange -> (binding.secondaryView as Button).isEnabled = canMakeChange as Boolean })
    }

    /**
     * Wraps the baseline and a freshly built request in CanMakeChangeForAvailabilityValue and
     * reads both back. The !! throws if the request has no daily limit, and the result is posted
     * to cancelLiveData for the Set button's observer.
     */
    fun updateChangeState() {
        with(viewModel) {
            val value = CanMakeChangeForAvailabilityValue(availabilityData, buildPeriodRequest(dayOfWeek))
            val requested = value.setAvailabilityPeriodRequest.availabilityPeriodDailyLimit!!
            val current = value.currentLimitAvailabilityPeriodDataUI
            // A change is possible only when the requested period differs from the current one
            val canMakeChange = when {
                // Example: both types are ACTIVE_ON_SPECIFIC_TIME_FRAME with the same repeat flag
                // and start 540, but end 1020 versus 1080, so the last branch yields true. Without
                // a baseline, any request counts as a change.
                current == null -> true
                requested.availabilityType != current.availabilityType -> true
                // Active all day carries no further settings, so a matching type means nothing
                // changed.
                requested.availabilityType == "ACTIVE_THROUGHOUT_THE_DAY" -> false
                // For inactive all day, only the repeat flag can differ.
                requested.availabilityType == "INACTIVE_THROUGHOUT_THE_DAY" ->
                    requested.repeatsEveryWeek != current.repeatsEveryWeek
                else -> !(requested.repeatsEveryWeek == current.repeatsEveryWeek &&
                        requested.activeOnSpecificTimeStartTimeInMinutes == current.activeOnSpecificTimeStartTimeInMinutes &&
                        requested.activeOnSpecificTimeEndTimeInMinutes == current.activeOnSpecificTimeEndTimeInMinutes)
            }
            // postValue delivers on the main thread later, and if several posts happen before
            // delivery, only the last value arrives.
            cancelLiveData.postValue(StateHandler(SuccessState(canMakeChange)))
        }
    }

    /**
     * Shows the inactive-day group only for INACTIVE_THROUGHOUT_THE_DAY and the time-frame group
     * only for ACTIVE_ON_SPECIFIC_TIME_FRAME. Each of the three indicators gets the active
     * drawable only when its own mode is selected; an unrecognised type hides both groups and
     * gives every indicator the inactive drawable.
     */
    fun updateToggleBackgrounds() {
        // This local copy shadows the property for the lines below.
        val binding = binding
        binding.firstGroup.setVisibleOrGone(viewModel.periodType == "INACTIVE_THROUGHOUT_THE_DAY")
        binding.secondGroup.setVisibleOrGone(viewModel.periodType == "ACTIVE_ON_SPECIFIC_TIME_FRAME")
        binding.iconView.setBackgroundResource(
            when (viewModel.periodType) {
                "ACTIVE_THROUGHOUT_THE_DAY" -> R.drawable.ic_ap_active_limit
                else -> R.drawable.ic_ap_inactive_limit
            }
        )
        (binding.badgeView as View).setBackgroundResource(
            when (viewModel.periodType) {
                "INACTIVE_THROUGHOUT_THE_DAY" -> R.drawable.ic_ap_active_limit
                else -> R.drawable.ic_ap_inactive_limit
            }
        )
        (binding.imageOne as View).setBackgroundResource(
            when (viewModel.periodType) {
                "ACTIVE_ON_SPECIFIC_TIME_FRAME" -> R.drawable.ic_ap_active_limit
                else -> R.drawable.ic_ap_inactive_limit
            }
        )
    }
}
