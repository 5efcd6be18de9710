/*
 * Hosts a dialog that lists casino promotion progress reports from CasinoHomeViewModel.
 * onCreateView inflates the layout by hand, checks that every required child view exists, and
 * wraps them in a ListItemBinding. onViewCreated then observes the view model's UI events and
 * report data, requests the report list, fills the header and empty-state texts, and installs the
 * list adapter. UI events return through ListUiEvent, which turns each event type into a further
 * view model call. Destroying the dialog calls loadGames once more.
 */
package app.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import app.core.delegates.observe
import app.viewmodel.CasinoHomeViewModel
import app.casino.report.LoadingState
import app.casino.report.NoneState
import app.casino.report.OnPromotionClick as PromotionClickEvent
import app.casino.report.SealedState
import app.casino.report.PromotionProgressAdapter
import app.ui.binding.AppBarHeaderBinding as HeaderBinding
import app.ui.binding.ListItemBinding
import co.codemind.meridianbet.pe.R as PeR

class CasinoPromotionProgressReportsDialog : HiltBaseFragmentC() {

    val viewModel: CasinoHomeViewModel by viewModels()

    lateinit var binding: ListItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog window is built, so it must run here in
        // onCreate rather than once the view exists.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with attachToRoot false because the dialog attaches the returned
        // root itself.
        val view = inflater.inflate(PeR.layout.fragment_casino_promotion_progress_reports, container, false)
        // Each lookup fails fast with the missing view's resource name, so a layout change that
        // drops a required id breaks at inflation instead of later on a null view.
        val header = ViewBindings.findChildViewById<View>(view, PeR.id.cardview_header)
            ?: throw missingViewException(view, PeR.id.cardview_header)
        val headerBinding = HeaderBinding.bind(header)
        val groupNoPromotionsText = ViewBindings.findChildViewById<Group>(view, PeR.id.group_no_promotion_reports)
            ?: throw missingViewException(view, PeR.id.group_no_promotion_reports)
        // The image view is looked up only to confirm it is present; the result is discarded and
        // never reaches the binding.
        ViewBindings.findChildViewById<ImageView>(view, PeR.id.image_view_promotions)
            ?: throw missingViewException(view, PeR.id.image_view_promotions)
        val recyclerViewPromotions = ViewBindings.findChildViewById<RecyclerView>(view, PeR.id.recycler_view_promotions)
            ?: throw missingViewException(view, PeR.id.recycler_view_promotions)
        val textViewNoPromotionsText = ViewBindings.findChildViewById<TextView>(view, PeR.id.text_view_no_promotions_text)
            ?: throw missingViewException(view, PeR.id.text_view_no_promotions_text)
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; the
        // argument order must match what ListItemBinding expects for its constructor.
        binding = ListItemBinding(
            view as ConstraintLayout,
            headerBinding,
            groupNoPromotionsText,
            recyclerViewPromotions,
            textViewNoPromotionsText,
            4
        )
        return view
    }

    // Error raised when a required child view is absent from the inflated layout
    private fun missingViewException(view: View, id: Int): NullPointerException {
        // getResourceName throws Resources.NotFoundException if the id has no resource, so the
        // message always names a real resource.
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        // loadGames("") runs on every destroy, before the superclass teardown, including when the
        // dialog is only being recreated.
        viewModel.loadGames("")
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Events from uiEvent go to ListUiEvent, which decides which view model call each one
        // leads to.
        observe(viewModel.uiEvent, { ListUiEvent(it) })
        observe(viewModel.promotionProgressReports, MenuStateHandler(this, 1), {})
        viewModel.getPromotionsProgressList()
        // postValue queues the Unit on the main thread, so observers of getProgressReports see it
        // after this method returns, not right away.
        viewModel.getProgressReports.postValue(Unit)
        (binding.item1 as HeaderBinding).headerText.text = getLocalizedString(R.string.casino_promotion)
        binding.textView.text = getLocalizedString(R.string.no_casino_promotions)
        with(binding.itemView as RecyclerView) {
            // The adapter is created only when the list has none; if it were replaced, any items
            // it already held would be lost.
            if (adapter == null) {
                adapter = PromotionProgressAdapter(MenuStateHandler(this@CasinoPromotionProgressReportsDialog, 0))
            }
        }
        (binding.item1 as HeaderBinding).backButton.setOnClickListener { dismiss() }
    }

    /**
     * Handles three SealedState types and ignores any other. NoneState asks the host activity to
     * show the quit-promotion prompt, whose callback reloads the list; when hostActivity is null
     * nothing happens.
     */
    fun ListUiEvent(event: SealedState) {
        when (event) {
            is PromotionClickEvent -> viewModel.loadGames(event.playerPromotionId)
            is NoneState -> hostActivity?.showQuitPromotion { viewModel.getPromotionsProgressList() }
            is LoadingState -> viewModel.initCasinoHome()
        }
    }

}
