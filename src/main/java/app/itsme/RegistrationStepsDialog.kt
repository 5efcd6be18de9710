/*
 * Shows a multi-step registration dialog. onCreateView inflates the layout, checks that every
 * required child view is there and wraps them in a MultiLayoutBinding. onViewCreated clears the
 * shared RegistrationState, starts loading fast-register providers, and connects LiveData
 * observers and widget listeners to RegistrationEventHandler instances chosen by index. Each view
 * model built in init resolves its own owner through FragmentOwnerLambda and ProviderLambda, and
 * uses a factory lookup that prefers that owner's default factory; the check-in one uses plain
 * viewModels(). onCreateView must set binding before onViewCreated reads it, and the config,
 * options and settings requests go out only after all observers are attached.
 */
package app.itsme

import app.itsme.RegistrationEventHandler as DialogOwnerFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBindings
import app.analytics.PushEventTracker
import app.session2.RegistrationState
import app.ui.base.BaseActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.RegistrationResponseUI
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.FastRegisterWidget
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationPagesWidget
import app.ui.binding.MultiLayoutBinding
import clicks.ViewClickListener
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient as AuthApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation.MainNavigator
import observers.LiveDataObservers
import providers.LazyStoreLambda
import app.viewmodel.AuthViewModel
import androidx.fragment.app.viewModels
import app.viewmodel.CheckInViewModel
import app.viewmodel.GeoCodeLambda
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import app.viewmodel.AccountViewModel as RegistrationSettingsViewModel
import app.viewmodel.RegistrationViewModel

/**
 * The dialog holds no view model directly: each one is resolved on first use through the lazies
 * and getters below, so nothing is created until a getter or a lazy's value is read.
 */
class RegistrationStepsDialog : BaseDialog() {

    /**
     * Set only by onCreateView, and only after every required child view is found; later code
     * reads it with !!, which relies on onCreateView having run first.
     */
    var binding: MultiLayoutBinding? = null

    /**
     * Filled in onViewCreated from the host activity; it stays null when the dialog has no
     * activity at that point.
     */
    var apiClient: AuthApiClient? = null
    var signInValue: SignInValue? = null
    var registrationResponse: RegistrationResponseUI? = null
    var savedText: String? = null

    // The user view model is the registration view model itself: the same class on the same owner
    // gives the same instance, whose states these observers read under their own names.
    val userViewModelLazy: ViewModelLazy<RegistrationViewModel>
    // The account view model signs the new player in after registration (RegistrationEventHandler 23).
    val registrationSettingsViewModelLazy: ViewModelLazy<RegistrationSettingsViewModel>
    val registrationViewModelLazy: ViewModelLazy<RegistrationViewModel>
    val authViewModelLazy: ViewModelLazy<AuthViewModel>

    /**
     * Each view model gets its own owner lazy, and its store, factory and creation extras all read
     * that same lazy, which keeps the three on one ViewModelStoreOwner.
     */
    init {
        val userOwnerProducer = FragmentOwnerLambda(this, 2)
        // NONE adds no locking, so if two threads first read an owner lazy at the same moment, its
        // producer can run twice.
        val mode = LazyThreadSafetyMode.NONE
        // ProviderLambda kinds 0 to 3 call the FragmentOwnerLambda they wrap and cast its result
        // to ViewModelStoreOwner; all four lazies here take that path.
        val userOwner = lazy(mode, ProviderLambda(userOwnerProducer, 2))
        // UserFactoryLookup returns the owner's default factory when the owner has a non-null one,
        // and otherwise this fragment's default factory.
        userViewModelLazy = ViewModelLazy(
            RegistrationViewModel::class,
            LazyStoreLambda(userOwner, 8) as () -> ViewModelStore,
            UserFactoryLookup(this, userOwner),
            LazyStoreLambda(userOwner, 9) as () -> CreationExtras
        )
        val settingsOwnerProducer = FragmentOwnerLambda(this, 3)
        val settingsOwner = lazy(mode, ProviderLambda(settingsOwnerProducer, 3))
        registrationSettingsViewModelLazy = ViewModelLazy(
            RegistrationSettingsViewModel::class,
            LazyStoreLambda(settingsOwner, 10) as () -> ViewModelStore,
            SettingsFactoryLookup(this, settingsOwner),
            LazyStoreLambda(settingsOwner, 11) as () -> CreationExtras
        )
        val registrationOwnerProducer = FragmentOwnerLambda(this, 0)
        val registrationOwner = lazy(mode, ProviderLambda(registrationOwnerProducer, 0))
        registrationViewModelLazy = ViewModelLazy(
            RegistrationViewModel::class,
            LazyStoreLambda(registrationOwner, 4) as () -> ViewModelStore,
            RegistrationFactoryLookup(this, registrationOwner),
            LazyStoreLambda(registrationOwner, 5) as () -> CreationExtras
        )
        val authOwnerProducer = FragmentOwnerLambda(this, 1)
        val authOwner = lazy(mode, ProviderLambda(authOwnerProducer, 1))
        // No observer in onViewCreated reads this view model; it is reached through
        // getAuthViewModel.
        authViewModelLazy = ViewModelLazy(
            AuthViewModel::class,
            LazyStoreLambda(authOwner, 6) as () -> ViewModelStore,
            LoginFactoryLookup(this, authOwner),
            LazyStoreLambda(authOwner, 7) as () -> CreationExtras
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate and
        // not in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false; the dialog framework attaches the returned view
        // itself.
        val rootView: View = inflater.inflate(co.codemind.meridianbet.pe.R.layout.fragment_register_steps, container, false)
        // Id of the view being looked up, reported if it is missing.
        var missingViewId = co.codemind.meridianbet.pe.R.id.fast_register
        val fastRegister: FastRegisterWidget? =
            ViewBindings.findChildViewById(rootView, co.codemind.meridianbet.pe.R.id.fast_register)
        // Each step moves missingViewId to the next id before looking that view up, so a failed
        // lookup leaves it naming the absent view. For example, with no progress_over_screen the
        // nesting stops with missingViewId set to progress_over_screen.
        if (fastRegister != null) {
            missingViewId = co.codemind.meridianbet.pe.R.id.layout_login
            // layout_login is only checked for presence; that view is not kept in the binding.
            if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, co.codemind.meridianbet.pe.R.id.layout_login) != null) {
                missingViewId = co.codemind.meridianbet.pe.R.id.progress_over_screen
                val progressOverScreen: ConstraintLayout? =
                    ViewBindings.findChildViewById(rootView, co.codemind.meridianbet.pe.R.id.progress_over_screen)
                if (progressOverScreen != null) {
                    missingViewId = co.codemind.meridianbet.pe.R.id.registration_steps_widget
                    val registrationPagesWidget: RegistrationPagesWidget? =
                        ViewBindings.findChildViewById(rootView, co.codemind.meridianbet.pe.R.id.registration_steps_widget)
                    if (registrationPagesWidget != null) {
                        missingViewId = co.codemind.meridianbet.pe.R.id.scroll
                        val mainContainer: ScrollView? =
                            ViewBindings.findChildViewById(rootView, co.codemind.meridianbet.pe.R.id.scroll)
                        if (mainContainer != null) {
                            missingViewId = co.codemind.meridianbet.pe.R.id.text_view_already_have_account
                            val alreadyHaveAnAccountTextView: TextView? =
                                ViewBindings.findChildViewById(rootView, co.codemind.meridianbet.pe.R.id.text_view_already_have_account)
                            if (alreadyHaveAnAccountTextView != null) {
                                missingViewId = co.codemind.meridianbet.pe.R.id.text_view_already_have_account_1
                                val pinCodeSendTo: TextView? =
                                    ViewBindings.findChildViewById(rootView, co.codemind.meridianbet.pe.R.id.text_view_already_have_account_1)
                                if (pinCodeSendTo != null) {
                                    // A root that is not a ConstraintLayout throws
                                    // ClassCastException here rather than the missing-view error.
                                    val layout = rootView as ConstraintLayout
                                    // Variant 4: buttonView the fast register, iconView the progress
                                    // overlay, headerView the registration pages, messageView the
                                    // scroll view, titleView / actionView the log-in texts.
                                    this.binding = MultiLayoutBinding(
                                        layout,
                                        fastRegister,
                                        progressOverScreen,
                                        registrationPagesWidget,
                                        mainContainer,
                                        alreadyHaveAnAccountTextView,
                                        pinCodeSendTo,
                                        4
                                    )
                                    return layout
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its full resource name for the message, so the method
        // throws instead of returning a view without a binding.
        val resourceName = rootView.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every registration starts from an empty form.
        // RegistrationState holds the form's lookups and checks for the whole registration.
        RegistrationState.documentNumber = ""
        // verifiedKeys is cleared in place rather than replaced, so any other holder of the same
        // collection also sees it empty.
        RegistrationState.verifiedKeys.clear()
        RegistrationState.email = ""
        RegistrationState.cpfConsultResponse = null
        RegistrationState.cpfConsultResult = null
        RegistrationState.isCpfChecked = false
        RegistrationState.isFactilizaChecked = false
        RegistrationState.cpfLookupState = null
        RegistrationState.peruPersonResponse = null
        RegistrationState.peruPersonResult = null
        RegistrationState.peruLookupState = null
        RegistrationState.identityLookupState = null
        RegistrationState.birthDate = null
        RegistrationState.firstName = null
        RegistrationState.lastName = null
        RegistrationState.peruDocumentNumber = null

        val currentActivity = activity
        // With no activity the providers are not loaded. The coroutine runs on the IO dispatcher
        // inside viewModelScope, so it is tied to the view model's lifetime, not to this dialog's
        // view.
        if (currentActivity != null) {
            val vm: RegistrationViewModel = this.getRegistrationViewModel()
            vm.viewModelScope.launch(Dispatchers.IO) { vm.loadFastRegisterProviders() }
        }
        // The SMS retriever client of the host activity (GMS auth-api-phone); none while detached.
        val mainActivity = activity as BaseActivity?
        this.apiClient = mainActivity?.let { SmsRetriever.getClient(it) }
        // Analytics is optional: without Firebase the event is not logged.
        PushEventTracker.firebaseAnalytics?.logEvent("RegistrationStarted", Bundle())

        // This is non-null because onCreateView either set it or threw before this callback.
        val binding = this.binding!!
        // actionView receives the log-in text here and also serves as the click target set further
        // down.
        binding.titleView.setText(this.getLocalizedString(R.string.reg_already_have_acc))
        (binding.actionView as TextView).setText(this.getLocalizedString(R.string.reg_login))

        // Each call pairs a LiveData with one or two handlers, and the handler's index picks its
        // reaction. Where a second handler is passed, the last argument is 24; where it is null,
        // the last argument is 28.
        LiveDataObservers.observe(this, this.getUserViewModel().cityListState, DialogOwnerFragment(this, 0), null, null, 28)
        LiveDataObservers.observe(this, this.getUserViewModel().configResult, DialogOwnerFragment(this, 1), null, null, 28)
        LiveDataObservers.observe(this, this.getRegistrationViewModel().registrationResult, DialogOwnerFragment(this, 13), DialogOwnerFragment(this, 18), null, 24)
        LiveDataObservers.observeEvent(this, this.getUserViewModel().optionsEvent, DialogOwnerFragment(this, 19), null, 28)
        LiveDataObservers.observeEvent(this, this.getUserViewModel().settingsEvent, DialogOwnerFragment(this, 20), null, 28)
        LiveDataObservers.observe(this, this.getRegistrationViewModel().stepState, DialogOwnerFragment(this, 21), null, null, 28)
        LiveDataObservers.observe(this, this.getUserViewModel().registerResult, DialogOwnerFragment(this, 23), DialogOwnerFragment(this, 24), null, 24)
        // The check-in SDK's events (25) and the check-in updates' results (11, error 22).
        LiveDataObservers.observe(this, this.getCheckInViewModel().locationState, DialogOwnerFragment(this, 25), null, null, 28)
        LiveDataObservers.observe(this, this.getCheckInViewModel().resultLiveData, DialogOwnerFragment(this, 11), DialogOwnerFragment(this, 22), null, 24)
        LiveDataObservers.observe(this, this.getUserViewModel().emailState, RegistrationEventHandler2(this, 2), RegistrationEventHandler2(this, 3), null, 24)
        LiveDataObservers.observe(this, this.getUserViewModel().checkResult, RegistrationEventHandler2(this, 4), RegistrationEventHandler2(this, 5), null, 24)
        // The error side of this observer is a_2(15), not a RegistrationEventHandler.
        LiveDataObservers.observe(this, this.getUserViewModel().countryState, RegistrationEventHandler2(this, 6), de.zalvenex.mobile.io.ktor.util.a_2(15), null, 24)
        LiveDataObservers.observe(this, this.getUserViewModel().personalIdState, RegistrationEventHandler2(this, 7), null, null, 28)
        LiveDataObservers.observe(this, this.getRegistrationViewModel().formResult, RegistrationEventHandler2(this, 8), DialogOwnerFragment(this, 2), null, 24)
        LiveDataObservers.observe(this, this.getRegistrationViewModel().activationResult, DialogOwnerFragment(this, 3), DialogOwnerFragment(this, 4), null, 24)
        LiveDataObservers.observe(this, this.getUserViewModel().nationalityState, DialogOwnerFragment(this, 5), null, null, 28)
        LiveDataObservers.observe(this, this.getUserViewModel().zipState, DialogOwnerFragment(this, 6), DialogOwnerFragment(this, 7), null, 24)
        LiveDataObservers.observe(this, this.getUserViewModel().cityState, DialogOwnerFragment(this, 8), null, null, 28)
        LiveDataObservers.observe(this, this.getRegistrationViewModel().addressState, DialogOwnerFragment(this, 9), null, null, 28)
        // This reads the lazy value directly, unlike the other ViewModels, which go through
        // getters.
        // The sign-in after registration: its result ends the dialog (10), its error is shown (12).
        LiveDataObservers.observe(this, this.registrationSettingsViewModelLazy.value.successLiveData, DialogOwnerFragment(this, 10), null, null, 28)
        LiveDataObservers.observe(this, this.registrationSettingsViewModelLazy.value.errorLiveData, DialogOwnerFragment(this, 12), null, null, 28)
        LiveDataObservers.observe(this, this.getUserViewModel().phoneState, DialogOwnerFragment(this, 14), DialogOwnerFragment(this, 15), null, 24)
        LiveDataObservers.observe(this, this.getUserViewModel().consentResult, DialogOwnerFragment(this, 16), DialogOwnerFragment(this, 17), null, 24)

        (binding.headerView as RegistrationPagesWidget).listener = DialogOwnerFragment(this, 26)

        (binding.buttonView as FastRegisterWidget).setListener(DialogOwnerFragment(this, 27))

        // This is the second log-in text from the binding; ViewClickListener index 19 holds its
        // click behaviour.
        val alreadyHaveAnAccountLink = binding.actionView as TextView
        val listener = ViewClickListener(this, 19)
        alreadyHaveAnAccountLink.setOnClickListener(listener)

        // postValue hands the value to the main thread instead of setting it at once. Posting
        // after every observer above is registered means any state these requests lead to finds
        // its observers already in place.
        this.getUserViewModel().configRequest.postValue(Unit)
        this.getUserViewModel().optionsRequest.postValue(Unit)
        this.getUserViewModel().settingsRequest.postValue(Unit)
    }

    /**
     * Reading value creates the view model on the first call, through registrationOwner and
     * RegistrationFactoryLookup, and returns the stored instance on later calls.
     */
    fun getRegistrationViewModel(): RegistrationViewModel {
        return this.registrationViewModelLazy.value
    }

    /**
     * Resolves through userOwner and UserFactoryLookup, not through the registration lazies.
     */
    fun getUserViewModel(): RegistrationViewModel {
        return this.userViewModelLazy.value
    }

    fun getAuthViewModel(): AuthViewModel {
        return this.authViewModelLazy.value
    }

    /** The check-in view model of this dialog (RegistrationEventHandler records check-in steps on it). */
    val checkInViewModelLazy: Lazy<CheckInViewModel> = viewModels()

    /** The external verification (BLINKING / ITSME / telecom registration of the fast-register widget) runs on the registration view model. */
    fun getStateViewModel(): RegistrationViewModel {
        // Delegates to getRegistrationViewModel, so both getters hand back the same instance.
        return this.getRegistrationViewModel()
    }

    /** Play services' fused location client of the host activity (the registration's "use my location"). */
    val locationClient: FusedLocationProviderClient by lazy { LocationServices.getFusedLocationProviderClient(requireActivity()) }

    /**
     * The last known location, when there is one, is reverse geocoded through the registration view
     * model; its addresses reach addressState (RegistrationEventHandler 9). A failed task or no
     * known location does nothing.
     */
    fun onLocationResult(task: Task<Location>) {
        // The success check comes before result is read, because Task.getResult throws on an
        // unsuccessful task.
        if (!task.isSuccessful) return
        val location = task.result ?: return
        val viewModel = getRegistrationViewModel()
        // The geocoding runs on the IO dispatcher in the view model's scope, so it is cancelled
        // only when that view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            GeoCodeLambda(viewModel, location.latitude, location.longitude).invoke()
        }
    }

    /**
     * checkInViewModelLazy comes from viewModels() with no arguments, so this view model is scoped
     * to this fragment and built by its default factory.
     */
    fun getCheckInViewModel(): CheckInViewModel {
        return this.checkInViewModelLazy.value
    }

    fun onRegistrationResponse(registrationResponseUI: RegistrationResponseUI?) {
        // The dialog starts closing before the response is checked, in both branches. binding
        // still holds the instance from onCreateView, so the loading flag can be reset afterwards.
        dismiss()
        (this.binding!!.headerView as RegistrationPagesWidget).setLoading(false)
        // A null response also takes the toast branch: the ?. call yields null, which is not equal
        // to "SMS". Any method other than "SMS" ends the same way.
        if (registrationResponseUI?.accountActivationMethod != "SMS") {
            showToastDialog(
                getLocalizedString(R.string.registration_successful),
                false,
                null
            )
            return
        }
        // Reaching this point means accountActivationMethod equalled "SMS", so the response is
        // non-null and Kotlin smart-casts it.
        val phone = registrationResponseUI.phone
        val password = registrationResponseUI.password
        val mainNavigator2: MainNavigator? = navigationController
        // navigationController must be set; a null one throws NullPointerException from !! before
        // SMS verification opens.
        mainNavigator2!!.showSmsVerification(phone, password)
        dismiss()
    }
}
