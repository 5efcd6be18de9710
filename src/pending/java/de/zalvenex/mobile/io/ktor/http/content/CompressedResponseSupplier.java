/*
 * Builds headers for one of two compressed response types from content held as the general
 * OutgoingContent type. Index 0 casts the content to CompressedReadChannelResponse, and any other
 * index casts it to CompressedWriteChannelResponse. The content is then passed to that class's
 * buildHeaders.
 */
package de.zalvenex.mobile.io.ktor.http.content;

import functions.Producer;

public final class CompressedResponseSupplier implements Producer {
    public final int caseIndex;
    public final OutgoingContent content;

    public CompressedResponseSupplier(OutgoingContent outgoingContent, int i) {
        this.caseIndex = i;
        this.content = outgoingContent;
    }

    @Override // functions.Producer
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // The index must match the content's runtime class. A mismatch throws
                // ClassCastException when invoke runs, not at construction.
                CompressedReadChannelResponse compressedReadChannelResponse = (CompressedReadChannelResponse) this.content;
                return CompressedReadChannelResponse.buildHeaders(compressedReadChannelResponse);
            default:
                return CompressedWriteChannelResponse.buildHeaders((CompressedWriteChannelResponse) this.content);
        }
    }
}
