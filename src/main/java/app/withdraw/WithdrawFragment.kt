/*
 * Shows a dialog screen headed with the withdraw label. It inflates its layout by hand, lazily
 * obtains four view models, wires their live data to UI handlers and then fires the loads that
 * feed them. Each view model property builds a ViewModelLazy from a shared owner Lazy plus
 * ViewModelStoreSupplier and DefaultFactorySupplier instances, so each model is created on first
 * access. onCreateView must succeed first, since it assigns the lateinit binding that
 * onViewCreated reads. Direct play is switched on at the end of onViewCreated and off again in
 * onDismiss.
 */
package app.withdraw

import app.events.PaymentMethodAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.payments.WalletInfoWidget2
import config.AppConfigHolder
import app.header.databinding.DialogShowUrlBinding
import app.lambdas.ViewModelOwnerLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.click.ClickDispatcher
import observers.observeLiveData
import observers.observeLiveData as observeLiveDataNullable
import app.ui.binding.AppBarHeaderBinding
import app.viewmodel.AccountViewModel
import app.viewmodel.DashboardViewModel
import app.viewmodel.LimitSyncCoroutine
import app.viewmodel.PaymentViewModel
import app.viewmodel.VerificationDocumentViewModel
import app.withdraw.SwitchOwnerProvider as OwnerProducer
import app.lambdas.ViewModelOwnerLambda as ProducerInvoker
import app.withdraw.ViewModelStoreSupplier
import app.withdraw.ViewModelStoreSupplier as StoreOrExtrasSupplier
import app.viewmodel.LimitSyncCoroutine as PaymentLaunchBlock
import app.withdraw.DefaultFactorySupplier
import app.withdraw.DefaultFactorySupplier as DashboardFactorySupplier
import app.withdraw.DefaultFactorySupplier as VerificationFactorySupplier
import app.withdraw.DefaultFactorySupplier as AccountFactorySupplier

/**
 * The suppliers return Any, so casting them to the producer function types is unchecked. A
 * mismatched kind is not caught at the cast but surfaces as ClassCastException when ViewModelLazy
 * calls the producer.
 */
@Suppress("UNCHECKED_CAST")
class WithdrawFragment : HiltBottomSheetBase() {

    /**
     * Assigned only in onCreateView after all three required children are found; reading it
     * earlier, or after that method threw, raises UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogShowUrlBinding

    val withdrawViewModel: PaymentViewModel by run {
        // One Lazy per view model is shared by the store, factory and extras suppliers so the
        // owner is resolved once. LazyThreadSafetyMode.NONE skips locking, so first access must
        // stay on one thread, as the main-thread lifecycle callbacks here do.
        val owner = lazy(LazyThreadSafetyMode.NONE, ProducerInvoker(OwnerProducer(this, 2), 21))
        // Kind 0 supplies the store and kind 1 the extras. The factory is the owner's default when
        // it has one, otherwise this fragment's.
        ViewModelLazy(
            PaymentViewModel::class,
            ViewModelStoreSupplier(owner, 0) as () -> ViewModelStore,
            DefaultFactorySupplier(this, owner) as () -> ViewModelProvider.Factory,
            ViewModelStoreSupplier(owner, 1) as () -> CreationExtras,
        )
    }
    val paymentViewModel: AccountViewModel by run {
        val owner = lazy(LazyThreadSafetyMode.NONE, ProducerInvoker(OwnerProducer(this, 0), 19))
        ViewModelLazy(
            AccountViewModel::class,
            StoreOrExtrasSupplier(owner, 26) as () -> ViewModelStore,
            AccountFactorySupplier(this, owner) as () -> ViewModelProvider.Factory,
            StoreOrExtrasSupplier(owner, 27) as () -> CreationExtras,
        )
    }
    private val walletViewModel: VerificationDocumentViewModel by run {
        val owner = lazy(LazyThreadSafetyMode.NONE, ProducerInvoker(OwnerProducer(this, 3), 22))
        ViewModelLazy(
            VerificationDocumentViewModel::class,
            ViewModelStoreSupplier(owner, 2) as () -> ViewModelStore,
            VerificationFactorySupplier(this, owner) as () -> ViewModelProvider.Factory,
            ViewModelStoreSupplier(owner, 3) as () -> CreationExtras,
        )
    }
    private val dialogViewModel: DashboardViewModel by run {
        val owner = lazy(LazyThreadSafetyMode.NONE, ProducerInvoker(OwnerProducer(this, 1), 20))
        // Kind 29 is above the listed range and reaches the else branch, which returns the
        // creation extras this slot needs.
        ViewModelLazy(
            DashboardViewModel::class,
            StoreOrExtrasSupplier(owner, 28) as () -> ViewModelStore,
            DashboardFactorySupplier(this, owner) as () -> ViewModelProvider.Factory,
            StoreOrExtrasSupplier(owner, 29) as () -> CreationExtras,
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is in place before the dialog itself is created later in
        // the fragment lifecycle.
        setStyle(1, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(co.codemind.meridianbet.pe.R.layout.fragment_withdraw, container, false)
        // Assumes the layout root is a ConstraintLayout; any other root throws ClassCastException
        // before the child lookups run.
        val root = view as ConstraintLayout
        // Tracks which required child is being looked up, for the error message
        var missingId = co.codemind.meridianbet.pe.R.id.recycler_view_deposit_list
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(
            view,
            co.codemind.meridianbet.pe.R.id.recycler_view_deposit_list
        )
        // Each lookup runs only if the previous child was found, and missingId is advanced before
        // each one. If the recycler view exists but wallet_info2 does not, the exception names
        // wallet_info2.
        if (recyclerView != null) {
            missingId = co.codemind.meridianbet.pe.R.id.wallet_info2
            val walletInfo = ViewBindings.findChildViewById<WalletInfoWidget2>(
                view,
                co.codemind.meridianbet.pe.R.id.wallet_info2
            )
            if (walletInfo != null) {
                missingId = co.codemind.meridianbet.pe.R.id.withdraw_header
                val headerView = ViewBindings.findChildViewById<View>(view, co.codemind.meridianbet.pe.R.id.withdraw_header)
                if (headerView != null) {
                    val header = AppBarHeaderBinding.bind(headerView)
                    binding = DialogShowUrlBinding(root, recyclerView, walletInfo, header, 5)
                    return root
                }
            }
        }
        // Reached only when a lookup returned null; binding stays unassigned and the exception
        // aborts view creation.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Switched off before the base dismissal runs, reversing the enable at the end of
        // onViewCreated.
        dialogViewModel.setDirectPlayEnabled(false)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        withdrawViewModel.loadDataInBackground()
        withdrawViewModel.pageState.postValue(Unit)

        (binding.webView as AppBarHeaderBinding).headerText.text = getLocalizedString(R.string.label_withdraw)
        (binding.progressBarWebView as WalletInfoWidget2).updateBonusVisibilityForFlavor()

        // The aliased observeLiveDataNullable import names the same observers.observeLiveData
        // function, so both spellings resolve through ordinary overload resolution on the argument
        // types.
        observeLiveData(paymentViewModel.chatUserLiveDataMapped, WalletUiEventHandler(this, 0), WalletUiEventHandler(this, 7))

        observeLiveDataNullable(paymentViewModel.rewardsLiveData, WalletUiEventHandler(this, 8), WalletUiEventHandler(this, 9))

        observeLiveDataNullable(withdrawViewModel.monriState, WalletUiEventHandler(this, 10), WalletUiEventHandler(this, 11))

        observeLiveData(withdrawViewModel.queryResult, WalletUiEventHandler(this, 12))

        observeLiveDataNullable(withdrawViewModel.pageResult, WalletUiEventHandler(this, 13))

        observeLiveData(paymentViewModel.fastDepositLiveDataMapped, WalletUiEventHandler(this, 1))

        observeLiveData(paymentViewModel.cashierLiveData, WalletUiEventHandler(this, 2), WalletUiEventHandler(this, 5))

        observeLiveDataNullable(withdrawViewModel.filterResult, WalletUiEventHandler(this, 6))

        (binding.btnClose as RecyclerView).itemAnimator = null
        (binding.btnClose as RecyclerView).adapter = PaymentMethodAdapter(WalletUiEventHandler(this, 3))

        (binding.webView as AppBarHeaderBinding).backButton.setOnClickListener(ClickDispatcher(this, 14))

        (binding.progressBarWebView as WalletInfoWidget2).setEvent(WalletUiEventHandler(this, 4))
        (binding.progressBarWebView as WalletInfoWidget2).setVisibleTotalBalance(
            AppConfigHolder.initialConfiguration?.lifetimeNetProfitKPI ?: false
        )

        // Runs in viewModelScope, so the coroutine is not tied to this view and is cancelled only
        // when the view model is cleared. launchContext here and Dispatchers.IO below decide where
        // each block runs.
        withdrawViewModel.viewModelScope.launch(
            withdrawViewModel.launchContext,
            block = { LimitSyncCoroutine(withdrawViewModel, 4).run() }
        )
        paymentViewModel.loadBonuses()
        walletViewModel.refreshVerification()
        withdrawViewModel.queryState.postValue(Unit)
        withdrawViewModel.filterState.postValue(Unit)
        withdrawViewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = { LimitSyncCoroutine(withdrawViewModel, 1).run() }
        )
        paymentViewModel.triggerLogout()
        paymentViewModel.fastDepositTriggerLiveData.postValue(Unit)
        paymentViewModel.setLoading(true)
        // Pairs with the disable in onDismiss, so direct play is on only while this dialog's view
        // exists.
        dialogViewModel.setDirectPlayEnabled(true)
    }

}
