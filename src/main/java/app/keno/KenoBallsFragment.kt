/*
 * Drives a keno number-picking screen with three parts: a grid of balls eight per row, a web view
 * showing the draw, and random and submit buttons. onCreateView inflates and binds the layout, and
 * onViewCreated then reads the arguments, sets up the observers and listeners, and requests the
 * balls. Ball list updates from the view model and callbacks from the adapter both go through
 * handleEvent. handleEvent turns each event into a view model call or a change to the submit
 * button's enabled state. When the fragment is destroyed, the view model's pending keno events are
 * cleared.
 */
package app.keno

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.constants.LotteryRangeConstants
import app.core.delegates.observeLiveDataWithCallback
import app.keno2.KenoBallAdapter
import app.keno2.KenoEvent
import app.keno2.OnKenoBallSelected
import app.keno2.OnRandomButtonClicked
import app.keno2.ResetKenoSelection
import app.keno2.SubmitButtonEnabled
import app.ui.binding.StandardEventHeaderBinding
import app.ui.util.getScreenWidth
import app.ui.util.setVisibleOrGone
import app.viewmodel.KenoViewModel
import web.WebViewLoader
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.common.util.ThemeUtil
import co.codemind.meridianbet.pe.R
import com.google.android.material.card.MaterialCardView
import unnamed.CollectionUtils
import be.evvaria.meridianbet.common.R as CommonR

class KenoBallsFragment : HiltFragmentBase() {

    /**
     * Read from the "GAME_SELECTION" argument and passed to registerDraw and resetKenoSelection.
     */
    private var gameSelection: Int = 0
    /**
     * The exact number of balls the player must pick. Submit is enabled only when the selected
     * count equals it, and the value is also shown on the random button and given to the adapter.
     */
    @JvmField var numberSelection: Int = 0
    /**
     * Read from the "TYPE" argument. It is converted with toInt on submit and on reset, so by then
     * it must hold integer text.
     */
    private var type: String = ""
    /**
     * Assigned only in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: StandardEventHeaderBinding
    private val viewModel by viewModels<KenoViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_keno_balls, container, false)

        // missingId is advanced before each lookup, so when a lookup returns null the exception
        // names the first required view that is absent.
        var missingId = R.id.button_random
        val backArrow = ViewBindings.findChildViewById<Button>(view, R.id.button_random)
        if (backArrow != null) {
            missingId = R.id.button_submit
            val separator = ViewBindings.findChildViewById<Button>(view, R.id.button_submit)
            if (separator != null) {
                missingId = R.id.keno_header
                val header = ViewBindings.findChildViewById<View>(view, R.id.keno_header)
                if (header != null) {
                    val card_holder = StandardEventHeaderBinding.bind(header)
                    missingId = R.id.recycler_view_keno_balls
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_keno_balls)
                    if (recyclerView != null) {
                        missingId = R.id.view
                        val space = ViewBindings.findChildViewById<View>(view, R.id.view)
                        if (space != null) {
                            // In this binding, the field named backArrow holds the random button,
                            // separator holds the submit button, and numbersText holds the ball
                            // recycler.
                            binding = StandardEventHeaderBinding(view as ScrollView, backArrow, separator, card_holder, recyclerView, space, 5)

                            return view
                        }
                    }
                }
            }
        }
        // A required child view is missing from the layout
        val resourceName = view.resources.getResourceName(missingId)
        // Reached only when one of the nested lookups above returned null.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        viewModel.resetKenoEvents()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the fields keep their defaults of 0, 0 and "". If "TYPE" is missing,
        // toString turns the null into the text "null".
        arguments?.let {
            gameSelection = it.getInt("GAME_SELECTION")
            numberSelection = it.getInt("NUMBER_SELECTION")
            type = it.getString("TYPE").toString()
        }
        (binding.backArrow as Button).text = "${getLocalizedString(CommonR.string.label_random)} $numberSelection"
        (binding.separator as Button).text = getLocalizedString(CommonR.string.button_submit)
        ((binding.cardHolder as StandardEventHeaderBinding).numbersText as TextView).text =
            getLocalizedString(CommonR.string.meridianbet_numbers)
        // Shows the header image, whose click listener below reloads the balls.
        setVisibleOrGone((binding.cardHolder as StandardEventHeaderBinding).backArrow as ImageView, true)
        // On each emission the submit state is recomputed and the adapter gets copies of the
        // items. For example, with numberSelection 5, five selected items enable submit, four
        // disable it, and a null list disables it.
        observeLiveDataWithCallback(this, viewModel.searchLiveData) { items ->
            val selectedItems = items?.filter { it.selected }
            handleEvent(SubmitButtonEnabled(items != null && numberSelection == selectedItems?.size))
            ((binding.numbersText as RecyclerView).adapter as KenoBallAdapter?)?.submitList(items?.map { it.copy() })
        }
        // The event payload is ignored; every emission just clears the view model's events.
        observeLiveDataWithCallback(this, viewModel.eventLiveData) {
            viewModel.resetKenoEvents()
        }
        // Starts the first load, whose result arrives through the searchLiveData observer.
        viewModel.getKenoBalls()
        // Uses "dark" when ThemeUtil.isNM returns true, and "light" otherwise or when there is no
        // context.
        val theme = context?.let { if (ThemeUtil.isNM(it)) "dark" else "light" } ?: "light"
        // Throws if no shared configuration has been set.
        val config = com.bumptech.glide.RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!")
        // Replaces "LOCALE" in the configured keno URL with the selected language, then
        // concatenates the theme name.
        val url = CollectionUtils.concat(config.kenoUrl?.replace("LOCALE", LanguageUtil.selectedLanguage()), theme)
        WebViewLoader((binding.cardHolder as StandardEventHeaderBinding).kenoWebView as WebView, url)
        val screenWidth = activity.getScreenWidth()
        val cardHolder = (binding.cardHolder as StandardEventHeaderBinding).cardHolder as MaterialCardView
        val lp = cardHolder.layoutParams
        // Gives the card a fixed aspect ratio from the screen width. For example, a width of 1080
        // gives 1080 / 1.63 = 662.57, which is truncated to 662.
        lp.height = (screenWidth / 1.63).toInt()
        cardHolder.layoutParams = lp
        // Eight columns. An adapter is created only when the recycler has none, and the item
        // animator is removed so list replacements do not animate.
        GridLayoutManager(context, 8).apply {
            if ((binding.numbersText as RecyclerView).adapter == null) {
                (binding.numbersText as RecyclerView).adapter = KenoBallAdapter(numberSelection) { handleEvent(it) }
            }
            (binding.numbersText as RecyclerView).layoutManager = this
            (binding.numbersText as RecyclerView).itemAnimator = null
        }
        (binding.backArrow as Button).setOnClickListener(ActionClickListener(this, 0))
        (binding.separator as Button).setOnClickListener {
            // Registers the draw with the game, the required count and the type parsed as an
            // integer.
            viewModel.registerDraw(gameSelection, numberSelection, type.toInt())
        }
        ((binding.cardHolder as StandardEventHeaderBinding).backArrow as ImageView).setOnClickListener {
            // Reloads the balls from the view model.
            viewModel.getKenoBalls()
        }
    }

    /**
     * Handles events from the ball adapter and from the observer. Each event becomes either a view
     * model call or a change to the submit button's enabled state.
     */
    fun handleEvent(item: KenoEvent) {
        when (item) {
            is SubmitButtonEnabled -> {
                (binding.separator as Button).isEnabled = item.enabled
            }

            is OnKenoBallSelected -> {
                // Passes the tapped number along with the adapter's maximum, so the view model can
                // enforce the selection limit.
                viewModel.selectNumber(item.selectedNumber, item.maxSelectedBalls)
            }

            is OnRandomButtonClicked -> {
                // Asks the view model to pick random numbers for the given count and range.
                viewModel.launchRandomNumbers(item.selectedNumber, item.range)
            }

            is ResetKenoSelection -> {
                // Resets the selection using this fragment's game and type, not values carried by
                // the event.
                viewModel.resetKenoSelection(gameSelection, type.toInt())
            }
        }

    }
}
