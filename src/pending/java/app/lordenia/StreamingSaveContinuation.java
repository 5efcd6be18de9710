/*
 * Resume frame for StreamingRepository.fetchStreamingEvents that holds a streamingId and a
 * FetchAndSaveLordeNiaStreamingValue request; once result is stored, invokeSuspend calls
 * fetchStreamingEvents again with null and this frame.
 */
package app.lordenia;

import continuation.Continuation2;
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveLordeNiaStreamingValue;

public final class StreamingSaveContinuation extends Continuation2 {
    public final StreamingRepository owner;
    public int label;
    public Object result;
    public long streamingId;
    public FetchAndSaveLordeNiaStreamingValue request;

    public StreamingSaveContinuation(StreamingRepository streamingRepository2, Continuation2 continuation2) {
        super(continuation2);
        this.owner = streamingRepository2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // label 1 becomes -2147483647, and a label that is already negative stays as it is.
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchStreamingEvents(null, this);
    }
}
