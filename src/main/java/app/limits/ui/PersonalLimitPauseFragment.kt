/*
 * Lets the user pick a pause duration in a bottom sheet and submit it. onCreateView inflates the
 * layout, checks ten children in order and builds ExclusionLimitBinding from the root and eight of
 * them, two wrapped in their own header bindings; the group and scroll view are only checked.
 * onViewCreated asks pauseViewModel for the active pause on a background dispatcher. It attaches
 * PauseLimitCallback handlers to its message, reset and validity streams, then fills the texts and
 * wires the buttons. onDestroy empties the shared SportsListCache.
 */
package app.limits.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.header.databinding.HeaderItemBinding
import app.session2.SportsListCache
import app.ui.binding.AppBarHeaderBinding
import app.ui.binding.ExclusionLimitBinding
import app.viewmodel.LimitAvailabilityViewModel
import app.ui.util.setVisibleOrInvisible
import app.viewmodel.AccountViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import observers.observeData

class PersonalLimitPauseFragment() : ComponentBottomSheet() {
    private val userViewModel: AccountViewModel by viewModels()
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes but not the
     * fragment's removal; the PauseLimitCallback handlers receive this fragment.
     */
    val pauseViewModel: LimitAvailabilityViewModel by viewModels()
    /**
     * Set only in onCreateView; onViewCreated and the click listeners read it, so nothing may
     * touch it earlier.
     */
    lateinit var binding: ExclusionLimitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(co.codemind.meridianbet.pe.R.layout.fragment_personal_limit_pause_limit, container, false)
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        var missingId = co.codemind.meridianbet.pe.R.id.button_cancel
        val cancelButton: Button? = ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.button_cancel)
        if (cancelButton != null) {
            missingId = co.codemind.meridianbet.pe.R.id.button_progress
            val progressBar: ProgressBar? = ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.button_progress)
            if (progressBar != null) {
                missingId = co.codemind.meridianbet.pe.R.id.button_set
                val setButton: Button? = ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.button_set)
                if (setButton != null) {
                    missingId = co.codemind.meridianbet.pe.R.id.group_time_out
                    // Only the group's presence is checked; the group is not kept.
                    if (ViewBindings.findChildViewById<Group>(view, co.codemind.meridianbet.pe.R.id.group_time_out) != null) {
                        missingId = co.codemind.meridianbet.pe.R.id.header
                        val header: View? = ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.header)
                        if (header != null) {
                            val headerBinding = AppBarHeaderBinding.bind(header)
                            missingId = co.codemind.meridianbet.pe.R.id.header_item
                            val headerItem: View? = ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.header_item)
                            if (headerItem != null) {
                                val headerItemBinding = HeaderItemBinding.bind(headerItem)
                                missingId = co.codemind.meridianbet.pe.R.id.main_scroll
                                // The scroll view is likewise only checked, not kept.
                                if (ViewBindings.findChildViewById<ScrollView>(view, co.codemind.meridianbet.pe.R.id.main_scroll) != null) {
                                    missingId = co.codemind.meridianbet.pe.R.id.session_duration_widget
                                    val exclusionWidget: ChooseExclusionWidget? = ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.session_duration_widget)
                                    if (exclusionWidget != null) {
                                        missingId = co.codemind.meridianbet.pe.R.id.text_view_description_session
                                        val descriptionText: TextView? = ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.text_view_description_session)
                                        if (descriptionText != null) {
                                            missingId = co.codemind.meridianbet.pe.R.id.text_view_session_duration
                                            val durationText: TextView? = ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.text_view_session_duration)
                                            if (durationText != null) {
                                                val layout = view as ConstraintLayout
                                                binding = ExclusionLimitBinding(layout, cancelButton, progressBar, setButton,
                                                    headerBinding, headerItemBinding, exclusionWidget, descriptionText, durationText, 0)
                                                // Reached only when all ten children exist; any gap
                                                // falls through to the exception below, carrying the
                                                // ID last assigned to missingId.
                                                return layout
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /*
        LIFECYCLE EVENTS
     */

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared SportsListCache to an empty list when this sheet is destroyed, so
        // later readers don't see items left from it.
        SportsListCache.items = emptyList<Any?>()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel = pauseViewModel
        // Runs on the IO dispatcher in the view model's scope, so it is cancelled when the view
        // model is cleared. It starts before the observers below attach, which LiveData tolerates,
        // since a new active observer receives the latest value.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.getActivePause()
        }

        // The number picks each handler's behaviour: the message stream gets one handler (1),
        // while the reset and validity streams each get a pair (2 and 3, then 4 and 5).
        observeData(this, pauseViewModel.messageLiveData, PauseLimitCallback(this, 1))
        observeData(this, pauseViewModel.resetLiveData, PauseLimitCallback(this, 2), PauseLimitCallback(this, 3))
        observeData(this, pauseViewModel.validLiveData, PauseLimitCallback(this, 4), PauseLimitCallback(this, 5))

        binding.apply {
            // The header item title and the message text both show the pause-duration label, while
            // the description string goes to titleText.
            headerB.headerText.text = getLocalizedString(R.string.personal_limits)
            headerItem.textViewTitle.text = getLocalizedString(R.string.pause_duration)

            secondButton.text = getLocalizedString(R.string.pl_save)
            firstButton.text = getLocalizedString(R.string.pl_clear_all)

            messageText.text = getLocalizedString(R.string.pause_duration)

            titleText.text = getLocalizedString(R.string.pause_duration_description)

            // The back arrow and a tap on the header card both just close the sheet.
            headerB.backButton.setOnClickListener {
                dismiss()
            }

            headerItem.cardView.setOnClickListener {
                dismiss()
            }

            headerItem.imageViewArrow.setImageResource(R.drawable.ic_payment_arrow_down)
            // Clear all only resets the widget's choice; nothing is sent to the view model.
            firstButton.setOnClickListener {
                exclusionWidget.resetSelection()
            }

            exclusionWidget.showClickableView()

            secondButton.setOnClickListener {
                // The save button is hidden and the progress bar shown before submitting. The id
                // of the selected option is sent, or null when nothing is chosen, because a null
                // getValue() short-circuits the ?.id.
                secondButton.setVisibleOrInvisible(false)
                progressBar.setVisibleOrInvisible(true)
                pauseViewModel.onSubmitButtonClick(binding.exclusionWidget.getValue()?.id)
            }
        }
    }
}
