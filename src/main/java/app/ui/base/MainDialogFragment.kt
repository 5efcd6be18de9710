/*
 * Base dialog fragment that ties a form screen to its host activity. It builds its dialog as a
 * BackPressDialog, takes the activity's navigator once the view exists, and turns view-model
 * states into progress, error and toast calls on the host. Success states that carry data go
 * through handleResult, which routes each payment response type to a browser, a WebDialog, a toast
 * or notification prompt, or a Belberio or Monri details dialog. A success with no data closes the
 * dialog and queues the limits dialog instead, and dismissQueuedDialog advances the activity's
 * pending-dialog queue.
 */
package app.ui.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.belberio.BelberioDetailsFragment
import app.belberio.MonriDetailsDialog
import app.belberio.PaymentFormCallback
import app.core.model.FormErrorBase
import app.dialog3.EnableNotificationDialog
import app.dialog3.LoadingToastDialog
import app.format.NameResolver
import app.navigation.MainNavigator
import app.ui.hilt2.WebDialog
import app.ui.util.DialogKeys
import app.ui.util.DialogNavigator
import kotlinx.coroutines.launch
import payment.response.BelberioResponse
import payment.response.ApiResult
import payment.response.EmptyResponse
import payment.response.HtmlResponse
import payment.response.MonriResponse
import payment.response.SdkParametersResponse
import payment.response.UrlResponse
import payment.PaymentWebView
import payment.response.EmptyResponse as EmptyResponse2

@Suppress("DEPRECATION")
open class MainDialogFragment : DialogFragment(), DismissibleHost {

    /**
     * Set in onViewCreated from the host activity, so it is null before the view exists.
     */
    @JvmField
    var navigationController: MainNavigator? = null
    /**
     * Null when the fragment is detached or its activity is not a BaseActivity; the progress
     * helpers below then do nothing.
     */
    val hostActivity: BaseActivity? get() = activity as? BaseActivity
    /**
     * A subclass must assign this before calling observeState, or reading it throws an
     * uninitialized-property exception.
     */
    lateinit var formViewModel: BaseFormViewModel

    /**
     * Final, so subclasses cannot replace the BackPressDialog that receives this fragment as its
     * host.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BackPressDialog(this, requireContext(), theme, 0)
    }

    /**
     * Back press on the dialog (BackPressDialog with 0); screens that step back inside themselves
     * override it.
     */
    override fun dismissSheet() {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the root view apply system-window insets as padding.
        view.fitsSystemWindows = true
        // Hard cast: if the host activity is not a BaseActivity, this throws here.
        navigationController = (activity as BaseActivity).navigationController
    }

    /**
     * Collects uiState in the fragment's lifecycle scope. Call it once, after formViewModel is
     * set, because each call launches another collector.
     */
    fun observeState() {
        lifecycleScope.launch {
            formViewModel.uiState.collect {
                // States that arrive after the fragment has left its activity are dropped, since
                // every branch below needs the host.
                if (!isAdded) return@collect
                when (it) {
                    is BaseUiState.Loading -> {
                        hostActivity?.showProgress(true)
                    }
                    is BaseUiState.Success -> {
                        hostActivity?.showProgress(false)
                        // Data on a success is a payment or message result; a null data field
                        // closes this dialog and queues the limits dialog instead.
                        it.data?.let { result ->
                            handleResult(result)
                        } ?: run {
                            dismissLimitsDialog()
                        }
                    }
                    is BaseUiState.Error -> {
                        hostActivity?.showProgress(false)
                        // The host shows a toast only for a LocalValidationError whose state asks
                        // for it; every other error is passed with showToast false.
                        hostActivity?.showError(it.error, showToast = it.showError && it.error is LocalValidationError)
                    }
                    is BaseUiState.NoData -> {
                        hostActivity?.showProgress(false)
                        hostActivity?.showToast(it.message)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Shows a LoadingToastDialog with its spinner off; action1 runs on its button click. Does
     * nothing when the fragment is detached.
     */
    fun showToastDialog(
        message: String,
        error: Boolean,
        action1: (() -> Unit)? = null
    ) {
        activity?.let {
            LoadingToastDialog().apply {
                this.message = message
                this.error = error
                loading = false
                onButtonClick = action1
            }.show(
                it.supportFragmentManager,
                "CUSTOM_TOAST_DIALOG"
            )
        }
    }

    /**
     * When successKey is in the allowed set, clears the current dialog, drops the queue head and
     * shows the next entry. For example, with pending [A, B], A is removed and B becomes current
     * and is shown; with [A], the queue ends empty and nothing is shown. Other keys and a missing
     * handler leave the queue unchanged.
     */
    fun dismissQueuedDialog(successKey: String?) {
        activity?.let {
            val dialogHandler = (it as BaseActivity).dialogHandler
            val pendingDialogs = dialogHandler?.pendingDialogs ?: return
            if (successKey in DialogKeys.allowedDialogKeys) {
                dialogHandler.currentDialog = null
                // The guard keeps removeAt from throwing on an already empty list.
                if (pendingDialogs.isNotEmpty()) pendingDialogs.removeAt(0)
                if (pendingDialogs.isNotEmpty()) {
                    dialogHandler.currentDialog = pendingDialogs[0].enum
                    dialogHandler.showDialog(pendingDialogs[0])
                }
            }
        }
    }

    /**
     * Falls back to the activity's focused view when none is passed; with neither, the keyboard is
     * left alone.
     */
    fun hideKeyboard(view: View?) {
        activity?.let {
            val target: View? = view ?: it.currentFocus
            target?.let { focused ->
                (it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(focused.windowToken, 0)
            }
        }
    }


    /**
     * Closes this dialog first, then asks the host's dialog handler to queue "DIALOG_LIMITS" with
     * an empty argument map.
     */
    fun dismissLimitsDialog() {
        dismiss()
        val dialogs: HashMap<String, String> = HashMap()
        (activity as BaseActivity?)?.dialogHandler?.enqueueDialog("DIALOG_LIMITS", dialogs)
    }

    /** While the limits load after a login the host shows its progress overlay. */
    fun showLimitsLoadingOverlay() {
        hostActivity?.showProgress(true)
    }

    fun hideLimitsLoadingOverlay() {
        hostActivity?.showProgress(false)
    }

    /**
     * Same call as hideLimitsLoadingOverlay; both turn the host's progress off.
     */
    fun hideProgress() {
        hostActivity?.showProgress(false)
    }

    fun displayError(it: FormErrorBase) {
        (activity as BaseActivity?)?.showError(it)
    }

    fun showNotificationDialog(
        message: String,
        isError: Boolean
    ) {
        // When notifications are off, the message goes into a prompt to enable them; otherwise it
        // falls back to the plain toast dialog.
        if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            (activity as BaseActivity?)?.let {
                EnableNotificationDialog().apply {
                    this.error = isError
                    this.message = message
                }.show(
                    it.supportFragmentManager,
                    "CUSTOM_ENABLE_NOTIFICATION_DIALOG"
                )
            }
        } else {
            showToastDialog(message, isError)
        }
    }

    /**
     * Uses the fragment's current context, which is null once it is detached.
     */
    fun getLocalizedString(resId: Int): String {
        return NameResolver.resolveResourceName(resId, context)
    }

    /** A dialog's own observers (SessionDurationDialog overrides it); the base registers none. */
    open fun initObservers() {}

    /**
     * Dispatches a payment result by its type. useNotificationDialog only matters for an
     * EmptyResponse message, and externalBrowser and skipDialog only for a UrlResponse. callback
     * becomes the page-error handler of the WebDialogs built for a UrlResponse or HtmlResponse.
     */
    fun handleResult(
        result: ApiResult,
        useNotificationDialog: Boolean = false,
        externalBrowser: Boolean = false,
        skipDialog: Boolean = false,
        callback: PaymentFormCallback? = null,
    ) {
        // The SDK, Belberio and Monri branches force-unwrap navigationController, which is set
        // only in onViewCreated.
        when (result) {
            is SdkParametersResponse -> navigationController!!.showFenretia(
                result.sdkParameters as HashMap<String, String?>,
                result.paymentId
            )
            is UrlResponse -> if (externalBrowser || skipDialog) {
                // Either flag opens the URL outside the app through DialogNavigator instead of an
                // in-app WebDialog.
                activity?.let { activity ->
                    with(DialogNavigator) { activity.openUrlPreferChrome(result.url) }
                }
            } else {
                activity?.let { activity ->
                    val url = result.url
                    val extraHeaders = result.extraHeaders
                    // In-app page for the URL with the server's extra headers; it accepts cookies
                    // but not third-party cookies.
                    WebDialog.newInstance(
                        url,
                        null,
                        acceptCookies = true,
                        customChromeClient = false,
                        thirdPartyCookies = false,
                        onPageError = callback,
                        title = null,
                        extraHeaders = extraHeaders
                    ).show(activity.supportFragmentManager, "ShowHtmlUrlDialog")
                }
            }
            // A Viva deposit's Atlas charge page, opened with the player's token
            is PaymentWebView -> activity?.let { activity ->
                WebDialog().apply { url = result.url; extraHeaders = result.headers }
                    .show(activity.supportFragmentManager, "ShowHtmlUrlDialog")
            }
            is HtmlResponse -> activity?.let { activity ->
                activity.supportFragmentManager.let { fragmentManager ->
                    val html = result.html
                    // The payment id doubles as the dialog title, and the HTML loads with no URL
                    // and no extra headers.
                    val title = result.paymentId
                    val emptyMap = HashMap<String, String>()
                    WebDialog.newInstance(
                        null,
                        html,
                        acceptCookies = true,
                        customChromeClient = false,
                        thirdPartyCookies = false,
                        onPageError = callback,
                        title = title,
                        extraHeaders = emptyMap
                    ).show(fragmentManager, "ShowHtmlUrlDialog")
                }
            }
            is EmptyResponse2 -> {
                val message = result.message
                // A null message shows nothing; otherwise the alias is resolved before it is shown
                // as a notification prompt or a toast.
                message?.let { msg ->
                    if (useNotificationDialog) {
                        showNotificationDialog(
                            NameResolver.resolveAlias(msg), false
                        )
                    } else {
                        showToastDialog(
                            NameResolver.resolveAlias(msg), false
                        )
                    }
                }
            }
            is BelberioResponse -> {
                // The details screen reads these argument keys; the currency is passed as its
                // alphabetic code.
                val args = Bundle().apply {
                    putString(
                        "PAYMENT_METHOD_ID", result.paymentMethodId
                    )
                    putString("PAYMENT_DISPLAY_NAME", result.displayName)
                    putString("PROVIDER_IMAGE", result.providerImage)
                    putString("CURRENCY", result.currency.alphabeticCode)
                    putDouble("AMOUNT", result.amount)
                    putString("ACCOUNT_ID", result.accountId)
                    putString("PAYMENT_ID", result.paymentId)
                    putString("HTML_INSTRUCTIONS", result.htmlInstructions)
                }
                val nav = navigationController!!
                val sdkParams = result.sdkParameters
                val dialogFragment = BelberioDetailsFragment().apply {
                    // The SDK parameters are the pickup locations, parsed by the details screen.
                    locations = HashMap<Any, Any>(sdkParams)
                    arguments = args
                }
                // Shown on the navigator's activity rather than on this fragment's activity.
                dialogFragment.show(nav.activity.supportFragmentManager, "BELBERIO_DETAILS_FRAGMENT")
            }
            is MonriResponse -> {
                val args = Bundle().apply {
                    putString("PAYMENT_METHOD_ID", result.paymentMethodId)
                    putString("PAYMENT_DISPLAY_NAME", result.displayName)
                    putString("PROVIDER_IMAGE", result.providerImage)
                    putString("CURRENCY", result.currency.alphabeticCode)
                    putDouble("AMOUNT", result.amount)
                    putString("ACCOUNT_ID", result.accountId)
                    putString("PAYMENT_ID", result.paymentId)
                    putString("HTML_INSTRUCTIONS", result.htmlInstructions)
                    // Monri gets the same arguments as Belberio plus an authenticity token and
                    // success and error HTML.
                    putString("AUTHENTICITY_TOKEN", result.authenticityToken)
                    putString("ERROR_HTML", result.errorHtml)
                    putString("SUCCESS_HTML", result.successHtml)
                }
                val nav = navigationController!!
                val sdkParams = result.sdkParameters
                val dialogFragment = MonriDetailsDialog().apply {
                    // Monri receives the SDK parameters with each value converted to its string
                    // form.
                    paymentParams = HashMap(sdkParams.mapValues { it.value.toString() })
                    arguments = args
                }
                dialogFragment.show(nav.activity.supportFragmentManager, "MONRI_DETAILS_FRAGMENT")
            }
        }
    }
}
