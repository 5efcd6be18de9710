/*
 * Resume frame for StreamingRepository.fetchStreamingInfo; invokeSuspend keeps the resumed value
 * in result and calls fetchStreamingInfo again with this frame.
 */
package app.lordenia;

import continuation.Continuation2;

public final class StreamingContinuation extends Continuation2 {
    public final StreamingRepository owner;
    public int label;
    public Object result;

    public StreamingContinuation(StreamingRepository streamingRepository2, Continuation2 continuation2) {
        super(continuation2);
        this.owner = streamingRepository2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // This sets the sign bit, and label's low bits are untouched.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchStreamingInfo(this);
    }
}
