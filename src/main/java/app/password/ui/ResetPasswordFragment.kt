/*
 * Shows a dialog for setting a new password. Two view models are created lazily with this fragment
 * as their store owner. onCreateView inflates the layout and checks for the header card and the
 * reset widget, failing with the missing view's resource name. onViewCreated wires the widget to a
 * handler, copies CODE, ACCOUNT_ID and username from the arguments, and observes two LiveData
 * streams on the AccountViewModel. The binding is lateinit and set only in onCreateView, so
 * nothing may read it earlier.
 */
package app.password.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PersonalDetailsRowUI
import be.evvaria.meridianbet.shared.ui.view.account.ResetPasswordWidget
import app.ui.binding.AppBarHeaderBinding
import app.ui.binding.MyAccountBinding
import app.viewmodel.AccountViewModel
import app.viewmodel.BiometricViewModel
import observers.observe
import app.password.ui.ResetPasswordHandler
import app.password.ui.ResetPasswordHandler as ResetPasswordActionHandler

class ResetPasswordFragment : HiltDialogFragmentBase() {
    lateinit var binding: MyAccountBinding

    /**
     * The view model is created or fetched from the store only on the first access to value, which
     * happens in onViewCreated.
     */
    val forgotPasswordViewModel: ViewModelLazy<AccountViewModel>

    val resetPasswordViewModel: ViewModelLazy<BiometricViewModel>

    /**
     * These stay null until onViewCreated copies them from the arguments.
     */
    var code: String? = null
    var accountId: Int? = null
    var username : String? = null

    init {
        // Both view models are scoped to this fragment as their store owner
        val ownerProducer = ResetPasswordFragmentProvider(this, 0)
        // LazyThreadSafetyMode.NONE adds no locking, so the owner must be read from one thread
        // only, as fragment lifecycle callbacks are.
        val owner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        // The extras lambda falls back to CreationExtras.Empty when the owner offers no defaults.
        forgotPasswordViewModel = ViewModelLazy(
            AccountViewModel::class,
            { owner.value.viewModelStore },
            ForgotPasswordLazyFactory(this, owner),
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        )
        // This uses a separate lazy owner, but the provider returns this same fragment for either
        // index, so both view models live in one store under different classes.
        val secondOwnerProducer = ResetPasswordFragmentProvider(this, 1)
        val secondOwner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { secondOwnerProducer() }
        resetPasswordViewModel = ViewModelLazy(
            BiometricViewModel::class,
            { secondOwner.value.viewModelStore },
            ResetPasswordLazyFactory(this, secondOwner),
            {
                (secondOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(co.codemind.meridianbet.pe.R.layout.fragment_reset_password, container, false)
        var missingId = co.codemind.meridianbet.pe.R.id.cardview_header
        // The header is looked up first, and missingId starts on its ID.
        val headerView = ViewBindings.findChildViewById<View>(root, co.codemind.meridianbet.pe.R.id.cardview_header)
        if (headerView != null) {
            val header = AppBarHeaderBinding.bind(headerView)
            val widget = ViewBindings.findChildViewById<ResetPasswordWidget>(
                root,
                co.codemind.meridianbet.pe.R.id.change_password_widget
            )
            if (widget != null) {
                binding = MyAccountBinding(root as ConstraintLayout, header, widget, 4)
                // The header title is set here, before onViewCreated runs.
                header.headerText.text = getLocalizedString(R.string.reset_password)
                return binding.root as ConstraintLayout
            }
            // This is reached only when the header exists but the reset widget does not.
            missingId = co.codemind.meridianbet.pe.R.id.change_password_widget
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.second as ResetPasswordWidget).bindViews()
        (binding.second as ResetPasswordWidget).listener = ResetPasswordHandler(this, 4)
        arguments?.apply {
            code = getString("CODE")
            // Bundle.getInt returns 0 for an absent key, so accountId becomes 0 rather than null
            // whenever arguments exist.
            accountId = getInt("ACCOUNT_ID")
            // The key here is lowercase "username".
            username = getString("username")
        }
        // Each stream gets two handler instances that differ only by index; index pairs 0/1 and
        // 2/3 keep the two streams' callbacks apart.
        observe<Any?>(
            forgotPasswordViewModel.value.liveScoreLiveData,
            ResetPasswordActionHandler(this, 0),
            ResetPasswordActionHandler(this, 1)
        )
        observe<Any?>(
            forgotPasswordViewModel.value.bonusLiveData,
            ResetPasswordActionHandler(this, 2),
            ResetPasswordActionHandler(this, 3)
        )


        val resetPasswordValues = arrayListOf<PersonalDetailsRowUI>().apply {
            add(PersonalDetailsRowUI("NEW_PASSWORD", ""))
            add(PersonalDetailsRowUI("REPEATED_NEW_PASSWORD", ""))
        }

        (binding.second as ResetPasswordWidget).bindViews()
        (binding.second as ResetPasswordWidget).setEmailAsDisabled(username ?: "")

        (binding.first as AppBarHeaderBinding).backButton.setOnClickListener { dismiss() }
    }
}
