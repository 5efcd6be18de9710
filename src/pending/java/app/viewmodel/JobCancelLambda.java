/*
 * Suspend lambda that, for its caseIndex, calls b(null) on one field of a DashboardViewModel
 * repository when that field is set and then nulls it: 0 uses the leagues repository's service, 1
 * the live-events repository's delegate, and any other index the regions repository's service.
 * invoke creates a fresh instance through create with the same owner and index and runs
 * invokeSuspend on it at once, so the receiving instance acts only as a factory.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class JobCancelLambda extends SuspendLambda implements Function2 {
    public final int caseIndex;
    public final DashboardViewModel owner;

    public JobCancelLambda(DashboardViewModel owner,  Continuation completion, int caseIndex) {
        // Arity 2 matches Function2, whose two arguments are the scope and the completion.
        super(2, completion);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public Continuation create(Object value,  Continuation completion) {
        // The scope argument is dropped; only owner and caseIndex carry over, and any index other
        // than 0 or 1 becomes 2.
        switch (this.caseIndex) {
            case 0:
                return new JobCancelLambda(this.owner, completion, 0);
            case 1:
                return new JobCancelLambda(this.owner, completion, 1);
            default:
                return new  JobCancelLambda(this.owner, completion, 2);
        }
    }

    @Override
    public Object invoke(Object $result, Object $completion) {

        switch (this.caseIndex) {
            case 0: {
                var coroutineScope = (CoroutineScope) $result;
                var continuation = (Continuation) $completion;
                // The cast holds because create always returns a JobCancelLambda.
                return ((JobCancelLambda)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                var coroutineScope = (CoroutineScope) $result;
                var continuation = (Continuation) $completion;
                return ((JobCancelLambda)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                var coroutineScope = (CoroutineScope) $result;
                var continuation = (Continuation) $completion;
                return ((JobCancelLambda)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }

    }

    @Override
    public Object invokeSuspend(Object $result) {
        // This marker is never returned: no branch suspends.
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // each case cancels its repository's running job and clears the reference
        switch (this.caseIndex) {
            case 0:
                gs.t1_2.G($result);
                var repositoryD = this.owner.leaguesRepository;
                // The cast to t30.d2_2 runs before the null check, so a stored value of another
                // type throws ClassCastException.
                t30.w1_2 jobD = (t30.d2_2) repositoryD.service;
                if (jobD != null) {
                    jobD.b(null);
                }
                // Nulled after the call, so a second run finds null and skips b.
                repositoryD.service = null;

                return Unit.INSTANCE;
            case 1:
                gs.t1_2.G($result);
                var repositoryA = this.owner.liveEventsRepository;
                t30.w1_2 jobA = (t30.d2_2) repositoryA.delegate;
                if (jobA != null) {
                    jobA.b(null);
                }
                // Same pattern as case 0, applied to the delegate field instead of service.
                repositoryA.delegate = null;

                return Unit.INSTANCE;
            default:
                gs.t1_2.G($result);
                var repositoryB = this.owner.regionsRepository;
                t30.w1_2 jobB = (t30.d2_2) repositoryB.service;
                if (jobB != null) {
                    jobB.b(null);
                }
                repositoryB.service = null;

                return Unit.INSTANCE;
        }

    }
}
