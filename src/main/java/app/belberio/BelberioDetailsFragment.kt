/*
 * Shows a deposit-details dialog. Launch arguments fill the fields and labels, the `locations` map
 * becomes autocomplete items, and the OK button builds a `DepositPayment` from the chosen location
 * and calls `paymentViewModel.deposit()`. The fragment observes `paymentViewModel.depositState`:
 * results go to `renderCryptoState`, errors to `renderCryptoError`, and loading flags to
 * `triggerNavigation`. All three paths end in `setLoading`. The fields are filled in
 * `onViewCreated` and read later by the click listener, so they must be set before any click.
 */
package app.belberio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import android.content.ContextWrapper as HiltContextWrapper
import format.currencySymbol
import format.formatTwoDecimalsCeiling as toTwoDecimalsCeiling
import com.squareup.picasso.Picasso as ImageLoader
import observers.observe
import app.ui.binding.BelberioDetailsBinding
import app.ui.util.HtmlContentLoader
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import app.viewmodel.AccountViewModel
import app.viewmodel.PaymentViewModel

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BelberioLocationUI
import be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI
import app.core.model.FormErrorBase
import payment.response.ApiResult

import com.google.gson.Gson

import kotlinx.coroutines.launch

import java.text.SimpleDateFormat
import java.util.Date
import app.viewmodel.AccountViewModel as MainViewModel

class BelberioDetailsFragment : CryptoDepositFragmentBase() {

    /**
     * Assigned in `onCreateView`. `setLoading` and every listener read it, so calling any of them
     * before then throws `UninitializedPropertyAccessException`.
     */
    lateinit var binding: BelberioDetailsBinding

    /**
     * This and the next five fields are overwritten from the arguments in `onViewCreated`.
     * `getString` yields null for a missing key, which is why later reads fall back with `?: ""`.
     */
    var paymentMethodId: String? = ""
    var providerImage: String? = ""
    var paymentDisplayName: String? = ""
    var currency: String? = ""
    var accountId: String? = ""
    var paymentId: String? = ""
    /**
     * `getDouble` yields 0.0 when `AMOUNT` is absent, so a missing amount is sent as zero.
     */
    var amount: Double = 0.0
    var htmlInstructions: String = ""
    /** The SDK parameters of the payment result (its locations), set by MainDialogFragment.handleResult before show(). */
    var locations = HashMap<Any, Any>()

    /**
     * `viewModels()` scopes both models to this fragment, so the deposit state lives only as long
     * as this dialog's store.
     */
    val paymentViewModel by viewModels<PaymentViewModel>()
    val mainViewModel     by viewModels<MainViewModel>()

    init {
        ArrayList<Any>()
    }

    /** The deposit's answer: the spinner stops and the result is shown as any payment result is. */
    fun renderCryptoState(state: Any?) {
        // The spinner is stopped before the result is handled, so the buttons return whatever
        // `handleResult` does.
        setLoading(false)
        (state as? ApiResult)?.let { handleResult(it) }
    }

    fun renderCryptoError(error: FormErrorBase) {
        setLoading(false)
        displayError(error)
    }

    /** While the deposit runs the buttons give way to the spinner; [actionId] names the screen it leads to. */
    fun triggerNavigation(loading: Boolean, actionId: Int) {
        setLoading(loading)
    }

    /**
     * The buttons and the spinner always take opposite visibility, so either the two buttons or
     * the progress indicator is shown, never both.
     */
    fun setLoading(isLoading: Boolean) {
        binding.buttonWithdraw.setVisibleOrInvisible(!isLoading)
        binding.buttonCancel.setVisibleOrInvisible(!isLoading)
        binding.progress.setVisibleOrInvisible(isLoading)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the dialog without a title, using the dialog style resource.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BelberioDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, the fields keep their initial empty strings and 0.0.
        arguments?.let {
            paymentMethodId = it.getString("PAYMENT_METHOD_ID")
            paymentDisplayName = it.getString("PAYMENT_DISPLAY_NAME")
            providerImage = it.getString("PROVIDER_IMAGE")
            currency = it.getString("CURRENCY")
            accountId = it.getString("ACCOUNT_ID")
            paymentId = it.getString("PAYMENT_ID")
            amount = it.getDouble("AMOUNT")
            // Kept non-null so the emptiness check below can hide the web view.
            htmlInstructions = it.getString("HTML_INSTRUCTIONS") ?: ""
        }

        binding.buttonCancel.text = getLocalizedString(R.string.acr_cancel)
        binding.buttonWithdraw.text = getLocalizedString(R.string.acr_ok)
        binding.textViewAmountTitle.text = getLocalizedString(R.string.acr_transaction_details)
        binding.textViewAccount.text = getLocalizedString(R.string.acr_account_id)
        binding.textViewPaymentId.text = getLocalizedString(R.string.acr_payment_id)
        binding.textViewDate.text = getLocalizedString(R.string.acr_date)
        binding.textViewAmount.text = getLocalizedString(R.string.acr_amount)

        binding.paymentProviderRow.apply {
            // The provider image is loaded into the row's second image view with no completion
            // callback.
            ImageLoader.get().load(providerImage).into(secondImageView, null)
            textView.text = paymentDisplayName
        }

        // Loading flags from the deposit state are passed through `triggerNavigation`, which only
        // toggles the spinner.
        observe(this, paymentViewModel.depositState, ::renderCryptoState, ::renderCryptoError) {
            triggerNavigation(it, R.id.action_belberioDetailsFragment_to_depositFragment)
        }
        mainViewModel.triggerLogout()
        // A null method id is sent as an empty string.
        paymentViewModel.postMessage(paymentMethodId ?: "")

        // Locations are mapped with Gson; on failure the fallback mapper is used instead
        val locationList = ArrayList<BelberioLocationUI>()
        try {
            // Entries are ordered by the string form of their keys, so keys 10 and 2 sort as "10"
            // then "2". Each value is serialised and parsed back so that any map value becomes a
            // `BelberioLocationUI`.
            for (entry in locations.entries.sortedWith(compareBy { it.key.toString() })) {
                val json = Gson().toJson(entry.value)
                locationList.add(Gson().fromJson(json, BelberioLocationUI::class.java))
            }
        } catch (e: Exception) {
            // Items added before the failure are dropped so the fallback pass does not duplicate
            // them. This pass keeps the map's own, unsorted order and skips entries that cannot be
            // mapped.
            locationList.clear()
            // Each entry is converted on its own here, so one bad value does not lose the others.
            for ((key, value) in locations) {
                runCatching { Gson().fromJson(Gson().toJson(value), BelberioLocationUI::class.java) }
                    .getOrNull()?.let { locationList.add(it) }
            }
        }
        // A null id becomes "". The location object is kept as `obj` so the selection listener and
        // the OK button can cast it back.
        val autocompleteItems = locationList.map { UniversalAutocompleteUI(it.id ?: "", it.getDisplayName(), it) }

        binding.widgetLocation.setItemsAndText(
            getLocalizedString(R.string.acr_choose_location),
            autocompleteItems
        )

        // Shows the formatted amount, a space, then the currency's symbol.
        binding.textViewAmountDetail.text = "${amount.toTwoDecimalsCeiling()} ${currency.currencySymbol()}"
        binding.textViewAccountDetail.text = accountId
        // Stamps the time the view was created, not a payment time. The formatter uses the
        // device's default locale and time zone.
        binding.textViewDateDetail.text = SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(Date(System.currentTimeMillis()))
        binding.textViewPaymentIdDetail.text = paymentId

        binding.buttonWithdraw.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // If nothing is selected, or the selected item carries another type, this is null
                // and the error branch runs.
                val selectedLocationUi = binding.widgetLocation.getValue()?.obj as? BelberioLocationUI
                // The spinner is shown before the check. The error branch hides it again.
                setLoading(true)

                selectedLocationUi?.let { location ->
                    with(paymentViewModel) {
                        // One method id fills all four id fields. The account id serves as both
                        // sender and address, and the chosen location's id is the target.
                        depositPayload = DepositPayment(
                            amount = amount,
                            wallet = "",
                            paymentMethodId = paymentMethodId ?: "",
                            paymentBrandId = paymentMethodId ?: "",
                            paymentMeanId = paymentMethodId ?: "",
                            channelId = paymentMethodId ?: "",
                            senderId = accountId,
                            address = accountId,
                            target = location.id ?: "",
                        )
                    }

                    // The outcome arrives through the `depositState` observer, which stops the
                    // spinner.
                    paymentViewModel.deposit()
                } ?: run {
                    // Marks the location field as invalid and focuses it, so no deposit is sent
                    // without a location.
                    binding.widgetLocation.input.error = getLocalizedString(R.string.error)
                    binding.widgetLocation.requestFocus()
                    setLoading(false)
                }
            }
        }

        binding.buttonCancel.setOnClickListener {
            // Closes the dialog without sending anything.
            dismiss()
        }

        binding.paymentProviderRow.rootView.setOnClickListener {
        }

        // Writes the chosen location's display name back into the field's text.
        binding.widgetLocation.setListener { item ->
            val ui = (item as? UniversalAutocompleteUI)?.obj as? BelberioLocationUI
            // Only items carrying an BelberioLocationUI update the text. Other selections are
            // ignored.
            ui?.let { binding.widgetLocation.input.setText(it.getDisplayName()) }
        }

        // An empty instruction string hides the web view and frees its space.
        binding.webViewInstruction.setVisibleOrGone(htmlInstructions.isNotEmpty())

        // The instructions are passed to the loader even when empty, in which case the view is
        // already hidden.
        HtmlContentLoader(
            context as HiltContextWrapper,
            binding.webViewInstruction,
            htmlInstructions
        ) {
        }

    }

}
