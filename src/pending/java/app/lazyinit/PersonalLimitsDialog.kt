package app.lazyinit

// Left out of src/main/java/app/lazyinit/PersonalLimitsDialog.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because their part has not joined the build.
// They come back into the class when their part joins.

// first commit, imports (lines 21-21)
import app.viewmodel.LimitAvailabilityViewModel

// first commit, lines 45-58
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

// first commit, lines 76-80
        // These requests start before observers attach, so results land in LiveData and are read
        // later.
        limitsViewModel.availableNetDepositLimit()
        limitsViewModel.availableWageringLimit()
        limitsViewModel.getNetDepositLimit()
