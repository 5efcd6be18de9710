/*
 * Resume frame for StreamingRepository.fetchAfterDelay that carries a
 * FetchAndSaveLordeNiaStreamingValue request; invokeSuspend stores result, flags label and calls
 * fetchAfterDelay again with null and this frame.
 */
package app.lordenia;

import continuation.Continuation2;
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveLordeNiaStreamingValue;

public final class StreamingFetchContinuation extends Continuation2 {
    public final StreamingRepository owner;
    public int label;
    public Object result;
    public FetchAndSaveLordeNiaStreamingValue request;

    public StreamingFetchContinuation(StreamingRepository streamingRepository2, Continuation2 continuation2) {
        super(continuation2);
        this.owner = streamingRepository2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit is ORed in, so label turns negative with its low bits kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAfterDelay(null, this);
    }
}
