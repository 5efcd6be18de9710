/*
 * Builds the keno selection screen from a web view header, two rows of numbered toggle buttons and
 * four action buttons. onCreateView finds each required child view and packs them into a
 * MultiLayoutBinding2, throwing if one is absent. onViewCreated then labels the toggles, loads the
 * keno page into the header web view and attaches the click listeners. For each row, the 1-based
 * value of the checked toggle is kept in selectedNumbers or selectedGames, with 0 meaning nothing
 * is chosen. restoreSelection and onSelectionToggled write those fields and then call
 * updateButtonStates, and onStart rebuilds the checked toggles from the fields.
 */
package app.keno

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.ui.binding.EventRowBinding2
import app.ui.binding.MultiLayoutBinding2
import app.ui.binding.StandardEventHeaderBinding
import app.ui.util.getScreenWidth
import app.viewmodel.KenoViewModel
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.common.util.ThemeUtil
import co.codemind.meridianbet.pe.R
import com.bumptech.glide.RegistrationConfigHolder
import unnamed.CollectionUtils
import web.WebViewLoader

class KenoFragment : HiltDialogFragmentBase() {

    /**
     * Resolved lazily on first use, so it is not touched before onViewCreated calls loadKenoData.
     */
    private val viewModel: KenoViewModel by viewModels()

    lateinit var binding: MultiLayoutBinding2

    /**
     * 1-based value of the checked toggle in the viewBackground row, or 0 when none is checked;
     * updateButtonStates reads it to enable buttons.
     */
    @JvmField
    var selectedNumbers: Int = 0

    /**
     * 1-based value of the checked toggle in the viewHeader row, or 0 when none is checked.
     */
    @JvmField
    var selectedGames: Int = 0

    /**
     * Holds the four action buttons in the same order as the indices 0 to 3 given to their
     * KenoTabClickListener.
     */
    private val selectionButtons = arrayListOf<Button>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_keno, container, false)
        // missingId is moved forward before each lookup, so a failed lookup leaves it naming the
        // first view that was not found.
        var missingId = R.id.button_all_in
        val allInButton = ViewBindings.findChildViewById<Button>(view, R.id.button_all_in)
        if (allInButton != null) {
            missingId = R.id.button_keno
            val kenoButton = ViewBindings.findChildViewById<Button>(view, R.id.button_keno)
            if (kenoButton != null) {
                missingId = R.id.button_no_draw
                val noDrawButton = ViewBindings.findChildViewById<Button>(view, R.id.button_no_draw)
                if (noDrawButton != null) {
                    missingId = R.id.button_other
                    val otherButton = ViewBindings.findChildViewById<Button>(view, R.id.button_other)
                    if (otherButton != null) {
                        missingId = R.id.keno_header
                        val headerView = ViewBindings.findChildViewById<View>(view, R.id.keno_header)
                        if (headerView != null) {
                            val header = StandardEventHeaderBinding.bind(headerView)
                            missingId = R.id.keno_toggle_buttons_1
                            val numbersView =
                                ViewBindings.findChildViewById<View>(view, R.id.keno_toggle_buttons_1)
                            if (numbersView != null) {
                                val numbersToggles = EventRowBinding2.bind(numbersView)
                                missingId = R.id.keno_toggle_buttons_2
                                val gamesView =
                                    ViewBindings.findChildViewById<View>(view, R.id.keno_toggle_buttons_2)
                                if (gamesView != null) {
                                    val gamesToggles = EventRowBinding2.bind(gamesView)
                                    missingId = R.id.text_view_how_many_games
                                    val howManyGames = ViewBindings.findChildViewById<TextView>(
                                        view,
                                        R.id.text_view_how_many_games
                                    )
                                    if (howManyGames != null) {
                                        missingId = R.id.text_view_how_many_numbers
                                        val howManyNumbers = ViewBindings.findChildViewById<TextView>(
                                            view,
                                            R.id.text_view_how_many_numbers
                                        )
                                        if (howManyNumbers != null) {
                                            missingId = R.id.view
                                            val divider = ViewBindings.findChildViewById<View>(view, R.id.view)
                                            if (divider != null) {
                                                // The layout's root must be a ScrollView, or this
                                                // cast throws ClassCastException.
                                                val rootView = view as ScrollView
                                                binding = MultiLayoutBinding2(
                                                    rootView, allInButton, kenoButton, noDrawButton,
                                                    otherButton, header, numbersToggles, gamesToggles,
                                                    howManyGames, howManyNumbers, divider
                                                )
                                                return rootView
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
        // Reached only when a lookup returned null. For example, if button_keno is absent, the
        // message names button_keno's resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStart() {
        super.onStart()
        // The same two rows that onViewCreated labels; each child is expected to contain a
        // toggle_button, or the !! below throws.
        val kenoGamesLayout = (binding.viewBackground as EventRowBinding2).root
        val kenoNumbersLayout = (binding.viewHeader as EventRowBinding2).root

        // Loops over the viewBackground row's child count, so the viewHeader row must have at
        // least that many children. Clearing every toggle first means the checked states follow
        // the fields rather than any view state restored by the system.
        repeat(kenoGamesLayout.childCount) {
            kenoGamesLayout.getChildAt(it).findViewById<ToggleButton>(R.id.toggle_button)!!.isChecked =
                false
            kenoNumbersLayout.getChildAt(it).findViewById<ToggleButton>(R.id.toggle_button)!!.isChecked =
                false
        }

        // A value of 0 means nothing is chosen in that row, so nothing is re-checked; otherwise
        // restoreSelection checks child value minus 1.
        if (selectedNumbers != 0) {
            restoreSelection(selectedNumbers, binding.viewBackground as EventRowBinding2, "NUMBER_SELECTION")
        }

        if (selectedGames != 0) {
            restoreSelection(selectedGames, binding.viewHeader as EventRowBinding2, "GAME_SELECTION")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the data load; nothing else in this method waits for its result.
        viewModel.loadKenoData()

        ((binding.textViewHeader as StandardEventHeaderBinding).numbersText as TextView).text =
            getLocalizedString(be.evvaria.meridianbet.common.R.string.meridianbet_numbers)
        binding.textViewTitle.text =
            getLocalizedString(be.evvaria.meridianbet.common.R.string.how_many_games)
        (binding.textViewSubtitle as TextView).text =
            getLocalizedString(be.evvaria.meridianbet.common.R.string.how_many_numbers)
        (binding.cancelButton as Button).text =
            getLocalizedString(be.evvaria.meridianbet.common.R.string.ticket_button_all_in)
        (binding.headerOrProgress as Button).text =
            getLocalizedString(be.evvaria.meridianbet.common.R.string.keno_button_no_draw)
        (binding.viewBackgroundHolder as Button).text =
            getLocalizedString(be.evvaria.meridianbet.common.R.string.button_other)
        (binding.saveOrSearchButton as Button).text =
            getLocalizedString(be.evvaria.meridianbet.common.R.string.label_keno)

        val kenoGamesLayout = (binding.viewBackground as EventRowBinding2).root
        val kenoNumbersLayout = (binding.viewHeader as EventRowBinding2).root
        // Labels each toggle with its 1-based position in both rows, setting text, textOn and
        // textOff so the label stays the same whether the toggle is checked or not. For example,
        // child index 4 shows "5".
        repeat(kenoGamesLayout.childCount) {
            val gamesNumberToggle = kenoGamesLayout.getChildAt(it)
                .findViewById<ToggleButton>(R.id.toggle_button)!!
            val kenoNumbersToggle = kenoNumbersLayout.getChildAt(it)
                .findViewById<ToggleButton>(R.id.toggle_button)!!
            val number = "${it + 1}"
            gamesNumberToggle.text = number
            gamesNumberToggle.textOn = number
            gamesNumberToggle.textOff = number
            kenoNumbersToggle.text = number
            kenoNumbersToggle.textOn = number
            kenoNumbersToggle.textOff = number
        }
        // Chooses the theme suffix added to the keno URL. A null context gives "light".
        val mode = if (context?.let { ThemeUtil.isNM(it) } == true) "dark" else "light"
        // The keno page cannot be built without this configuration, so its absence stops the
        // screen with a RuntimeException.
        val config = RegistrationConfigHolder.config
            ?: throw RuntimeException("Configuration fail!")
        // Puts the selected language in place of the LOCALE token in the configured keno URL, and
        // the mode is then appended.
        val url = config.kenoUrl?.replace("LOCALE", LanguageUtil.selectedLanguage())
        val urlAddMode = CollectionUtils.concat(url, mode)
        WebViewLoader((binding.textViewHeader as StandardEventHeaderBinding).kenoWebView as WebView, urlAddMode)
        val mWidth: Int = activity.getScreenWidth()
        val cardHolderLayoutParams =
            ((binding.textViewHeader as StandardEventHeaderBinding).cardHolder as View).layoutParams
        // Height scales with screen width, truncated by toInt. For example, a width of 1080 gives
        // 1080 / 1.63 ≈ 662.6, so the height is 662.
        cardHolderLayoutParams.height = (mWidth / 1.63).toInt()
        ((binding.textViewHeader as StandardEventHeaderBinding).cardHolder as View).layoutParams = cardHolderLayoutParams
        repeat(kenoGamesLayout.childCount) { index ->
            val gamesNumberToggle = kenoGamesLayout.getChildAt(index)
                .findViewById<ToggleButton>(R.id.toggle_button)!!
            val kenoNumbersToggle = kenoNumbersLayout.getChildAt(index)
                .findViewById<ToggleButton>(R.id.toggle_button)!!
            // The listener passes the value the field held when it was clicked, not when it
            // was created, because it reads selectedNumbers in onClick.
            gamesNumberToggle.setOnClickListener(SelectionTabClickListener(this, index, 0))
            // Index selects the toggle's position and the third argument selects the row: 0 for
            // the viewBackground row, 1 for the viewHeader row.
            kenoNumbersToggle.setOnClickListener(SelectionTabClickListener(this, index, 1))
        }
        // selectionButtons is cleared and refilled on every onViewCreated, so it holds only the
        // four buttons of the current view.
        selectionButtons.clear()
        selectionButtons.addAll(
            listOf(
                binding.saveOrSearchButton as Button,
                binding.cancelButton as Button,
                binding.headerOrProgress as Button,
                binding.viewBackgroundHolder as Button
            )
        )
        // Each action button gets its own index from 0 to 3; the index order matches the order of
        // selectionButtons.
        binding.saveOrSearchButton.setOnClickListener(KenoTabClickListener(this, 0))
        binding.cancelButton.setOnClickListener(KenoTabClickListener(this, 1))
        (binding.headerOrProgress as Button).setOnClickListener(KenoTabClickListener(this, 2))
        binding.viewBackgroundHolder.setOnClickListener(KenoTabClickListener(this, 3))
    }

    /**
     * Sets the field named by filter and checks the toggle at selectedValue minus 1. For example,
     * a value of 3 checks child index 2. selectedValue must lie between 1 and the row's child
     * count, or getChildAt returns null and the !! throws.
     */
    fun restoreSelection(
        selectedValue: Int,
        layout: EventRowBinding2,
        filter: String
    ) {
        if (filter == "NUMBER_SELECTION") {
            selectedNumbers = selectedValue
        } else {
            selectedGames = selectedValue
        }
        // Only checks the new toggle and does not uncheck others. onStart clears the rows before
        // calling this, so each row ends up with at most one checked toggle.
        layout.root.getChildAt(selectedValue - 1)
            .findViewById<ToggleButton>(R.id.toggle_button)!!.isChecked =
            true
        updateButtonStates()
    }

    /**
     * Keeps at most one checked toggle per row. Clicking the value already held clears the field
     * to 0. Clicking a different value unchecks the previous toggle and stores the new value. For
     * example, with an old value of 2 and a click on 5, child index 1 is unchecked and the field
     * becomes 5.
     */
    fun onSelectionToggled(
        clickedValue: Int,
        oldSelectedValue: Int,
        layout: EventRowBinding2,
        filter: String
    ) {
        // The clicked toggle is not changed here, so its own click state is left as it is.
        if (oldSelectedValue == clickedValue) {
            if (filter == "NUMBER_SELECTION") {
                selectedNumbers = 0
            } else {
                selectedGames = 0
            }
        } else {
            // When the old value is 0, no toggle was checked in that row, so there is nothing to
            // uncheck.
            if (oldSelectedValue != 0) {
                val oldButton = layout.root.getChildAt(oldSelectedValue - 1)
                    .findViewById<ToggleButton>(R.id.toggle_button)!!
                oldButton.isChecked = false
            }
            if (filter == "NUMBER_SELECTION") {
                selectedNumbers = clickedValue
            } else {
                selectedGames = clickedValue
            }
        }
        updateButtonStates()
    }

    /**
     * Runs after every selection change so the buttons always match both fields.
     * viewBackgroundHolder is never enabled or disabled here.
     */
    fun updateButtonStates() {
        binding.saveOrSearchButton.isEnabled = selectedGames != 0 && selectedNumbers != 0
        (binding.headerOrProgress as Button).isEnabled = selectedGames != 0 && selectedNumbers != 0
        // Besides a chosen game count, this button needs the number count to be between 1 and 6.
        // For example, games 3 with numbers 7 enables the other two buttons but disables this one.
        binding.cancelButton.isEnabled = (selectedGames != 0 && (selectedNumbers in 1..6))
    }
}
