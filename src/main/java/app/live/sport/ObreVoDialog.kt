/*
 * Bottom-sheet dialog for picking a live-sport filter on two tabs, time and league. When the view
 * is created, it reads the saved filter id from preferences and uses it to choose the starting
 * tab. It then asks the view model to build options for sportId and fills the list with the
 * options whose type matches the tab. Switching tabs re-filters the list through updateAdapter.
 * Header and cancel send 1 to listBinding, apply sends the adapter's selected id, and each then
 * dismisses. sportId is read only in onViewCreated, so it must be set before then.
 */
package app.live.sport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.SharedPreferences
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.account4.FragmentCallback
import app.format.NameResolver
import app.ui.binding.QuestionnaireRowBinding
import app.viewmodel.LiveEventsViewModel
import be.evvaria.meridianbet.common.R as CommonR
import co.codemind.meridianbet.pe.R
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter
import dagger.hilt.android.AndroidEntryPoint
import obrevo.LiveSportFilterAdapter

@AndroidEntryPoint
class ObreVoDialog : SheetBottomDialogFragment() {

    /**
     * Assigned in onCreateView, so updateAdapter or any listener that runs before that would hit
     * an uninitialized lateinit.
     */
    lateinit var dialogBinding: QuestionnaireRowBinding

    /**
     * Receives the chosen filter id; while null, every button still dismisses but the choice goes
     * nowhere.
     */
    @JvmField var listBinding: FragmentCallback? = null
    private val viewModel: LiveEventsViewModel by viewModels()

    /**
     * Holds 1 for the time tab and 2 for the league tab, compared against each option's type; it
     * is the tab index plus one.
     */
    private var filterType: Int = 1
    var sportId: Long = -1
    private var savedFilter: Int = 1

    /**
     * Submits only the options of the current tab's type; it does nothing when the list has no
     * LiveSportFilterAdapter attached.
     */
    fun updateAdapter() {
        ((dialogBinding.progressBar as RecyclerView).adapter as LiveSportFilterAdapter?)?.submitList(
            viewModel.filterOptions.filter {
                it.type == filterType
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialogBinding = QuestionnaireRowBinding.bind(
            inflater.inflate(R.layout.dialog_choose_live_filter, container, false)
        )
        dialog?.setOnShowListener { _ ->
            (dialog as? BottomSheetDialog)?.behavior?.isDraggable = false
        }
        return dialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Saved filter ids below 100 belong to the time tab, the rest to the league tab
        savedFilter = (viewModel.cityState.service.preferences as SharedPreferences).getInt("SELECTED_LIVE_FILTER", 1)
        // For example, a saved id of 5 opens the time tab (1), and 120 opens the league tab (2).
        filterType = if (savedFilter < 100) 1 else 2
        // Must run before updateAdapter reads filterOptions at the end of this method.
        viewModel.buildFilterOptions(sportId)

        val context = requireContext()

        (dialogBinding.deactivationMessage as TextView).text = NameResolver.resolveResourceName(CommonR.string.filter_and_sort, context)
        (dialogBinding.submitButton as Button).text = NameResolver.resolveResourceName(CommonR.string.filter_apply, context)
        (dialogBinding.cancelButton as Button).text = NameResolver.resolveResourceName(CommonR.string.filter_reset, context)

        (dialogBinding.progressBar as RecyclerView).apply {
            itemAnimator = null
            // The adapter is created only once, preselected with the saved filter so the highlight
            // matches what was last applied.
            if (this.adapter == null) {
                adapter = obrevo.LiveSportFilterAdapter(obrevo.LiveSportFilterAdapter.DIFF_CALLBACK).apply {
                    selectedId = savedFilter
                }
            }
        }

        (dialogBinding.questionnaireWidget as SportTabFilter).apply {
            val bttns = listOf(
                NameResolver.resolveResourceName(CommonR.string.filter_time, context),
                NameResolver.resolveResourceName(CommonR.string.filter_league, context)
            )
            populateButtons(bttns, false) {
                // The tab callback gives a zero-based index, so adding one maps time to 1 and
                // league to 2.
                filterType = it + 1
                updateAdapter()
            }
            // Shows the tab derived from the saved filter, the inverse of the mapping above.
            setSelected(filterType - 1)
        }

        // Tapping the header behaves exactly like cancel: the default filter (1) is sent back.
        (dialogBinding.header as View).setOnClickListener {
            listBinding?.invoke(1)
            dismiss()
        }

        (dialogBinding.cancelButton as Button).setOnClickListener {
            listBinding?.invoke(1)
            dismiss()
        }

        // Apply sends the selected option's id (1 when the list has no adapter).
        (dialogBinding.submitButton as Button).setOnClickListener {
            listBinding?.invoke(((dialogBinding.progressBar as RecyclerView).adapter as? LiveSportFilterAdapter)?.selectedId ?: 1)
            dismiss()
        }

        // First fill of the list, after the options are built and the adapter is attached.
        updateAdapter()
    }
}
