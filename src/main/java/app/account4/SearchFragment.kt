/*
 * Runs a search screen with a query field, a results list, a sports list, featured matches and top
 * leagues, all backed by view models scoped to this fragment. onCreateView inflates the layout,
 * checks that every required child exists and builds the binding, failing with the first missing
 * ID. onViewCreated then registers LiveData observers, installs adapters, fills localized labels
 * and posts Unit values to several view models. onSearchEvent and onLeagueSelected turn UI events
 * into navigation, ticket loads or left-menu requests, and most of them end by emptying the query
 * field. The text callback shows the featured section whenever the query is under three
 * characters.
 */
package app.account4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.viewmodel.DashboardViewModel
import app.viewmodel.FooterViewModel
import app.viewmodel.GameListViewModel
import app.viewmodel.JalveDorViewModel as KenoTicketViewModel
import app.viewmodel.LiveEventsViewModel
import app.viewmodel.AccountViewModel as MainViewModel
import app.viewmodel.MenuViewModel
import app.viewmodel.PromotionsViewModel
import app.braratro.AddRemoveSelection
import app.braratro.AntepostClickEvent
import app.braratro.EventOpenEvent
import app.braratro.LeagueOpenEvent
import app.braratro.OnChangeHeaderGame2
import app.braratro.OnFavoriteLeagueClicked
import app.braratro.RegionExpandEvent
import app.braratro.RegionOpenEvent
import app.braratro.ThreeLevelInitEvent
import app.braratro.UiEvent
import app.callbacks.StreetCallback
import app.core.delegates.observeLiveDataWithCallback
import app.ui.util.addTextChangedCallback
import app.ui.binding.FragmentSearchBinding
import app.ui.binding.RegionItemBinding
import app.ui.base.BaseActivity
import app.eventrow.FeaturedMatchesAdapter
import be.evvaria.meridianbet.core.modelui.OpenLeagueItemUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import be.evvaria.meridianbet.ui.UiEventHandler
import co.codemind.meridianbet.pe.R
import co.codemind.meridianbet.pe.R.id as Ids
import be.evvaria.meridianbet.common.R as CommonR
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.lang.ref.WeakReference
import ui.LeagueClickedEvent
import ui.SearchEventsAdapter
import ui.SportAdapter

class SearchFragment : HiltFragmentBase() {
    /**
     * Resolves MenuViewModel from this fragment's own ViewModelStore on first read, because the
     * owner lazy returns the fragment itself. ViewModelFactoryResolverC2 supplies the factory.
     */
    val searchViewModel: MenuViewModel by lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }.let { owner ->
        ViewModelLazy(
            MenuViewModel::class,
            { owner.value.viewModelStore },
            ViewModelFactoryResolverC2(this, owner),
            { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        )
    }

    init {
        // This view model lazy is created but never kept
        val owner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }
        createViewModelLazy(
            MainViewModel::class,
            { owner.value.viewModelStore },
            { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
            { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory },
        )
    }

    /**
     * This uses the same class and the same store as matchesViewModel. ViewModelProvider keys an
     * instance by its class when no key is given, so both properties return one shared
     * KenoTicketViewModel. Whichever property is read first creates it with its own factory.
     */
    val featuredMatchesViewModel: KenoTicketViewModel by lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }.let { owner ->
        ViewModelLazy(
            KenoTicketViewModel::class,
            { owner.value.viewModelStore },
            { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory },
            { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        )
    }
    /**
     * Like the other view-model properties, nothing is created until the first read. The factory
     * is the owner's default factory, with the fragment's own default as the fallback when the
     * owner does not provide one.
     */
    val leaguesViewModel: GameListViewModel by lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }.let { owner ->
        ViewModelLazy(
            GameListViewModel::class,
            { owner.value.viewModelStore },
            { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory },
            { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        )
    }
    val searchQueryViewModel: DashboardViewModel by lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }.let { owner ->
        ViewModelLazy(
            DashboardViewModel::class,
            { owner.value.viewModelStore },
            { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory },
            { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        )
    }
    val sportsViewModel: PromotionsViewModel by lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }.let { owner ->
        ViewModelLazy(
            PromotionsViewModel::class,
            { owner.value.viewModelStore },
            { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory },
            { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        )
    }
    val topLeaguesViewModel: FooterViewModel by lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }.let { owner ->
        ViewModelLazy(
            FooterViewModel::class,
            { owner.value.viewModelStore },
            { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory },
            { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        )
    }
    @JvmField
    var lastSportId: Long = -1L
    /**
     * ViewModelFactoryResolver supplies the factory here. It returns the same default factory that
     * the inline lambdas on the neighbouring properties pick.
     */
    val featuredViewModel: LiveEventsViewModel by lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }.let { owner ->
        ViewModelLazy(
            LiveEventsViewModel::class,
            { owner.value.viewModelStore },
            ViewModelFactoryResolver(this, owner),
            { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        )
    }
    /**
     * ViewModelFactoryResolverB2 supplies the factory. Because this property shares its class and
     * store with featuredMatchesViewModel, its factory is used only if this property is the first
     * of the two to be read.
     */
    val matchesViewModel: KenoTicketViewModel by lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }.let { owner ->
        ViewModelLazy(
            KenoTicketViewModel::class,
            { owner.value.viewModelStore },
            ViewModelFactoryResolverB2(this, owner),
            { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        )
    }

    /**
     * Clears the menu view model's search before asking the left-menu handler to open the league
     * by its league, region and sport IDs. When leftMenuListener is null, no league is opened, but
     * the search is still reset and the field still emptied.
     */
    fun onLeagueSelected(v: LeagueClickedEvent) {
        searchViewModel.resetSearch()
        leftMenuListener?.invoke(
            LeftMenuEvent.OpenSearchLeague(v.leagueId, v.regionId, v.sportId)
        )
        // An empty field is under the three-character threshold. The text callback set in
        // onViewCreated therefore hides the clear button and the search list and shows the
        // featured section again.
        binding.editText.setText("")
    }

    /**
     * Dispatches on the concrete UiEvent type. Only the event-open, selection add/remove and
     * antepost branches act; branches with empty bodies accept their events and do nothing.
     */
    fun onSearchEvent(g: UiEvent) {
        when (g) {
            is OnChangeHeaderGame2 -> {

            }

            is EventOpenEvent -> {
                // With no navigation controller, no match details are shown, yet the field is
                // still cleared on the next line.
                navigationController?.showMatchDetails(g.eventId)
                binding.editText.setText("")
            }

            is ThreeLevelInitEvent,
            is RegionExpandEvent,
            -> {

            }

            is RegionOpenEvent -> {

            }

            is AddRemoveSelection -> {
                // Requests the ticket for the tapped selection. featuredMatchesViewModel is the
                // same instance whose kenoData onViewCreated observes.
                featuredMatchesViewModel.loadTicket(g.selectionId)
            }

            is OnFavoriteLeagueClicked -> {

            }

            is AntepostClickEvent -> {
                (activity as? BaseActivity)?.onOpenLeague(
                    OpenLeagueItemUI(
                        g.leagueId,
                        g.regionId,
                        g.sportId,
                        true
                    )
                )
                // The field is cleared even when the host activity is not a BaseActivity and the
                // as? cast above opened nothing.
                binding.editText.setText("")
            }
        }
    }

    /**
     * Set from outside the fragment. While it is null, the open-league and show-keyboard requests
     * are skipped without error.
     */
    var leftMenuListener: UiEventHandler? = null

    /**
     * Assigned only in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException, so onResume and onViewCreated depend on onCreateView
     * having run first.
     */
    lateinit var binding: FragmentSearchBinding

    /**
     * Inflates without attaching to the container, because the fragment manager adds the returned
     * view itself. It then looks up 23 children by ID and builds the binding only if all of them
     * exist.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_search, container, false)
        // findChildViewById returns null for an ID that is absent. Every lookup is therefore
        // checked below before any non-null assertion runs.
        val backButton = ViewBindings.findChildViewById<ImageView>(rootView, Ids.back_button)
        val clearButton = ViewBindings.findChildViewById<TextView>(rootView, Ids.btn_clear)
        val cardViewHeader = ViewBindings.findChildViewById<MaterialCardView>(rootView, Ids.card_view_header)
        val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, Ids.constraint_layout)
        val constraintLayoutFeaturedMatches = ViewBindings.findChildViewById<ConstraintLayout>(rootView, Ids.constraint_layout_featured_matches)
        val editText = ViewBindings.findChildViewById<TextInputEditText>(rootView, Ids.edit_text)
        val editTextSearch = ViewBindings.findChildViewById<TextInputLayout>(rootView, Ids.edit_text_search)
        // This child is not passed as it is: the binding gets it wrapped by
        // RegionItemBinding.bind.
        val featuredMatchedHeader = ViewBindings.findChildViewById<View>(rootView, Ids.featured_matched_header)
        val groupFeaturedAndTopLeagues = ViewBindings.findChildViewById<Group>(rootView, Ids.group_featured_and_top_leagues)
        val groupNoResults = ViewBindings.findChildViewById<Group>(rootView, Ids.group_no_results)
        val groupSearch = ViewBindings.findChildViewById<Group>(rootView, Ids.group_search)
        val progress = ViewBindings.findChildViewById<ProgressBar>(rootView, Ids.progress)
        val recyclerViewFeaturedMatches = ViewBindings.findChildViewById<RecyclerView>(rootView, Ids.recycler_view_featured_matches)
        val recyclerViewSearch = ViewBindings.findChildViewById<RecyclerView>(rootView, Ids.recycler_view_search)
        val recyclerViewSport = ViewBindings.findChildViewById<RecyclerView>(rootView, Ids.recycler_view_sport)
        val recyclerViewTopLeagues = ViewBindings.findChildViewById<RecyclerView>(rootView, Ids.recycler_view_top_leagues)
        val textViewCheckSearch = ViewBindings.findChildViewById<TextView>(rootView, Ids.text_view_check_search)
        val textViewNoResult = ViewBindings.findChildViewById<TextView>(rootView, Ids.text_view_no_result)
        val textViewNotExits = ViewBindings.findChildViewById<TextView>(rootView, Ids.text_view_not_exits)
        val textViewSearchHelp = ViewBindings.findChildViewById<TextView>(rootView, Ids.text_view_search_help)
        val textViewTopLeagues = ViewBindings.findChildViewById<TextView>(rootView, Ids.text_view_top_leagues)
        val textViewUseGenericTypes = ViewBindings.findChildViewById<TextView>(rootView, Ids.text_view_use_generic_types)
        val textviewHeader = ViewBindings.findChildViewById<TextView>(rootView, Ids.textview_header)

        // The first null in this fixed order decides the reported ID. For example, if back_button
        // exists but btn_clear and progress are both missing, only btn_clear is named. A null
        // result means every view was found.
        val missingId: Int? = when {
            backButton == null -> Ids.back_button
            clearButton == null -> Ids.btn_clear
            cardViewHeader == null -> Ids.card_view_header
            // card_view_header and constraint_layout must be present to pass this check, although
            // the binding below receives neither of them.
            constraintLayout == null -> Ids.constraint_layout
            constraintLayoutFeaturedMatches == null -> Ids.constraint_layout_featured_matches
            editText == null -> Ids.edit_text
            editTextSearch == null -> Ids.edit_text_search
            featuredMatchedHeader == null -> Ids.featured_matched_header
            groupFeaturedAndTopLeagues == null -> Ids.group_featured_and_top_leagues
            groupNoResults == null -> Ids.group_no_results
            groupSearch == null -> Ids.group_search
            progress == null -> Ids.progress
            recyclerViewFeaturedMatches == null -> Ids.recycler_view_featured_matches
            recyclerViewSearch == null -> Ids.recycler_view_search
            recyclerViewSport == null -> Ids.recycler_view_sport
            recyclerViewTopLeagues == null -> Ids.recycler_view_top_leagues
            textViewCheckSearch == null -> Ids.text_view_check_search
            textViewNoResult == null -> Ids.text_view_no_result
            textViewNotExits == null -> Ids.text_view_not_exits
            textViewSearchHelp == null -> Ids.text_view_search_help
            textViewTopLeagues == null -> Ids.text_view_top_leagues
            textViewUseGenericTypes == null -> Ids.text_view_use_generic_types
            textviewHeader == null -> Ids.textview_header
            else -> null
        }
        if (missingId == null) {
            // The cast requires the layout's root to be a ConstraintLayout. The arguments are
            // positional (the root plus 21 children), so their order must match
            // FragmentSearchBinding's constructor.
            binding = FragmentSearchBinding(
                rootView as ConstraintLayout,
                backButton!!,
                clearButton!!,
                constraintLayoutFeaturedMatches!!,
                editText!!,
                editTextSearch!!,
                RegionItemBinding.bind(featuredMatchedHeader!!),
                groupFeaturedAndTopLeagues!!,
                groupNoResults!!,
                groupSearch!!,
                progress!!,
                recyclerViewFeaturedMatches!!,
                recyclerViewSearch!!,
                recyclerViewSport!!,
                recyclerViewTopLeagues!!,
                textViewCheckSearch!!,
                textViewNoResult!!,
                textViewNotExits!!,
                textViewSearchHelp!!,
                textViewTopLeagues!!,
                textViewUseGenericTypes!!,
                textviewHeader!!,
            )
        } else {
            // getResourceName turns the numeric ID into its full "package:type/name" form, so the
            // message names the view rather than printing a raw integer.
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(missingId)
                )
            )
        }
        return rootView
    }

    /**
     * Held weakly, so the featured-matches adapter survives view recreation only while something
     * else, such as an attached RecyclerView, still holds it strongly. Once it has been collected,
     * onViewCreated builds a new one.
     */
    @JvmField
    var searchAdapterRef: WeakReference<FeaturedMatchesAdapter>? =
        null

    /**
     * Runs on every resume, not only the first. Each return to the screen focuses the search
     * layout again and asks the left-menu handler to show the keyboard for the text field. With no
     * handler, only the focus request happens.
     */
    override fun onResume() {
        super.onResume()
        binding.editTextLayout.requestFocus()
        leftMenuListener?.invoke(
            LeftMenuEvent.ShowSoftKeyboard(binding.editText)
        )
    }

    /**
     * Every step below reads binding, so this depends on onCreateView having set it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All four observers are registered before the postValue calls below. postValue hands its
        // value to the main thread only after this method returns, so every registration already
        // exists when those values arrive.
        observeLiveDataWithCallback(
            matchesViewModel.kenoData,
            SportsFeedObserver(this, 9),
            SportsFeedObserver(this, 0),
        )
        observeLiveDataWithCallback(
            searchViewModel.searchState,
            SportsFeedObserver(this, 1),
            SportsFeedObserver(this, 2),
            StreetCallback(this, 7),
        )
        observeLiveDataWithCallback(
            topLeaguesViewModel.notificationState,
            SportsFeedObserver(this, 3),
        )
        observeLiveDataWithCallback(
            searchViewModel.searchResultState,
            SportsFeedObserver(this, 4),
        )
        topLeaguesViewModel.notificationTrigger.postValue(Unit)
        searchViewModel.sourceLiveData.postValue(Unit)

        // context is null once the fragment is detached. Capturing it once lets the background
        // colour step be skipped in that case instead of throwing.
        val fragmentContext = context
        with(binding) {
            // The sport, search and featured-matches recyclers all lose their item animator, so
            // their updates redraw without change animations. The top-leagues recycler keeps its
            // animator.
            sportRecycler.itemAnimator = null
            if (fragmentContext != null) {
                featuredHeader.backgroundView.setBackgroundColor(
                    fragmentContext.getColor(CommonR.color.transparent)
                )
            }
            // Adapters here are installed only when the recycler has none yet. FragmentCallback
            // receives 0, this fragment and the binding.
            if (sportRecycler.adapter == null) {
                sportRecycler.adapter = SportAdapter(FragmentCallback(0, this@SearchFragment, this))
            }
            searchRecycler.itemAnimator = null
            if (searchRecycler.adapter == null) {
                searchRecycler.adapter = SearchEventsAdapter(
                    SportsFeedObserver(this@SearchFragment, 5),
                    SportsFeedObserver(this@SearchFragment, 6)
                )
            }
            featuredMatchesRecycler.itemAnimator = null
            // A new featured-matches adapter is built only when the weak reference is unset or has
            // been cleared. Otherwise the surviving instance is attached again on the next line.
            if (searchAdapterRef?.get() == null) {
                searchAdapterRef = WeakReference(
                    FeaturedMatchesAdapter(SportsFeedObserver(this@SearchFragment, 7), true)
                )
            }
            featuredMatchesRecycler.adapter = searchAdapterRef?.get()
            // Unlike the lists above, the top-leagues recycler gets a fresh adapter on every call.
            topLeaguesRecycler.adapter = SearchedTopLeaguesAdapter(
                SportsFeedObserver(this@SearchFragment, 8)
            )
        }

        with(binding) {
            // TOP SEARCH TEXT
            editText.hint = getLocalizedString(CommonR.string.enter_minimum_three_characters)
            headerText.text = getLocalizedString(CommonR.string.search_header)
            topLeaguesText.text = getLocalizedString(CommonR.string.top_leagues)
            searchHelpText.text = getLocalizedString(CommonR.string.search_help)
            // NO FOUND SEARCH TEXT
            noResultText.text =
                "${getLocalizedString(CommonR.string.no_results_found)} ${editText.text}  "
            // Each hint line starts with a space and a bullet character (U+2022). The no-results
            // text above is built only once, from the field's text at view creation followed by
            // two spaces.
            checkSearchText.text =
                " \u2022 ${getLocalizedString(CommonR.string.check_your_search_for_typos)}"
            genericTermsText.text =
                " \u2022 ${getLocalizedString(CommonR.string.use_generic_terms)}"
            notAvailableText.text =
                " \u2022 ${getLocalizedString(CommonR.string.game_not_available)}"
            featuredHeader.titleView.text = getLocalizedString(CommonR.string.maybe_you_will_like_this)
            featuredHeader.iconView.setBackgroundResource(CommonR.drawable.featued_matches_icon)
            featuredLayout.setBackgroundResource(CommonR.drawable.background_featurematches_gradient)
            clearButton.text = getLocalizedString(CommonR.string.label_clear)
            // paint is the TextView's drawing Paint. Setting its underline flag underlines the
            // whole label without using spans.
            clearButton.paint?.isUnderlineText = true
        }

        // Both values are posted to the KenoTicketViewModel whose kenoData is observed at the
        // start of this method.
        matchesViewModel.ticketSearchRequest.postValue(Unit)
        matchesViewModel.drawRequest.postValue(Unit)

        // Loaded once and reused by every text change below. requireContext throws only when the
        // fragment is detached, which is not the case while its view is being created.
        val leftIcon = requireContext().getDrawable(CommonR.drawable.search_icon_left_menu)
        with(binding) {
            // Runs on each text change. For example, typing "ab" shows the clear button and, being
            // under three characters, shows the featured section and hides the search list and
            // no-results group. From "abc" on, only the clear button and the icon are touched
            // here, and those three views stay as they were.
            editTextLayout.editText?.addTextChangedCallback {
                val query = editText.text.toString()
                if (query.isEmpty()) {
                    clearButton.visibility = View.GONE
                } else {
                    clearButton.visibility = View.VISIBLE
                }
                if (query.length < 3) {
                    featuredLayout.visibility = View.VISIBLE
                    searchRecycler.visibility = View.GONE
                    groupNoResults.visibility = View.GONE
                }
                // The left search icon is set again on every change with no top, right or bottom
                // drawable, so any other compound drawables on the field are removed.
                editText.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null)
            }
            // Touching the results list hides the soft keyboard without consuming the touch
            val hideKeyboard: (View) -> Unit = { target ->
                val inputManager = target.context.getSystemService(InputMethodManager::class.java)
                inputManager?.hideSoftInputFromWindow(target.windowToken, 0)
            }
            // The listener fires for every touch event the recycler receives, including each move
            // during a scroll, so the keyboard hide call repeats while the user drags.
            searchRecycler.setOnTouchListener { target, _ ->
                hideKeyboard(target)
                false
            }
            // popBackStack is asynchronous: the parent manager's most recent back-stack entry is
            // popped after this click handler returns.
            backButton.setOnClickListener { parentFragmentManager.popBackStack() }
            // Has the same effect as the user deleting the query: the text callback then hides the
            // clear button.
            clearButton.setOnClickListener { editText.setText("") }
        }
    }

}
