/*
 * Drives a RecyclerView of mixed event rows. getItemViewType maps each EventUI subtype to an
 * integer code, onCreateViewHolder turns that code into a holder built over a matching layout, and
 * onBindViewHolder passes the item at the position to that holder's bind. List diffing uses one
 * ItemDiffCallback shared by every instance. holderCache is given to each HeaderViewHolder the
 * adapter creates. submitListSelectingFirstRegion later reads the map's values as adapter
 * positions to re-notify once a new list is applied. Most holders receive onItemClick, so clicks
 * from different row kinds all come back through the single callback given at construction.
 */
package app.eventlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.braratro.ItemDiffCallback
import app.header.databinding.AccountTypeRowBinding
import app.ui.binding.ConstraintPairBinding
import app.ui.binding.ContentWrapperBinding
import app.ui.binding.EventRowBinding2
import app.ui.binding.ImageTextRowBinding
import app.ui.binding.LiveEventRowBinding
import app.ui.binding.QuestionnaireRowBinding
import app.ui.binding.StandardEventHeaderBinding
import app.ui.binding.StandardEventRowBinding
import app.ui.binding.WebViewBinding
import be.evvaria.meridianbet.core.modelui.EventHeaderEarlyPayoutUI
import be.evvaria.meridianbet.core.modelui.EventHeaderPlaceHolderUI
import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import be.evvaria.meridianbet.core.modelui.EventLeagueHeaderUI
import be.evvaria.meridianbet.core.modelui.EventPlaceHolderUI
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventTotalOfferButton
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.FooterHomeModelUI
import be.evvaria.meridianbet.core.modelui.KeFooterModelUI
import be.evvaria.meridianbet.core.modelui.LeagueItemUI
import co.codemind.meridianbet.pe.R
import app.ui.util.ViewInflater
import app.braratro.AddRemoveSelection
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * showFavorite is forwarded to the code 2 header, standard row and live row holders. The fallback
 * header branch in onCreateViewHolder always passes false instead.
 */
class EventListAdapter(
    val onItemClick: (Any?) -> Any?,
    val showFavorite: Boolean
) :
    ListAdapter<EventUI, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Shared with every HeaderViewHolder this adapter creates. This file only reads its values,
     * and treats them as adapter positions in submitListSelectingFirstRegion. Its Long keys are
     * never read here.
     */
    val holderCache = HashMap<Long, Int>()

    /**
     * Convenience form that leaves favorites off (showFavorite = false).
     */
    constructor(onItemClick: (Any?) -> Any?) : this(onItemClick, false)

    /**
     * Sends ticket events (AddRemoveSelection) to onSelectionClick and every other event to onItemClick.
     */
    constructor(onItemClick: (Any?) -> Any?, onSelectionClick: (Any?) -> Any?) :
        this({ if (it is AddRemoveSelection) onSelectionClick(it) else onItemClick(it) }, false)

    /**
     * Widens ListAdapter's protected getItem to public so callers outside the adapter can read the
     * item at a position of the currently applied list.
     */
    public override fun getItem(position: Int): EventUI = super.getItem(position)

    /**
     * The checks run in order and the first match wins, so an item that matches more than one type
     * gets the earlier code. Codes 1 to 12 are produced, but onCreateViewHolder has no branch for
     * 1. EventRowUI splits three ways: uuid "-111" gives 5, type 2 gives 6, anything else gives 3.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (item is EventHeaderUI) {
            return 2
        } else if (item is LeagueItemUI) {
            return 1
        } else if (item is EventPlaceHolderUI) {
            return 8
        } else if (item is EventHeaderPlaceHolderUI) {
            return 9
        } else if (item is EventRowUI) {
            // The uuid test comes before the type test, so a row whose uuid is "-111" gets code 5
            // even when its type is 2.
            return if (getItem(position).uuid == "-111") {
                5
            } else {

                // Example: an EventRowUI with uuid "abc" and type 2 gets 6 (the live row layout);
                // the same row with type 1 or 0 gets 3.
                if ((getItem(position) as EventRowUI).type == 2) {
                    return 6
                } else {
                    return 3
                }
            }
        } else if (item is EventLeagueHeaderUI) {
            return 4
        } else if (item is EventTotalOfferButton) {
            return 7
        } else if (item is FooterHomeModelUI) {
            return 10
        } else if (item is KeFooterModelUI) {
            return 11
        } else if (item is EventHeaderEarlyPayoutUI) {
            return 12
        } else {
            // Any EventUI subtype not listed above is treated like a header and gets code 2. That
            // code is built with showFavorite, not through the fallback branch.
            return 2
        }
    }

    /**
     * The cast requires every holder created in onCreateViewHolder to extend BaseEventHolder; any
     * other holder type makes binding throw ClassCastException. The position is passed on to bind
     * together with the item.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as BaseEventHolder
        val item = getItem(position)
        if (item != null) holder.bind(item, position)
    }

    /**
     * Codes 2, 3, 5 and 6 use binding inflate helpers. The other branches inflate a layout with
     * ViewInflater and look up each child with ViewBindings.findChildViewById. A missing child
     * throws NullPointerException naming the id's resource name, so a layout mismatch fails at
     * creation rather than at bind. Lookups whose result is not stored only verify that the view
     * exists.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Receives the shared holderCache whose values submitListSelectingFirstRegion later
            // re-notifies.
            2 -> HeaderViewHolder(
                StandardEventHeaderBinding.inflateEventHeader(
                    LayoutInflater.from(parent.context), parent
                ), onItemClick, holderCache, showFavorite
            )

            // Standard row for codes where getItemViewType gives 3. onItemClick is wrapped in a
            // lambda before being handed over.
            3 -> EventRowHolder(
                StandardEventRowBinding.inflate(LayoutInflater.from(parent.context), parent),
                { onItemClick(it) }, showFavorite
            )

            4 -> {
                // The view is inflated without attaching to parent (false); RecyclerView attaches
                // it itself.
                val view = ViewInflater.inflate(parent, R.layout.row_event_league_header, parent, false)
                val favoriteButton = ViewBindings.findChildViewById<ImageView>(view, R.id.button_set_favorite)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.button_set_favorite)
                    )
                // The result is discarded: this lookup only checks that the guideline exists.
                ViewBindings.findChildViewById<Guideline>(view, R.id.guideline)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.guideline)
                    )
                val flagView = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_flag)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.image_view_flag)
                    )
                val gameNameView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_game_name)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_game_name)
                    )
                val matchNameView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_match_name)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_match_name)
                    )
                // The layout root must be a ConstraintLayout, otherwise this cast throws
                // ClassCastException.
                val layout = view as ConstraintLayout
                EventLeagueHeaderViewHolder(
                    ImageTextRowBinding(layout, favoriteButton, flagView, gameNameView, matchNameView, 0),
                    onItemClick
                )
            }

            // Row for the "-111" uuid, built with inflateLoading. It is not given onItemClick.
            5 -> BlankViewHolder(
                EventRowBinding2.inflateLoading(
                    LayoutInflater.from(parent.context),
                    parent
                ), 0
            )

            // Live event row, chosen when an EventRowUI has type 2.
            6 -> EventRowViewHolder(
                LiveEventRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                ), { onItemClick(it) }, showFavorite
            )

            7 -> {
                val view = ViewInflater.inflate(parent, R.layout.row_home_event_button, parent, false)
                // Only a presence check. The offer button itself is not passed into the binding.
                ViewBindings.findChildViewById<Button>(view, R.id.button_offer)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.button_offer)
                    )
                val layout = view as ConstraintLayout
                val sportOfferView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_sport_offer)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_sport_offer)
                    )
                // The same ConstraintLayout fills both of the first two binding slots, followed by
                // the sport offer text view.
                EventTotalOfferViewHolder(ConstraintPairBinding(layout, layout, sportOfferView, 0), onItemClick)
            }

            // Placeholder for selections
            8 -> {
                // Placeholder row for code 8 (EventPlaceHolderUI).
                val view = ViewInflater.inflate(parent, R.layout.row_event_placeholder, parent, false)
                ViewBindings.findChildViewById<Guideline>(view, R.id.guideline)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.guideline)
                    )
                val selection1 = ViewBindings.findChildViewById<View>(view, R.id.selection_1)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.selection_1)
                    )
                // EventRowBinding2.bind is run on each selection child, but its result is not
                // kept. The same applies to selection2 and selection3 below.
                EventRowBinding2.bind(selection1)
                val selection2 = ViewBindings.findChildViewById<View>(view, R.id.selection_2)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.selection_2)
                    )
                EventRowBinding2.bind(selection2)
                val selection3 = ViewBindings.findChildViewById<View>(view, R.id.selection_3)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.selection_3)
                    )
                EventRowBinding2.bind(selection3)
                ViewBindings.findChildViewById<TextView>(view, R.id.text_view_game_name)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_game_name)
                    )
                ViewBindings.findChildViewById<TextView>(view, R.id.text_view_match_name)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_match_name)
                    )
                ViewBindings.findChildViewById<TextView>(view, R.id.text_view_selection_1_name)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_selection_1_name)
                    )
                ViewBindings.findChildViewById<TextView>(view, R.id.text_view_selection_2_name)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_selection_2_name)
                    )
                ViewBindings.findChildViewById<TextView>(view, R.id.text_view_selection_3_name)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_selection_3_name)
                    )
                ViewBindings.findChildViewById<TextView>(view, R.id.text_view_team_1)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_team_1)
                    )
                ViewBindings.findChildViewById<TextView>(view, R.id.text_view_team_2)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_team_2)
                    )
                ViewBindings.findChildViewById<TextView>(view, R.id.text_view_time_2)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_time_2)
                    )
                // Only these seven placeholder views and the bottom separator go into the binding.
                // The selection and text lookups above only verify that the views exist.
                val placeholder1 = ViewBindings.findChildViewById<View>(view, R.id.view_placeholder_1)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.view_placeholder_1)
                    )
                val placeholder2 = ViewBindings.findChildViewById<View>(view, R.id.view_placeholder_2)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.view_placeholder_2)
                    )
                val placeholder3 = ViewBindings.findChildViewById<View>(view, R.id.view_placeholder_3)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.view_placeholder_3)
                    )
                val placeholder4 = ViewBindings.findChildViewById<View>(view, R.id.view_placeholder_4)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.view_placeholder_4)
                    )
                val placeholder5 = ViewBindings.findChildViewById<View>(view, R.id.view_placeholder_5)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.view_placeholder_5)
                    )
                val placeholder6 = ViewBindings.findChildViewById<View>(view, R.id.view_placeholder_6)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.view_placeholder_6)
                    )
                val placeholder7 = ViewBindings.findChildViewById<View>(view, R.id.view_placeholder_7)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.view_placeholder_7)
                    )
                val bottomSeparator = ViewBindings.findChildViewById<View>(view, R.id.view_separator_bottom)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.view_separator_bottom)
                    )
                val layout = view as ConstraintLayout
                // This holder gets no click callback, so placeholder rows do not forward clicks
                // through onItemClick.
                PlaceholderViewHolder2(
                    QuestionnaireRowBinding(
                        layout, placeholder1, placeholder2, placeholder3, placeholder4,
                        placeholder5, placeholder6, placeholder7, bottomSeparator
                    )
                )
            }
            // Placeholder for event header type
            9 -> {
                // Header placeholder for code 9. The guideline is kept for the binding, while the
                // choose-games text is only checked.
                val view = ViewInflater.inflate(parent, R.layout.row_event_header_placeholder, parent, false)
                val guideline = ViewBindings.findChildViewById<Guideline>(view, R.id.guideline)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.guideline)
                    )
                ViewBindings.findChildViewById<TextView>(view, R.id.text_view_choose_games)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_choose_games)
                    )
                val layout = view as ConstraintLayout
                PlaceholderViewHolder(ContentWrapperBinding(layout, guideline, 0))
            }
            // Codes 10, 11 and 12 all use MultiTypeViewHolder, each with a different binding and a
            // different trailing int (1, 2 and 0).
            10 -> {
                // The footer for code 10 (FooterHomeModelUI) holds a WebView that is passed into
                // WebViewBinding.
                val view = ViewInflater.inflate(parent, R.layout.row_home_footer, parent, false)
                val webView = ViewBindings.findChildViewById<WebView>(view, R.id.webview)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.webview)
                    )
                val layout = view as ConstraintLayout
                MultiTypeViewHolder(WebViewBinding(layout, webView, 2), onItemClick, 1)
            }
            11 -> {
                // The footer for code 11 (KeFooterModelUI). The image is only checked, and the
                // eight views after it fill QuestionnaireRowBinding in the order listed.
                val view = ViewInflater.inflate(parent, R.layout.row_footer_ke, parent, false)
                ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_ke)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.image_view_ke)
                    )
                val bottomTextView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_bottom_text)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_bottom_text)
                    )
                val descriptionView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_desc_ke)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_desc_ke)
                    )
                val privacyPolicyView =
                    ViewBindings.findChildViewById<TextView>(view, R.id.text_view_title_privacy_policy_ke)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                view.resources.getResourceName(R.id.text_view_title_privacy_policy_ke)
                        )
                val responsibleGamingView =
                    ViewBindings.findChildViewById<TextView>(view, R.id.text_view_title_responsable_gaming_ke)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                view.resources.getResourceName(R.id.text_view_title_responsable_gaming_ke)
                        )
                val rulebookView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_title_rulebook_ke)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            view.resources.getResourceName(R.id.text_view_title_rulebook_ke)
                    )
                val termsView =
                    ViewBindings.findChildViewById<TextView>(view, R.id.text_view_title_terms_and_conditions_ke)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                view.resources.getResourceName(R.id.text_view_title_terms_and_conditions_ke)
                        )
                val keView = ViewBindings.findChildViewById<View>(view, R.id.view_ke)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.view_ke)
                    )
                val linksView = ViewBindings.findChildViewById<View>(view, R.id.view_links)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.view_links)
                    )
                val layout = view as ConstraintLayout
                // QuestionnaireRowBinding is the same binding class used for the code 8
                // placeholder, here with footer text and link views in its slots.
                MultiTypeViewHolder(
                    QuestionnaireRowBinding(
                        layout, bottomTextView, descriptionView, privacyPolicyView, responsibleGamingView,
                        rulebookView, termsView, keView, linksView
                    ), onItemClick, 2
                )
            }
            12 -> {
                // Early payout header for code 12 (EventHeaderEarlyPayoutUI). The guideline and
                // icon are only checked, and the game and sport names go into the binding.
                val view = ViewInflater.inflate(parent, R.layout.row_event_header_early_payout, parent, false)
                ViewBindings.findChildViewById<Guideline>(view, R.id.guideline)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.guideline)
                    )
                ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_early_payout)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.image_view_early_payout)
                    )
                val gameNameView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_game_name)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_game_name)
                    )
                val sportNameView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_sport_name)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_sport_name)
                    )
                val layout = view as ConstraintLayout
                // AccountTypeRowBinding receives the layout and the two name views.
                MultiTypeViewHolder(AccountTypeRowBinding(layout, gameNameView, sportNameView, 2), onItemClick, 0)
            }
            else -> HeaderViewHolder(
                StandardEventHeaderBinding.inflateEventHeader(
                    LayoutInflater.from(parent.context), parent
                ), onItemClick, holderCache, false
            )
        }
    }

    /**
     * Members here are shared by every EventListAdapter instance.
     */
    companion object {
        /**
         * A single diff callback instance, created once and used by every adapter of this class.
         */
        val DIFF_CALLBACK = ItemDiffCallback<EventUI>(20)

        /**
         * Day of the time-sorted lists' sticky headers.
         */
        @JvmField
        val TIME_FORMAT = SimpleDateFormat("EEEE, dd.MM.", Locale.getDefault())

        /**
         * Submits the list; when refreshHeaders is set, the sport headers recorded in holderCache
         * are rebound once the list is applied, so their position selectors follow the new events.
         */
        @JvmStatic
        fun submitListSelectingFirstRegion(adapter: EventListAdapter, list: List<EventUI>?, refreshHeaders: Boolean) {
            // The rebinding runs in the commit callback, after the diff has been applied, so the
            // notifications target the new list rather than the old one. Passing null clears the
            // adapter, and the callback still runs.
            adapter.submitList(list) {
                // Every value in holderCache is used as an adapter position and keys are ignored.
                // Example: with values {0, 7}, rows 0 and 7 are rebound.
                if (refreshHeaders) adapter.holderCache.values.forEach { adapter.notifyItemChanged(it) }
            }
        }
    }
}
