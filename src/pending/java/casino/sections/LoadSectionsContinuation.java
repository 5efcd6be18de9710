/*
 * Keeps the list, iterator, index and latest result that refreshProviderPages needs across
 * suspension. On resume, invokeSuspend stores the result, sets the sign bit of resumeFlags, and
 * calls refreshProviderPages again with 0, null and this object.
 */
package casino.sections;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.casino.repository.CasinoDataSource;

public final class LoadSectionsContinuation extends ContinuationImpl {
    public List list;
    public Iterator iterator;
    public int savedIndex;
    public Object result;
    public int resumeFlags;
    public final CasinoDataSource owner;

    public LoadSectionsContinuation(CasinoDataSource this$0, ContinuationImpl $completion) {
        super($completion);
        this.owner = this$0;
    }

    /**
     * Suspension entry point: stores [result] and re-invokes the suspend function.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.refreshProviderPages(0, null, this);
    }
}
