package app.lazyinit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

import be.evvaria.meridianbet.common.R

import app.account.ui.OwnerProviderLambda
import app.casino.report.MyAccountAdapter
import app.extensions.observeLiveData
import app.limit2.ViewModelOwnerSupplier
import app.ui.binding.MyAccountBinding
import app.ui.click.ClickDispatcher
import app.viewmodel.AccountViewModel
import app.viewmodel.LimitAvailabilityViewModel

class PersonalLimitsDialog : BaseHiltFragment() {

    private var binding: MyAccountBinding? = null

    /**
     * Unsynchronized lazy is enough because ViewModel access happens on the main thread.
     */
    private val settingsOwner = lazy(
        LazyThreadSafetyMode.NONE,
        OwnerProviderLambda(FragmentProviderLambda(this, 0), 29)
    )
    /**
     * The producers return Any?, so the casts only hold if each kind returns the matching type.
     */
    @Suppress("UNCHECKED_CAST")
    private val settingsViewModel: AccountViewModel by ViewModelLazy(
        viewModelClass = AccountViewModel::class,
        storeProducer = ViewModelOwnerSupplier(settingsOwner, 28) as () -> ViewModelStore,
        factoryProducer = OwnerFactoryLookupAlt(this, settingsOwner),
        extrasProducer = ViewModelOwnerSupplier(settingsOwner, 29) as () -> CreationExtras
    )

    /**
     * Resolved once, so the store, factory and extras all come from the same owner.
     */
    private val limitsOwner = lazy(
        LazyThreadSafetyMode.NONE,
        StoreOwnerInitializer(FragmentProviderLambda(this, 1), 0)
    )
    @Suppress("UNCHECKED_CAST")
    private val limitsViewModel: LimitAvailabilityViewModel by ViewModelLazy(
        viewModelClass = LimitAvailabilityViewModel::class,
        storeProducer = ViewModelSupplier(limitsOwner, 0) as () -> ViewModelStore,
        factoryProducer = OwnerFactoryLookup(this, limitsOwner),
        extrasProducer = ViewModelSupplier(limitsOwner, 1) as () -> CreationExtras
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MyAccountBinding.inflate(inflater, container)
        // Binding is non-null from here until the view is destroyed, so the later !! calls rely on
        // this order.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These requests start before observers attach, so results land in LiveData and are read
        // later.
        limitsViewModel.availableNetDepositLimit()
        limitsViewModel.availableWageringLimit()
        limitsViewModel.getNetDepositLimit()

        binding!!.first.headerText.text = getLocalizedString(R.string.personal_limits_title)

        settingsViewModel.loadAccountData()

        observeLiveData(this, settingsViewModel.languageLiveData, LimitsMenuAction(this, 1))

        // Guarding the adapter keeps an existing one when the view is recreated.
        if (binding!!.second.adapter == null) {
            binding!!.second.adapter = MyAccountAdapter(LimitsMenuAction(this, 0))
        }

        binding!!.first.backButton.setOnClickListener(ClickDispatcher(this, 29))
    }
}
