package casino.sections;

import be.evvaria.meridianbet.core.room.model.BelnoNixWithFiltersModel;
import be.evvaria.meridianbet.core.usecase.model.FetchBelnoNixByPageValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.casino.repository.CasinoDataSource;

import app.result.SessionBase;

public final class FilterSectionsContinuation extends ContinuationImpl {
    public int resumeFlags;
    public FetchBelnoNixByPageValue value;
    /**
     * These fields hold the local variables of fetchBelnoNixByPage while it is suspended, so
     * it can resume with them.
     */
    public SessionBase session;
    public BelnoNixWithFiltersModel sectionsModel;
    public BelnoNixWithFiltersModel updatedSectionsModel;
    public int pageIndex;
    public Object result;
    public final CasinoDataSource owner;

    public FilterSectionsContinuation(CasinoDataSource this$0, ContinuationImpl $completion) {
        super($completion);
        this.owner = this$0;
    }

    /**
     * Suspension entry point: stores [result] and re-invokes the suspend function.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the callee that this is a resumption and not a first call.
        this.resumeFlags |= Integer.MIN_VALUE;
        // The null argument is ignored on resume; the stored value field is used in its place.
        return this.owner.fetchBelnoNixByPage(null, this);
    }
}
