package app.core.providers

// Left out of src/main/java/app/core/providers/GalveBexWinnerFragment.kt: the first commit's view-model lazies, moved here
// unchanged. They wait because FragmentOwnerProducer, ProducerLambda, LazyOwnerLambda, RacingFactoryProducer and
// TicketFactoryProducer exist nowhere in the tree and ContentViewModel2 and DispatchingFunction0 have not joined
// (src/pending); the built class takes its view models through viewModels()/activityViewModels().
// They come back into the class when their part joins.

// first commit, lines 63-85
    init {
        // Both view models share one lazy owner each with NONE thread safety, so they must only be
        // touched from the main thread.
        val ownerProducer = FragmentOwnerProducer(this, 0)
        val mode = LazyThreadSafetyMode.NONE
        val owner = lazy(mode, ProducerLambda(ownerProducer, 29))
        racingViewModel = ViewModelLazy(
            ContentViewModel2::class,
            LazyOwnerLambda(owner, 20),
            RacingFactoryProducer(this, owner),
            LazyOwnerLambda(owner, 21)
        )
        val ticketOwnerProducer = FragmentOwnerProducer(this, 1)
        // The ticket owner is resolved through branch 0 of DispatchingFunction0, which requires
        // the producer to return a ViewModelStoreOwner.
        val ticketOwner = lazy(mode, DispatchingFunction0(ticketOwnerProducer, 0))
        ticketViewModel = ViewModelLazy(
            KenoTicketViewModel::class,
            LazyOwnerLambda(ticketOwner, 22),
            TicketFactoryProducer(this, ticketOwner),
            LazyOwnerLambda(ticketOwner, 23)
        )
    }

// first commit, imports that only the blocks above use (lines 10,20,25,26)
import androidx.lifecycle.ViewModelLazy
import app.viewmodel.ContentViewModel2
import p1.ProducerLambda
import app.fragment.LazyOwnerLambda
