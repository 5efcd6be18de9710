/*
 * Shows a bottom sheet listing player-market selections and sends the tapped one to
 * selectionHelper. onCreateView inflates the layout and builds the binding by hand, throwing when
 * a required child view is absent. It also registers a show listener that records the sheet
 * container. onViewCreated fills the texts, attaches a PlayerMarketAdapter and works out which ids
 * start selected. When there are more than 15 selections, the sheet's peek height is raised to the
 * full screen height. Callers set the public properties before the view is created.
 */
package app.pelladex.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.betting.actions.PlayerMarketAdapter
import app.callback.PlayerMarketCallback
import app.session2.RecentSearches
import app.ui.binding.StandardEventHeaderBinding
import be.evvaria.meridianbet.core.modelui.SelectionUI
import co.codemind.meridianbet.pe.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

class PlayerMarketSelectionDialog : HiltBottomSheetFragment() {

    private lateinit var binding: StandardEventHeaderBinding
    /**
     * This stays null until the dialog is shown and the show listener stores the sheet view.
     */
    private var sheetContainer: FrameLayout? = null

    /**
     * This gets the id and eventId of each tapped selection; if it is null, the tap is ignored
     * apart from dismissal.
     */
    var selectionHelper: PlayerMarketCallback? = null
    /**
     * This is passed to the adapter and also decides whether a tap closes the sheet.
     */
    var multiSelect = false
    var gameName = ""
    var headerText = ""
    var selections: List<SelectionUI> = emptyList()
    var preselectedId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_choose_player_market, container, false)
        // This tracks the id currently being looked up, so the exception names the first absent
        // view. For example, if the recycler is missing, the message names
        // recycler_view_selections.
        var missingId = R.id.image_close
        val imageClose = ViewBindings.findChildViewById<ImageView>(view, R.id.image_close)
        if (imageClose != null) {
            missingId = R.id.recycler_view_selections
            val recyclerSelections =
                ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_selections)
            if (recyclerSelections != null) {
                missingId = R.id.text_view_game
                val textViewGame = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_game)
                if (textViewGame != null) {
                    missingId = R.id.text_view_header
                    val textViewHeader =
                        ViewBindings.findChildViewById<TextView>(view, R.id.text_view_header)
                    if (textViewHeader != null) {
                        missingId = R.id.view_header
                        val viewHeader = ViewBindings.findChildViewById<View>(view, R.id.view_header)
                        if (viewHeader != null) {
                            val localBinding = StandardEventHeaderBinding(
                                view as ConstraintLayout,
                                imageClose,
                                recyclerSelections,
                                textViewGame,
                                textViewHeader,
                                viewHeader,
                                2
                            )
                            binding = localBinding


                            // The sheet container exists only once the dialog is shown, so it is
                            // captured here and given the full-height peek when needed.
                            dialog?.setOnShowListener { shownDialog ->
                                sheetContainer = (shownDialog as Dialog).findViewById(
                                    com.google.android.material.R.id.design_bottom_sheet
                                )
                                // With 16 selections the peek becomes the display height; with 15
                                // or fewer the default peek stays.
                                if (selections.size > 15) {
                                    sheetContainer?.let {
                                        BottomSheetBehavior.from(it).peekHeight =
                                            it.resources.displayMetrics.heightPixels
                                    }
                                }
                            }
                            // This return is reached only when all five child views were found.
                            return localBinding.root
                        }
                    }
                }
            }
        }
        // This line is reached only when one of the lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            (cardHolder as TextView).text = gameName
            (numbersText as TextView).text = headerText
            (backArrow as ImageView).setOnClickListener { dismiss() }

            val adapter = (separator as RecyclerView).apply {
                // An adapter is created only if the list has none, so an existing adapter and its
                // callback are kept.
                if (this.adapter == null) {
                    adapter = PlayerMarketAdapter(multiSelect) { id, eventId ->
                        selectionHelper?.invoke(id, eventId)
                        // In multi-select mode the sheet stays open for further taps.
                        if (!multiSelect) dismiss()
                    }
                }
            }.adapter as PlayerMarketAdapter?
            adapter?.selectedIds = mutableListOf(preselectedId)
            // If the show listener has already run, the container is set and the peek is applied
            // at once. Otherwise the post retries after layout; if the container is still null
            // then, the show listener applies it instead.
            if (selections.size > 15) {
                sheetContainer?.let {
                    BottomSheetBehavior.from(it).peekHeight = resources.displayMetrics.heightPixels
                }
                    ?: view.post {
                        sheetContainer?.let {
                            BottomSheetBehavior.from(it).peekHeight = it.resources.displayMetrics.heightPixels
                        }
                    }
            }
            adapter?.let { playerAdapter ->
                playerAdapter.selectedIds = ArrayList()
                val ids = selections.map { it.id }
                // Single choice: the selections on the ticket; multi choice: the bet builder's picks.
                val singleChoiceIds = selections.filter { it.inTicket }.map { it.id }
                val multiChoiceIds = RecentSearches.searches
                // For example, with ids [a, b, c] and in-ticket ids [a, c], the result is c.
                val lastSingleChoiceId = ids.lastOrNull { singleChoiceIds.contains(it) }
                // Multi-select preselects every matching id, single-select only the last match
                if (playerAdapter.highlightInTicket) {
                    // The loop follows the order of selections, so selectedIds keeps list order,
                    // and an id repeated in selections is added twice.
                    for (id in ids) {
                        if (multiChoiceIds.contains(id)) {
                            playerAdapter.selectedIds.add(id)
                        }
                    }
                } else if (lastSingleChoiceId != null) {
                    playerAdapter.selectedIds.add(lastSingleChoiceId)
                }
                // The list is submitted after selectedIds is filled, so the items bind with the
                // final selection.
                playerAdapter.submitList(selections)
            }
        }
    }
}
