/*
 * Shows a bottom sheet for one award's casino games: name, spin count, points and a horizontal
 * carousel that snaps one game per page. selectedPage is the shared state: selectPage sets it and
 * scrolls, the snap scroll callback calls selectPage when the snapped page changes, the arrows
 * scroll relative to it, and the play button passes award.properties at that index to
 * onGameSelected before dismissing. The views are bound in onCreateView and filled in
 * onViewCreated, so binding exists only from then on.
 */
package app.missions3

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.core.modelui.missions.MissionBuyAwardUI
import be.evvaria.meridianbet.core.modelui.missions.QuickCasinoGame
import co.codemind.meridianbet.pe.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.stream.ui.SnapPageScrollListener
import app.ui.binding.ListPanelBinding
import app.ui.util.setVisibleOrGone
import app.format.NameResolver
import be.evvaria.meridianbet.common.R as CommonR

class QuickLaunchDialog(
    private val award: MissionBuyAwardUI,
    private val points: Int,
    private val onGameSelected : (QuickCasinoGame) -> Unit,
    ) : BaseBottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it before that throws, because it is lateinit.
     */
    private lateinit var binding: ListPanelBinding
    /**
     * Starts at 1, the first game after the leading empty row; the play button plays
     * properties[selectedPage].
     */
    private var selectedPage = 1

    /**
     * Once shown, the sheet is set to expanded, so it opens fully rather than at its peek height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_quick_launch_casino_game, container, false)
        binding = bindViews(view)
        return view
    }

    private fun bindViews(view: View): ListPanelBinding {
        // Looks up a required child; the first missing one fails the whole binding
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val imageViewArrowLeft = requireChild<ImageView>(R.id.image_view_arrow_left)
        val imageViewArrowRight = requireChild<ImageView>(R.id.image_view_arrow_right)
        val imageViewClose = requireChild<ImageView>(R.id.image_view_close)
        // These three are only checked for presence: a missing one throws, and the found view is
        // discarded.
        requireChild<ImageView>(R.id.image_view_mission)
        requireChild<ImageView>(R.id.image_view_points)
        requireChild<ConstraintLayout>(R.id.info_dialog)
        val recyclerView = requireChild<RecyclerView>(R.id.recyclerView)
        val textViewAwardType = requireChild<TextView>(R.id.text_view_award_type)
        val textViewDescription = requireChild<TextView>(R.id.text_view_description)
        val textViewGameName = requireChild<TextView>(R.id.text_view_game_name)
        val textViewNumberOfGames = requireChild<TextView>(R.id.text_view_number_of_games)
        val textViewPlay = requireChild<Button>(R.id.text_view_play)
        val textViewPoints = requireChild<TextView>(R.id.text_view_points)
        val textViewPointsLabel = requireChild<TextView>(R.id.text_view_points_label)
        val viewBackgroundClick = requireChild<View>(R.id.view_background_click)
        val viewPointsCenter = requireChild<View>(R.id.view_points_center)

        return ListPanelBinding(
            view as ConstraintLayout,
            imageViewArrowLeft,
            imageViewArrowRight,
            imageViewClose,
            recyclerView,
            textViewAwardType,
            textViewDescription,
            textViewGameName,
            textViewNumberOfGames,
            textViewPlay,
            textViewPoints,
            textViewPointsLabel,
            viewBackgroundClick,
            viewPointsCenter
        )
    }

    /**
     * Fills the texts, sets up the carousel once, submits the games and selects the starting page,
     * then wires the clicks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        with(binding) {
            textViewOdd.text = award.missionAwardName
            textViewFooter.text = NameResolver.resolveResourceName(CommonR.string.swipe_to_select_game, context)
            textViewResult.apply {
                text = award.numberOfSpins.toString()
                // A zero or null spin count hides the row, so the text null that toString gives a
                // null count is never shown.
                setVisibleOrGone((award.numberOfSpins ?: 0) > 0)
            }

            (odd as Button).text = NameResolver.resolveResourceName(CommonR.string.play_now, context)
            textViewDescription.text = NameResolver.resolveAlias(award.awardType ?: "")
            (tvInfo as TextView).text = NameResolver.resolveResourceName(CommonR.string.all_points, context)
            tvCount.text = points.toString()
        }

        val listView = binding.listView as RecyclerView
        // The layout manager, snap helper and scroll listener are attached only while the list has
        // no adapter, so they are never attached twice to the same list.
        if (listView.adapter == null) {
            val snapHelper = PagerSnapHelper()
            val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            // Receives the snapped page index; skipping an unchanged index avoids posting another
            // scroll to the page already shown.
            val onPageChange: (Int) -> Unit = {
                if (selectedPage != it) {
                    selectPage(it)
                }
            }
            snapHelper.attachToRecyclerView(listView)
            listView.layoutManager = layoutManager

            listView.adapter = QuickCasinoGameAdapter(QuickCasinoGameAdapter.DIFF_CALLBACK)
            listView.addOnScrollListener(SnapPageScrollListener(layoutManager, snapHelper, onPageChange))
        }

        (listView.adapter as? QuickCasinoGameAdapter)?.submitList(award.properties)
        // Scrolls to the starting page, which is 1 on first show, after the games list has been
        // submitted.
        selectPage(selectedPage)

        // Two of the entries are padding rows, so the arrows show only for two or more games: 4
        // entries give 2 and show them, 3 give 1 and hide them, and a null list gives 0.
        binding.iconArrow.setVisibleOrGone((award.properties?.let { it.size - 2 } ?: 0) > 1)
        binding.imageResult.setVisibleOrGone((award.properties?.let { it.size - 2 } ?: 0) > 1)

        binding.imageView.setOnClickListener {
            dismiss()
        }
        // Scrolls one position back from the selected page; selectedPage itself changes only when
        // the snap callback reports the new page.
        binding.iconArrow.setOnClickListener {
            listView.smoothScrollToPosition(selectedPage - 1)
        }
        binding.imageResult.setOnClickListener {
            listView.smoothScrollToPosition(selectedPage + 1)
        }
        (binding.odd as Button).setOnClickListener {
            // The selected page is the game's position in the list (an empty row pads each end).
            onGameSelected.invoke(award.properties?.get(selectedPage)!!)
            // Dismisses only after the callback has received the game.
            dismiss()
        }
    }

    /**
     * selectedPage updates at once, but the scroll is posted so that it runs after any pending
     * layout of the list, such as the one that follows submitList.
     */
    fun selectPage(index: Int) {
        selectedPage = index
        (binding.listView as RecyclerView).post {
            (binding.listView as RecyclerView).smoothScrollToPosition(index)
        }
    }
}
