/*
 * Shows one donation cause in a dialog and lets the user pick or type an amount and donate to it.
 * onCreateView inflates the layout, checks that every required child exists and packs them into
 * EventDetailsBinding. onViewCreated then reads the cause from AnalyticsLogger.selectedDonation,
 * fills the texts, image and an HTML description page, wires the four preset buttons and the
 * donate button, and starts loads on both view models. Results return on three DataViewModel
 * LiveData streams that fill the donators list, refresh the cause, or close the dialog.
 * isDonationInProgress blocks repeated donate taps until an error arrives, and dismissing asks the
 * host's view model to reload donations.
 */
package app.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.donation.ui.DonatorsAdapter
import app.format.NameResolver
import app.format.TicketFormatUtils
import com.bumptech.glide.request.RequestOptions as ImageRequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy as CacheStrategy
import app.result.ErrorState
import app.result.SuccessState
import app.support.AnalyticsLogger
import app.viewmodel.AccountViewModel
import app.viewmodel.DataViewModel
import app.web.DescriptionWebLoader
import app.ui.binding.AppBarHeaderBinding
import app.ui.binding.EventDetailsBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.modelui.DonationUI
import be.evvaria.meridianbet.shared.ui.view.widget.donate.DonateButton
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.InputRowWidget
import co.codemind.meridianbet.pe.R as PeR
import com.bumptech.glide.Glide

class MakeDonationFragment : InjectedFragment() {

    /**
     * Read only in onDismiss; when it is null, closing the dialog triggers no reload.
     */
    var host: FragmentEventHandler? = null

    /**
     * Scoped to this fragment by viewModels(). It serves the cause lookup, the donate call and the
     * three LiveData streams observed below.
     */
    val donationViewModel: DataViewModel by viewModels()

    /**
     * In this file it is only told to fetchAccount once in onViewCreated; none of its results are
     * observed here.
     */
    private val donatorsViewModel: AccountViewModel by viewModels()

    /**
     * Assigned in onCreateView, so onViewCreated and every listener rely on it. Reading it before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: EventDetailsBinding

    /**
     * Copied from AnalyticsLogger.selectedDonation in onViewCreated. When it is null, the code
     * falls back to id -1, empty descriptions, the default amounts and a literal "null" currency
     * in button texts.
     */
    private var donation: DonationUI? = null
    /**
     * Becomes true once secondLiveData delivers a SuccessState.
     */
    private var isDonationLoaded = false
    /**
     * Set when a donate tap starts a request and cleared only by an ErrorState on thirdLiveData. A
     * SuccessState closes the dialog instead, so taps made while a request is pending are ignored.
     */
    private var isDonationInProgress = false

    /**
     * Fallback amounts for formatPredefinedAmount, one per preset button, so valid indexes are 0
     * to 3.
     */
    private val predefinedAmounts = listOf("500.00", "1000.00", "2000.00", "5000.00")

    /**
     * Takes the cause's own step at this index when it has one, otherwise the fallback. With steps
     * ["100", "250"], index 0 gives "100" formatted by formatTwoDecimalsCeiling, while index 2
     * gives the fallback "2000.00". An index of 4 or more with no matching step throws
     * IndexOutOfBoundsException.
     */
    fun formatPredefinedAmount(index: Int): String {
        val steps = donation?.predefinedMoneySteps ?: emptyList()
        // index > size - 1 is the same test as index >= size. An empty list always takes the
        // fallback.
        val amount = if (steps.isEmpty() || index > steps.size - 1) {
            predefinedAmounts[index]
        } else {
            steps[index]
        }
        // A value that does not parse as a number is returned unformatted. Callers parse the
        // result again and use 0.0 when it does not parse.
        return amount.toDoubleOrNull()?.let { value -> TicketFormatUtils.formatTwoDecimalsCeiling(value) }
            ?: amount
    }

    /**
     * Filled in onViewCreated in the order A, C, D, B, which matches indexes 0 to 3 of
     * formatPredefinedAmount. updateAmountSelection walks this list.
     */
    private val allButtonsList = ArrayList<Button>()

    // Prepares text for use inside a JavaScript template literal
    private fun escapeForTemplateLiteral(text: String): String =
        text.replace("\\", "\\\\").replace("`", "\\`").replace("\$", "\\\$")

    /**
     * Selects each button whose tag equals selectedTag and deselects the rest. Selected text gets
     * my_custom_white_color and the others get primary_text_color. requireContext throws if the
     * fragment is detached.
     */
    fun updateAmountSelection(selectedTag: Any?) {
        allButtonsList.forEachIndexed { _, button ->
            button.isSelected = (button.tag == selectedTag)
            button.setTextColor(
                if (button.isSelected) requireContext().getColor(R.color.my_custom_white_color)
                else requireContext().getColor(R.color.primary_text_color)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created. It removes the title bar and
        // applies DialogShowStyle.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment returns the root itself.
        val view = inflater.inflate(PeR.layout.fragment_make_donation, container, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                )

        // Each lookup below fails fast if its ID is missing from fragment_make_donation, so the
        // layout and this code must stay in step.
        val amountToDeposit = requireChild<TextView>(PeR.id.amount_you_want_to_deposit)
        val firstAmountButton = requireChild<Button>(PeR.id.btn_first_amount)
        val fourthAmountButton = requireChild<Button>(PeR.id.btn_fourth_amount)
        val secondAmountButton = requireChild<Button>(PeR.id.btn_second_amount)
        val thirdAmountButton = requireChild<Button>(PeR.id.btn_third_amount)
        val donateButton = requireChild<DonateButton>(PeR.id.button_donate)
        // Looked up only to enforce that the card exists; the view is not kept.
        requireChild<CardView>(PeR.id.card_view_image)
        val anonymousCheckBox = requireChild<CheckBox>(PeR.id.checkbox_anonymous)
        val availableGroup = requireChild<Group>(PeR.id.group_avaliable)
        val donatorsGroup = requireChild<Group>(PeR.id.group_donators)
        val header = AppBarHeaderBinding.bind(requireChild<View>(PeR.id.header))
        val mainImage = requireChild<ImageView>(PeR.id.image_view_main)
        val amountInput = requireChild<InputRowWidget>(PeR.id.input_amount)
        // The layout's root must be a NestedScrollView, otherwise this cast throws
        // ClassCastException.
        val root = view as NestedScrollView
        val minAmount = requireChild<TextView>(PeR.id.min_amount)
        val progress = requireChild<ProgressBar>(PeR.id.progress)
        val donatorsList = requireChild<RecyclerView>(PeR.id.recycler_view_donators)
        val anonymousText = requireChild<TextView>(PeR.id.text_view_anonymous)
        val availableText = requireChild<TextView>(PeR.id.text_view_avaliable)
        val availableMoneyText = requireChild<TextView>(PeR.id.text_view_avaliable_money)
        val donatedFundsText = requireChild<TextView>(PeR.id.text_view_donated_funds)
        val donatedFundsLabel = requireChild<TextView>(PeR.id.text_view_donated_funds_label)
        val donatorsListLabel = requireChild<TextView>(PeR.id.text_view_list_donators)
        val donationTitle = requireChild<TextView>(PeR.id.text_view_title_donation)
        val descriptionWebView = requireChild<WebView>(PeR.id.web_view_description)

        // The arguments are positional, so reordering them changes which view each binding
        // property points to. root is passed twice.
        binding = EventDetailsBinding(
            root, amountToDeposit, firstAmountButton, fourthAmountButton,
            secondAmountButton, thirdAmountButton, donateButton, anonymousCheckBox, availableGroup,
            donatorsGroup, header, mainImage, amountInput, root,
            minAmount, progress, donatorsList, anonymousText, availableText, availableMoneyText,
            donatedFundsText, donatedFundsLabel, donatorsListLabel, donationTitle, descriptionWebView
        )
        return root
    }

    /**
     * The host reloads its donations before super runs, so its list can pick up a donation made
     * here. Back-button and success paths both reach this method through dismiss().
     */
    override fun onDismiss(dialog: DialogInterface) {
        host?.let { handler ->
            handler.fragment.viewModelLazy.value.reloadDonations()
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast order A, C, D, B must match the preset indexes used for the button texts and
        // clicks below.
        allButtonsList.addAll(
            arrayOf(
                binding.buttonA as Button,
                binding.buttonC as Button,
                binding.buttonD as Button,
                binding.buttonB as Button
            )
        )

        // Starts the account fetch.
        donatorsViewModel.fetchAccount()

        // Taken from shared state, so the caller must set selectedDonation before showing the
        // dialog.
        donation = AnalyticsLogger.selectedDonation

        // With no cause selected, the lookup is made with id -1.
        donationViewModel.findDonationSamus(donation?.id ?: -1L)

        // An adapter is created only if none is attached, so an existing adapter and its items are
        // kept.
        if ((binding.recycler as RecyclerView).adapter == null) {
            (binding.recycler as RecyclerView).adapter = DonatorsAdapter()
        }

        // Any touch here stops the recycler's parent from intercepting the gesture. Returning
        // false leaves the touch to the view's normal handling.
        binding.pellaDexDialog.setOnTouchListener { _, _ ->
            binding.recycler.getParent()?.requestDisallowInterceptTouchEvent(true)

            false
        }

        // On ACTION_DOWN the parent scroll view stops intercepting, so the donators list can
        // scroll inside it. ACTION_UP hands scrolling back. Returning false keeps the list's own
        // touch handling.
        binding.recycler.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.recycler.getParent()?.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_UP -> {
                    binding.recycler.getParent()?.requestDisallowInterceptTouchEvent(false)
                }
            }

            false
        }

        val list = listOf<String>()

        val webView: WebView = binding.webView as WebView

        // The short text is shown first, and the "read more" link swaps in fullDescription. Both
        // become empty strings when there is no cause.
        val longDescription = donation?.longDescription ?: ""

        val fullDescription = donation?.fullDescription ?: ""

        // A null context counts as light mode, which selects the black text and white background
        // colours below.
        val isDarkMode = context?.let { ThemeUtil.isNM(it) } == true

        val textColor = if (isDarkMode) "#FFFFFF" else "#000000" // Boja teksta
        val backgroundColor = if (isDarkMode) "#16232A" else "#FFFFFF" // Boja pozadine

        // Localized captions for the two toggle links in the HTML page.
        val readMoreText = NameResolver.resolveAlias("label_donation_read_more")

        val readLessText = NameResolver.resolveAlias("label_donation_read_less")

        // Kotlin fills in the colours, labels and longDescription before loading. In the
        // paragraph, longDescription is inserted as raw HTML. In the script, both texts go through
        // escapeForTemplateLiteral, so a backtick in "a`b" becomes "a\`b" and cannot end the
        // JavaScript template literal early. The click handlers assign these texts to innerHTML,
        // so markup in them is rendered.
        val htmlData = """
        <!DOCTYPE HTML>
        <html>
        <style>
            .donators {
                max-height: 700px !important;  /* Ograničava visinu diva da bi se pojavio scroll */
                height: 700px;
                overflow-y: scroll !important;
                border: 2px solid red;
                padding: 10px; /* Unutrašnji razmak */
                box-sizing: border-box; /* Uključuje padding u širinu */
            }
    
            .donor-item {
                margin-top: 8px;
                display: flex; /* Fleksibilan layout za linije */
                justify-content: space-between; /* Postavlja razmak između donatora i broja */
                border-bottom: 1px solid $textColor; /* Crna linija ispod svakog reda */
                padding: 5px 0; /* Razmak iznad i ispod svake stavke */
            }
    
            .donor-name {
                color: $textColor;
                font-weight: bold; /* Podebljava ime donatora */
            }
    
            .donor-number {
                color: $textColor;
                font-style: italic; /* Čini broj italic za stil */
            }
        </style>
        <body style="font-size: 2.5em; background-color: $backgroundColor; color: $textColor;">
            <div id="description">
                <p id="descriptionText">$longDescription </p>
                <a href="https://readmore.com" id="readMoreLink" onclick="showFullDescription()" style="display: inline;">$readMoreText</a>  
                <a href="https://readless.com" id="readLessLink" onclick="showShortDescription()" style="display: none;">$readLessText</a>
            </div>
      
            <script>
                var shortDescription = `${escapeForTemplateLiteral(longDescription)}`;
                var fullDescription = `${escapeForTemplateLiteral(fullDescription)}`;
                
               
                window.onload = function() {
                    document.getElementById('readMoreLink').onclick = showFullDescription;
                    document.getElementById('readLessLink').onclick = showShortDescription;
                };
                
                function showFullDescription() {
                    document.getElementById('descriptionText').innerHTML = fullDescription;
                    document.getElementById('readMoreLink').style.display = 'none';
                    document.getElementById('readLessLink').style.display = 'inline';
                    document.getElementById('donators').style.display = 'block';
                  
                }
                
                function showShortDescription() {
                    document.getElementById('descriptionText').innerHTML = shortDescription;
                    document.getElementById('readMoreLink').style.display = 'inline';
                    document.getElementById('readLessLink').style.display = 'none';
                     document.getElementById('donators').style.display = 'none';
                }
            </script>
        </body>
        </html>
        """

        DescriptionWebLoader(
            webView,
            htmlData.replace("\n", ""),
            { _ -> },
            { _ -> }
        )

        (binding.contentBinding as AppBarHeaderBinding).headerText.text = getLocalizedString(R.string.label_donate_funds)

        // The cause's image is loaded into the image view with automatic disk caching. A null
        // donation passes a null model to Glide.
        Glide.with(requireContext())
            .load(donation?.image).apply(
                ImageRequestOptions()
                    .diskCacheStrategy(CacheStrategy.AUTOMATIC)
            )
            .into(binding.imageView)

        (binding.sectionThree as TextView).text = donation?.shortDescription

        (binding.sectionTwo as TextView).text =
            getLocalizedString(R.string.label_donation_list_of_donators)

        (binding.sectionOne as TextView).text =
            getLocalizedString(
                R.string.label_donated_funds
            )

        // Static labels come from getLocalizedString; only the short description, the donated sum
        // and the currency depend on the cause.
        binding.titleText.text =
            getLocalizedString(
                R.string.label_donation_enter_the_amount
            )

        binding.subtitleText.text =
            getLocalizedString(
                R.string.label_donation_you_can_select_amount
            )

        (binding.dividerBottom as TextView).text =
            "${donation?.let { TicketFormatUtils.formatTwoDecimalsCeiling(it.donatedSum) }} ${donation?.currencyIso}"

        // Sets the amount field's hint to the localized "donate" label.
        InputRowWidget.bindHint(binding.inputRow as InputRowWidget, getLocalizedString(R.string.label_donate))

        (binding.earlyPayoutInfo as TextView).text =
            getLocalizedString(
                R.string.label_donation_avaliable
            )

        (binding.toolbar as TextView).text =
            getLocalizedString(
                R.string.label_donation_anonymous
            )

        (binding.buttonA as Button).text = "${formatPredefinedAmount(0)} ${donation?.currencyIso}"

        (binding.buttonC as Button).text = "${formatPredefinedAmount(1)} ${donation?.currencyIso}"

        (binding.buttonD as Button).text = "${formatPredefinedAmount(2)} ${donation?.currencyIso}"

        (binding.buttonB as Button).text = "${formatPredefinedAmount(3)} ${donation?.currencyIso}"

        (binding.inputRow as InputRowWidget).event = { _ ->
            updateAmountSelection(null)
        }

        (binding.contentBinding as AppBarHeaderBinding).backButton.setOnClickListener {
            // Closes the dialog, which runs onDismiss and the host reload.
            dismiss()
        }

        // Writes preset 0 into the amount field, with the currency upper-cased or empty, then
        // highlights this button. The amount is parsed back from the formatted text, so text that
        // does not parse becomes 0.0.
        binding.buttonA.setOnClickListener {
            InputRowWidget.bindAmount(
                inputRow = binding.inputRow as InputRowWidget,
                amount = formatPredefinedAmount(0).toDoubleOrNull() ?: 0.0,
                currencyIso = donation?.currencyIso?.uppercase() ?: ""
            )
            updateAmountSelection(binding.buttonA.tag)
        }

        // Same flow as buttonA, using preset index 1.
        binding.buttonC.setOnClickListener {
            InputRowWidget.bindAmount(
                inputRow = binding.inputRow as InputRowWidget,
                amount = formatPredefinedAmount(1).toDoubleOrNull() ?: 0.0,
                currencyIso = donation?.currencyIso?.uppercase() ?: ""
            )
            updateAmountSelection(binding.buttonC.tag)
        }

        // Same flow, using preset index 2.
        binding.buttonD.setOnClickListener {
            InputRowWidget.bindAmount(
                inputRow = binding.inputRow as InputRowWidget,
                amount = formatPredefinedAmount(2).toDoubleOrNull() ?: 0.0,
                currencyIso = donation?.currencyIso?.uppercase() ?: ""
            )
            updateAmountSelection(binding.buttonD.tag)
        }

        // Same flow, using preset index 3.
        binding.buttonB.setOnClickListener {
            InputRowWidget.bindAmount(
                inputRow = binding.inputRow as InputRowWidget,
                amount = formatPredefinedAmount(3).toDoubleOrNull() ?: 0.0,
                currencyIso = donation?.currencyIso?.uppercase() ?: ""
            )
            updateAmountSelection(binding.buttonB.tag)
        }

        (binding.donateButton as DonateButton).event = { _ ->
            val amount = (binding.inputRow as InputRowWidget).value
            if (!isDonationInProgress) {
                // The flag is set before the request so that a second tap during the request does
                // nothing.
                isDonationInProgress = true
                // Sends the typed amount, or 0.0 when the field is not a number, plus the
                // anonymous checkbox state.
                donationViewModel.donateSamus(
                    amount.toDoubleOrNull() ?: 0.0,
                    (binding.checkBox as CheckBox).isChecked
                )
            }
        }

        // Observed with viewLifecycleOwner, so it stops when the view is destroyed. Non-success
        // states are ignored.
        donationViewModel.secondLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver { result ->
                when (result) {
                    is SuccessState -> {
                        isDonationLoaded = true
                        // The cause's donators into the dialog's list (as DonateStateHandler's donators case)
                        ((binding.recycler as RecyclerView).adapter as? DonatorsAdapter)?.let {
                            // Unchecked cast: null data becomes an empty list, but data that is
                            // not a List throws ClassCastException.
                            @Suppress("UNCHECKED_CAST")
                            it.items = result.data as List<Any?>? ?: emptyList<Any?>()
                            // Called only after items have been replaced.
                            it.loadNextPage()
                        }
                        // Every success preselects preset 0 and overwrites any amount the user
                        // typed.
                        InputRowWidget.bindAmount(
                            inputRow = binding.inputRow as InputRowWidget,
                            amount = formatPredefinedAmount(0).toDoubleOrNull() ?: 0.0,
                            currencyIso = donation?.currencyIso?.uppercase() ?: ""
                        )
                        updateAmountSelection(binding.buttonA.tag)
                    }

                    else -> {}
                }
            }
        )

        // A success asks for the cause again with getMainDonation, using id -1 when there is no
        // cause.
        donationViewModel.fourthLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver { result ->
                when (result) {
                    is SuccessState -> {
                        donationViewModel.getMainDonation(donation?.id ?: -1L)
                    }

                    else -> {}
                }
            }
        )

        // A success closes the dialog, and onDismiss then reloads the host. An error clears the
        // in-progress flag so the user can try again. Other states leave the flag set.
        donationViewModel.thirdLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver { result ->
                when (result) {
                    is SuccessState -> {
                        dismiss()
                    }

                    is ErrorState -> {
                        isDonationInProgress = false
                    }

                    else -> {}
                }
            }
        )
    }
}
