/*
 * Shows a deposit dialog. It sets up three view models lazily, inflates a layout whose four child
 * views are all required, then in onViewCreated wires observers, the payment-method list, click
 * handlers and the first loads. Construction only builds the ViewModelLazy holders, and each view
 * model is created the first time its value is read. binding is assigned in onCreateView and read
 * in onViewCreated, so that order must hold. onViewCreated ends by passing true to
 * setDirectPlayEnabled on the wallet view model, and onDismiss passes false.
 */
package app.belberio

import app.events.PaymentMethodAdapter
import app.analytics.PushEventTracker as AnalyticsTracker
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.lambdas.ViewModelOwnerLambda
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import be.evvaria.meridianbet.shared.ui.view.widget.payments.WalletInfoWidget2
import app.ui.binding.AppBarHeaderBinding
import app.ui.binding.ListItemBinding
import app.ui.click.ClickDispatcher
import com.google.firebase.analytics.FirebaseAnalytics
import config.AppConfigHolder
import app.dao.ClearEventsQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import observers.observeLiveData
import observers.observeLiveData as observeLiveDataWith
import app.pelladex.ui.ViewModelStoreExtrasSwitch
import app.viewmodel.DashboardViewModel
import app.viewmodel.LimitSyncCoroutine
import app.viewmodel.AccountViewModel as MainViewModel
import app.viewmodel.PaymentViewModel

@Suppress("UNCHECKED_CAST")
public class DepositDialogFragment : ProviderFragmentBase() {
    /**
     * Holds the header, list, title text and wallet widget views. It is assigned in onCreateView,
     * so reading it before then throws Kotlin's uninitialized lateinit error.
     */
    public lateinit var binding: ListItemBinding

    /**
     * Holder for the PaymentViewModel, filled in init and resolved through depositViewModel.
     */
    public final val depositViewModelLazy: ViewModelLazy<PaymentViewModel>

    public final val paymentViewModelLazy: ViewModelLazy<MainViewModel>

    /**
     * Only read through value in onViewCreated and onDismiss. A dismiss that comes first would
     * create this view model just to set its flag.
     */
    public final val walletViewModelLazy: ViewModelLazy<DashboardViewModel>

    /**
     * Reading either getter creates its view model through the matching ViewModelLazy on first
     * use, and returns that same instance afterwards.
     */
    public val depositViewModel: PaymentViewModel
        get() = depositViewModelLazy.value

    public val paymentViewModel: MainViewModel
        get() = paymentViewModelLazy.value

    init {
        // Each of the three blocks has the same shape: a lazy owner from DepositOwnerSupplier,
        // then a ViewModelLazy that takes its store and extras from that owner and its factory
        // from a DepositVmFactory class.
        val supplier = ViewModelOwnerLambda(DepositOwnerSupplier(this, 1), 2)
        // With NONE the owner lazy does no locking, so its first resolution is not synchronized
        // across threads.
        var lazyMode = LazyThreadSafetyMode.NONE
        val owner = lazy(lazyMode, supplier)
        // ViewModelLazy calls the store, factory and extras lambdas only on the first value read.
        val fragmentViewModelLazy = ViewModelLazy(
            PaymentViewModel::class,
            ViewModelStoreExtrasSwitch(owner, 26) as () -> ViewModelStore,
            DepositVmFactory3(this, owner),
            ViewModelStoreExtrasSwitch(owner, 27) as () -> CreationExtras
        )
        this.depositViewModelLazy = fragmentViewModelLazy
        val supplier5 = ViewModelOwnerLambda(DepositOwnerSupplier(this, 2), 3)
        val owner5 = lazy(lazyMode, supplier5)
        val fragmentViewModelLazy3 = ViewModelLazy(
            MainViewModel::class,
            ViewModelStoreExtrasSwitch(owner5, 28) as () -> ViewModelStore,
            DepositVmFactory1(this, owner5),
            ViewModelStoreExtrasSwitch(owner5, 29) as () -> CreationExtras
        )
        this.paymentViewModelLazy = fragmentViewModelLazy3
        lazyMode = LazyThreadSafetyMode.NONE
        val supplier6 = ViewModelOwnerLambda(DepositOwnerSupplier(this, 0), 1)
        val owner6 = lazy(lazyMode, supplier6)
        val fragmentViewModelLazy2 = ViewModelLazy(
            DashboardViewModel::class,
            ViewModelStoreExtrasSwitch(owner6, 24) as () -> ViewModelStore,
            DepositVmFactory2(this, owner6),
            ViewModelStoreExtrasSwitch(owner6, 25) as () -> CreationExtras
        )
        this.walletViewModelLazy = fragmentViewModelLazy2
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here in onCreate, before any view or dialog exists, so the dialog is
        // built with DialogShowStyle.
        setStyle(1, R.style.DialogShowStyle)
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container. The root must be a ConstraintLayout, or the
        // cast on the next line throws.
        val view = inflater.inflate(co.codemind.meridianbet.pe.R.layout.fragment_deposit2, container, false)
        val layout = view as ConstraintLayout
        // id is reassigned before each lookup. If a lookup returns null, id still holds the
        // missing view's id, which the error below reports.
        var id = co.codemind.meridianbet.pe.R.id.deposit_header
        val findChildViewById = ViewBindings.findChildViewById<View>(view, id)
        if (findChildViewById != null) {
            val listItemBinding = AppBarHeaderBinding.bind(findChildViewById)
            id = co.codemind.meridianbet.pe.R.id.recycler_view_deposit_list
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (recyclerView != null) {
                id = co.codemind.meridianbet.pe.R.id.textview_choose_payment_method
                val textView = ViewBindings.findChildViewById<TextView>(view, id)
                if (textView != null) {
                    id = co.codemind.meridianbet.pe.R.id.wallet_info2
                    val walletInfoWidget2 = ViewBindings.findChildViewById<WalletInfoWidget2>(view, id)
                    if (walletInfoWidget2 != null) {
                        this.binding = ListItemBinding(layout, listItemBinding, recyclerView, textView, walletInfoWidget2, 5)
                        return layout
                    }
                }
            }
        }
        // Reached only when a required child is missing. For example, a missing
        // textview_choose_payment_method leaves id at that value, and its full resource name goes
        // into the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    public override fun onDismiss(dialog: DialogInterface) {
        // Turns direct play off before the base dismiss runs, undoing the true set at the end of
        // onViewCreated.
        walletViewModelLazy.value.setDirectPlayEnabled(false)
        super.onDismiss(dialog)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paymentViewModel.refreshBalance()
        // The event is logged only when the tracker holds an analytics instance. When it is null,
        // nothing is logged.
        val firebaseAnalytics = AnalyticsTracker.firebaseAnalytics as FirebaseAnalytics?
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("DepositInitiated", Bundle())
        }
        binding.textView.setText(getLocalizedString(R.string.choose_payment_method))
        val dividerView = binding.itemView as WalletInfoWidget2
        dividerView.updateBonusVisibilityForFlavor()
        depositViewModel.loadDataInBackground()
        // postValue hands the value to the main thread after this method returns, so the observers
        // attached below are already in place when it arrives.
        depositViewModel.sortState.postValue(Unit)
        (binding.item1 as AppBarHeaderBinding).headerText.setText(getLocalizedString(R.string.label_deposit))
        // Each observer is given fragment callbacks that differ by their CallbackRemover number.
        // Some registrations pass two handlers.
        observeLiveData(
            paymentViewModel.chatUserLiveDataMapped,
            CallbackRemover(this, 6),
            CallbackRemover(this, 11)
        )
        observeLiveDataWith(
            paymentViewModel.rewardsLiveData,
            CallbackRemover(this, 12),
            CallbackRemover(this, 13)
        )
        observeLiveDataWith(
            depositViewModel.monriState,
            CallbackRemover(this, 14),
            CallbackRemover(this, 1)
        )
        observeLiveDataWith(
            depositViewModel.sortResult,
            CallbackRemover(this, 2)
        )
        observeLiveData(
            depositViewModel.queryResult,
            CallbackRemover(this, 3)
        )
        // The first handler here is a ClearEventsQuery rather than a fragment callback.
        observeLiveDataWith(
            paymentViewModel.depositOptionsLiveData,
            ClearEventsQuery(7),
            CallbackRemover(this, 4)
        )
        observeLiveData(
            paymentViewModel.fastDepositLiveDataMapped,
            CallbackRemover(this, 7)
        )
        observeLiveData(
            paymentViewModel.cashierLiveData,
            CallbackRemover(this, 8),
            CallbackRemover(this, 9)
        )
        observeLiveDataWith(
            depositViewModel.filterResult,
            CallbackRemover(this, 10)
        )
        (binding.item2 as RecyclerView).setItemAnimator(null)
        (binding.item2 as RecyclerView).setAdapter(PaymentMethodAdapter(CallbackRemover(this, 0)))
        (binding.item1 as AppBarHeaderBinding).backButton.setOnClickListener(ClickDispatcher(this, 6))
        (binding.itemView as WalletInfoWidget2).setEvent(CallbackRemover(this, 5))
        val dividerView2 = binding.itemView as WalletInfoWidget2
        // The total balance is shown only when an initial configuration exists and its
        // lifetimeNetProfitKPI is true. A null configuration leaves it hidden.
        var visible = false
        val configuration: InitialConfigurationModel? = AppConfigHolder.initialConfiguration
        if (configuration != null) {
            if (configuration.lifetimeNetProfitKPI) {
                visible = true
            }
        }
        dividerView2.setVisibleTotalBalance(visible)
        depositViewModel.queryState.postValue(Unit)
        depositViewModel.filterState.postValue(Unit)
        val depositModel = depositViewModel
        // Runs on the IO dispatcher in the deposit view model's scope, so it is cancelled when
        // that view model is cleared, not when the view is destroyed.
        depositModel.viewModelScope.launch(Dispatchers.IO, block = { LimitSyncCoroutine(depositModel, 1).run() })
        paymentViewModel.setLoading(true)
        paymentViewModel.loadBonuses()
        paymentViewModel.fastDepositTriggerLiveData.postValue(Unit)
        paymentViewModel.triggerLogout()
        // Set last, after every load has been started. onDismiss sets it back to false.
        walletViewModelLazy.value.setDirectPlayEnabled(true)
    }
}
