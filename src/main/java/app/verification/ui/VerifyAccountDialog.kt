/*
 * Shows a blinking not-verified prompt as a dialog. The view is inflated and bound in onCreateView
 * and filled in onViewCreated, and the binding is kept in a field that showProgress relies on. On
 * view creation it observes account and notification data, requests the account and shows the
 * progress bar; an account result or an account error hides it again.
 */
package app.verification.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import be.evvaria.meridianbet.common.R
import co.codemind.meridianbet.pe.R as AppR
import app.ui.binding.FastRegisterRowBinding
import app.viewmodel.AccountViewModel
import app.viewmodel.StateViewModel
import app.util.common.CommonUtils
import app.core.delegates.observeWithCallback
import listeners.FastRegisterItemListener
import app.format.NameResolver
import app.ui.util.setVisibleOrInvisible
import app.viewmodel.AccountViewModel as MainViewModel

internal class VerifyAccountDialog : RegisterDialogHiltBase() {

    /**
     * Set in onCreateView; showProgress and onViewCreated dereference it with !!, so they throw if
     * called before the view exists.
     */
    @JvmField var binding: FastRegisterRowBinding? = null

    /**
     * Assign this before the view is created to override the default description; an empty value
     * is replaced in onViewCreated.
     */
    var messageText = ""

    val verifyViewModel: MainViewModel by viewModels()

    private val accountViewModel: StateViewModel by viewModels()

    fun showProgress(show: Boolean) {
        binding!!.apply {
            // The register item and the progress bar are always toggled in opposite directions.
            registerItem.setVisibleOrInvisible(!show)
            progressBar.setVisibleOrInvisible(show)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)

        // Skipped when the dialog has no window at this point.
        dialog?.window?.let { window ->
            CommonUtils.setWindowBackgroundColor(Color.TRANSPARENT, window)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(AppR.layout.dialog_not_verified_blinking, container, false)
        val binding = FastRegisterRowBinding.bind(view)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (messageText.isEmpty()) messageText = getLocalizedString(R.string.verify_account_info_desc)

        binding!!.apply {
            registerItem.setStatusStyle(
                R.drawable.fast_registar_item_bg_blinking,
                R.drawable.blinking_main,
                getLocalizedString(R.string.fast_register_verify)
            )
            titleText.text = getLocalizedString(R.string.verify_account_info)
            subtitleText.text = NameResolver.resolveAlias(messageText)
            // A tap on the register item goes to onRegisterClick, and the close image dismisses
            // the dialog.
            registerItem.listener = FastRegisterItemListener { onRegisterClick() }
            imageView.setOnClickListener { dismiss() }
        }

        observeWithCallback(
            verifyViewModel.myAccountLiveDataMapped,
            ::onAccountResult,
            ::onAccountError
        )
        observeWithCallback(
            accountViewModel.notificationsLiveData,
            ::onNotification,
            ::onNotificationError
        )

        // The progress shown next stays visible until onAccountResult or onAccountError hides it.
        verifyViewModel.fetchAccount()
        showProgress(true)
    }

    private fun onRegisterClick() {
    }

    private fun onNotification(result: Any?) {
    }

    private fun onAccountResult(result: Any?) {
        showProgress(false)
    }

    private fun onNotificationError(error: Any?) {
    }

    private fun onAccountError(error: Any?) {
        showProgress(false)
    }
}
