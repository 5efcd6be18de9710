package app.viewmodel

// Left out of src/main/java/app/viewmodel/LimitAvailabilityViewModel.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use TransactionLimitSync, HomeDependencyHolder, whose part has not joined (src/pending).
// They come back into the class when their part joins.

// first commit, imports (lines 13-22)
import app.coroutine.resume.ConfigSyncTask
import app.casino.repository2.PaymentAuthController
import app.ticket.JalveDorInteractor
import app.data.resume.TransactionLimitSync
import app.flow.FlowCoordinator
import app.limits.PaymentAccountHelper
import app.availability.HomeDependencyHolder

// first commit, lines 27-41
        val limitRepository: ConfigSyncTask,
        val ticketRequestFactory: PaymentAuthController,
        val params: JalveDorInteractor,
        val apiService: ConfigSyncTask,
        val requestCreator: TransactionLimitSync,
        val platform: RemoteDataSource,
        val requestSender: AppUseCases,
        val pinManager: PaymentAuthController,
        val jalveDorUseCase: MyAccountLimitsUseCase,
        val remoteDataSource: AppUseCases,
        val notifier: FlowCoordinator,
        val accountHelper: PaymentAccountHelper,
        val stateFlow: PaymentAccountHelper,
        val limitStore: AppUseCases,
        val betPlacementUseCase: HomeDependencyHolder,

// first commit, line 43
        val datePickerStateStore: PaymentAccountHelper,

// Two of the three switchMap pairs (timeLiveData, setLoadingLiveData): they invoke AppUseCases (remoteDataSource,
// limitStore) as a function of a Boolean, which no use case of this version offers, and nothing reads their outputs.
// (The first pair, periodLiveData, is back in the class: TransactionLimitsFragment reads it.)
// first commit, lines 99-107
    val timeLiveData = MutableLiveData<Boolean>()
    val timeSwitchLiveData = timeLiveData.switchMap { value ->
        liveData { emit(remoteDataSource(value)) }
    }

    val setLoadingLiveData = MutableLiveData<Boolean>()
    val setLoadingSwitchLiveData = setLoadingLiveData.switchMap { value ->
        liveData { emit(limitStore(value)) }
    }
