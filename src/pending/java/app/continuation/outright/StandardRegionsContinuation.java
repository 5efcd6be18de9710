/*
 * Continuation frame for StandardRegionsRepository.run. On resume it keeps the incoming value,
 * marks flags with the top bit, and re-enters run with a null first argument and itself.
 */
package app.continuation.outright;

import be.evvaria.meridianbet.core.usecase.model.GetStandardRegionsValue;

import java.util.Iterator;
import java.util.List;

import coroutines.Continuation2;
import league.StandardRegionsRepository;

public final class StandardRegionsContinuation extends Continuation2 {

    public final StandardRegionsRepository repository;
    public Object result;
    /**
     * The index, request, list, iterator and step fields are storage for the method that runs with
     * this frame; nothing in this class reads them.
     */
    public int index;
    public int flags;
    public GetStandardRegionsValue request;
    public List collected;
    public Iterator iterator;
    public List regions;
    public List items;
    public int step;

    public StandardRegionsContinuation(StandardRegionsRepository standardRegionsRepository, Continuation2 continuation2) {
        super(continuation2);
        this.repository = standardRegionsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so flags 2 becomes 0x80000002.
        this.flags |= Integer.MIN_VALUE;
        return this.repository.run(null, this);
    }
}
