/*
 * Continuation for EventDataSource.searchSidebar: resuming it stores the result and calls
 * searchSidebar again with itself.
 */
package app.coroutines.search;

import be.evvaria.meridianbet.core.usecase.model.SearchSidebarValue;

import app.casino.repository2.EventDataSource;

import continuations.Continuation2;

public final class SearchSidebarContinuation extends Continuation2 {
    public SearchSidebarValue value;
    public Object result;
    public int label;
    public final EventDataSource dataSource;

    public SearchSidebarContinuation(EventDataSource dataSource, Continuation2 continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override // continuations.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001; on this path
        // the first argument is always null.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.searchSidebar(null, this);
    }
}
