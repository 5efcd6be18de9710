/*
 * Shows the personal transaction limits screen with a dialog style, backed by a
 * LimitAvailabilityViewModel obtained lazily from an owner-supplied store. The init block wires
 * the view model producers, and onCreateView inflates the layout and binds every required child by
 * hand. onViewCreated then sets texts, click listeners and LiveData observers on that binding.
 * Global configuration decides whether the e-games widget is shown and the exceeded limit fetched,
 * or whether the period LiveData is triggered directly. The binding can be used only after
 * onCreateView has assigned it.
 */
package app.limits.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBindings
import config.AppConfigHolder
import app.header.databinding.HeaderItemBinding
import app.ui.binding.AppBarHeaderBinding
import app.ui.binding.InAppUpdateDialogBinding
import observers.LiveDataObservers.observe
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import app.viewmodel.AccountViewModel
import app.viewmodel.LimitAvailabilityViewModel
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.limit.widget.LanteMexWidget
import be.evvaria.meridianbet.shared.ui.view.widget.limit.PersonalLimitTransactionWidget
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TransactionLimitsFragment : ComponentSettingsFragment() {
    @JvmField
    val limitsViewModel: ViewModelLazy<LimitAvailabilityViewModel>

    /**
     * This is assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: InAppUpdateDialogBinding

    init {
        // The owner lambdas return Any, so they are cast to the producer types
        val mySlot = FragmentProvider2(this, 0)
        // LazyThreadSafetyMode.NONE skips synchronization, so this owner must be resolved from a
        // single thread.
        val ownerProvider = lazy(
            LazyThreadSafetyMode.NONE,
            mySlot,
        )
        // createViewModelLazy takes the store producer, then the extras producer, then the factory
        // producer.
        createViewModelLazy(
            AccountViewModel::class,
            OwnerStoreLambda(ownerProvider, 0) as () -> ViewModelStore,
            OwnerStoreLambda(ownerProvider, 1) as () -> CreationExtras,
            OwnerFactoryLambda(this, ownerProvider) as () -> ViewModelProvider.Factory,
        )
        // A second, separate owner lazy lets the limits view model's producers resolve their owner
        // independently of the account view model's.
        val mySlot2 = FragmentProvider2(this, 1)
        val ownerProvider2 = lazy(
            LazyThreadSafetyMode.NONE,
            mySlot2,
        )
        // ViewModelLazy's constructor order is store, factory, extras, which is why the factory
        // producer sits second here, unlike in the call above.
        limitsViewModel = ViewModelLazy(
            LimitAvailabilityViewModel::class,
            OwnerStoreLambda(ownerProvider2, 2) as () -> ViewModelStore,
            FragmentFactoryProvider(this, ownerProvider2) as () -> ViewModelProvider.Factory,
            OwnerStoreLambda(ownerProvider2, 3) as () -> CreationExtras,
        )
    }

    /**
     * Reading value creates or retrieves the view model on first use and returns the same instance
     * afterwards.
     */
    fun getLimitsViewModel(): LimitAvailabilityViewModel {
        return limitsViewModel.value
    }

    /**
     * Swaps the button and the progress bar: loading hides the button and shows the progress bar,
     * and the reverse happens when loading ends.
     */
    fun setLoading(loading: Boolean) {
        (binding.remindLaterButton as Button).setVisibleOrInvisible(
            !loading
        )
        (binding.progressBar as ProgressBar).setVisibleOrInvisible(
            loading
        )
    }

    /**
     * The style is applied in onCreate, before the view is built.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStyle(
            1,
            R.style.DialogShowStyle
        )
    }

    /**
     * Each required child is looked up in turn, and the binding is built only when all are found;
     * the root must be a ConstraintLayout or the cast below throws.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val inflate: View =
            inflater.inflate(
                co.codemind.meridianbet.pe.R.layout.fragment_transactions_limits,
                group,
                false
            )
        // Tracks the view being looked up, for the error message
        var id = co.codemind.meridianbet.pe.R.id.button_cancel
        val button_cancel =
            ViewBindings.findChildViewById<Button>(inflate, co.codemind.meridianbet.pe.R.id.button_cancel)
        // id always holds the view being looked up, so the exception names the first missing one;
        // for example, if button_set is absent, id is button_set when the checks fall through to
        // the throw.
        if (button_cancel != null) {
            id = co.codemind.meridianbet.pe.R.id.button_progress
            val button_progress =
                ViewBindings.findChildViewById<ProgressBar>(inflate, co.codemind.meridianbet.pe.R.id.button_progress)
            if (button_progress != null) {
                id = co.codemind.meridianbet.pe.R.id.button_set
                val button_set =
                    ViewBindings.findChildViewById<Button>(inflate, co.codemind.meridianbet.pe.R.id.button_set)
                if (button_set != null) {
                    id = co.codemind.meridianbet.pe.R.id.egames_widget
                    val egames_widget =
                        ViewBindings.findChildViewById<LanteMexWidget>(inflate, co.codemind.meridianbet.pe.R.id.egames_widget)
                    if (egames_widget != null) {
                        id = co.codemind.meridianbet.pe.R.id.header
                        val header =
                            ViewBindings.findChildViewById<View>(inflate, co.codemind.meridianbet.pe.R.id.header)
                        if (header != null) {
                            // The header and header_item children are wrapped in their own binding
                            // classes rather than stored as raw views.
                            val bind: AppBarHeaderBinding =
                                AppBarHeaderBinding.bind(header)
                            id = co.codemind.meridianbet.pe.R.id.header_item
                            val header_item =
                                ViewBindings.findChildViewById<View>(inflate, co.codemind.meridianbet.pe.R.id.header_item)
                            if (header_item != null) {
                                val bind2: HeaderItemBinding =
                                    HeaderItemBinding.bind(header_item)
                                id = co.codemind.meridianbet.pe.R.id.main_scroll
                                val main_scroll =
                                    ViewBindings.findChildViewById<NestedScrollView>(inflate, co.codemind.meridianbet.pe.R.id.main_scroll)
                                if (main_scroll != null) {
                                    id = co.codemind.meridianbet.pe.R.id.main_widget
                                    val main_widget =
                                        ViewBindings.findChildViewById<PersonalLimitTransactionWidget>(inflate, co.codemind.meridianbet.pe.R.id.main_widget)
                                    if (main_widget != null) {
                                        id = co.codemind.meridianbet.pe.R.id.progress_bar
                                        val progress_bar =
                                            ViewBindings.findChildViewById<ProgressBar>(inflate, co.codemind.meridianbet.pe.R.id.progress_bar)
                                        if (progress_bar != null) {
                                            binding =
                                                InAppUpdateDialogBinding(
                                                    (inflate as ConstraintLayout),
                                                    button_cancel,
                                                    button_progress,
                                                    button_set,
                                                    egames_widget,
                                                    bind,
                                                    bind2,
                                                    main_scroll,
                                                    main_widget,
                                                    progress_bar,
                                                )
                                            // Only the fully bound path returns; every missing
                                            // view falls through to the exception below.
                                            return inflate
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored id into its resource name for the message.
        throw NullPointerException(
            "Missing required view with ID: " +
                inflate.getResources().getResourceName(id)
        )
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val initialConfiguration: InitialConfigurationModel?
        super.onViewCreated(view, bundle)
        // This is read once for its side effect: it creates the view model before its LiveData is
        // used below.
        getLimitsViewModel()
        initialConfiguration = AppConfigHolder.initialConfiguration
        // A missing configuration counts as false, so the period LiveData branch runs.
        if (if (initialConfiguration != null) initialConfiguration.eGamesWeeklyDepositLimit else false) {
            (binding.updateButton as LanteMexWidget).setVisibleOrGone(true)
            val limitsViewModel = getLimitsViewModel()
            // When the e-games weekly deposit limit is enabled, its widget is shown and the
            // exceeded limit fetched, instead of posting to the period LiveData.
            limitsViewModel.fetchExceedLimit()
        } else {
            // postValue hands the value to the main thread asynchronously rather than setting it
            // during this call.
            getLimitsViewModel().periodLiveData.postValue(Unit)
        }
        (binding.progressText as AppBarHeaderBinding).headerText.setText(getLocalizedString(R.string.personal_limits))
        (binding.updateText as HeaderItemBinding).textViewTitle.setText(getLocalizedString(R.string.personal_limits_transaction))
        (binding.remindLaterButton as Button).setText(getLocalizedString(R.string.pl_save))
        (binding.installButton as Button).setText(getLocalizedString(R.string.pl_clear_all))
        (binding.progressText as AppBarHeaderBinding).backButton.setOnClickListener(LimitActionClickListener(this, 0))
        (binding.updateText as HeaderItemBinding).cardView.setOnClickListener(LimitActionClickListener(this, 1))
        (binding.updateText as HeaderItemBinding).imageViewArrow.setImageResource(R.drawable.ic_payment_arrow_down)
        (binding.installButton as Button).setOnClickListener(LimitActionClickListener(this, 2))
        (binding.releaseNotesText as PersonalLimitTransactionWidget).setListener(LimitsEventHandler(this, 5))
        (binding.remindLaterButton as Button).setOnClickListener(LimitActionClickListener(this, 3))
        (binding.updateButton as LanteMexWidget).setOnIncrease(LimitActions(this, 3))
        (binding.updateButton as LanteMexWidget).setOnReset(LimitActions(this, 4))
        // Observers are registered after the binding and listeners are set up; the loading and
        // period-error observers get a second handler, where the others pass null.
        observe(this, getLimitsViewModel().periodSwitchLiveData, LimitsEventHandler(this, 6), null, null, 28)
        observe(this, getLimitsViewModel().loadingLiveData, LimitsEventHandler(this, 7), LimitsEventHandler(this, 8), null, 24)
        observe(this, getLimitsViewModel().periodErrorLiveData, LimitsEventHandler(this, 0), LimitsEventHandler(this, 1), null, 24)
        observe(this, getLimitsViewModel().progressLiveData, LimitsEventHandler(this, 2), null, null, 28)
        observe(this, getLimitsViewModel().navigationLiveData, LimitsEventHandler(this, 3), null, null, 28)
        observe(this, getLimitsViewModel().finishLiveData, LimitsEventHandler(this, 4), null, null, 28)
    }
}
