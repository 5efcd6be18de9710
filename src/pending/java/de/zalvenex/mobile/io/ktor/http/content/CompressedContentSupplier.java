/*
 * Lazily builds metadata for compressed outgoing content from the same captured object. Index 0
 * produces headers through CompressedContentKt.buildCompressedHeaders, and any other index
 * produces attributes through buildCompressedAttributes.
 */
package de.zalvenex.mobile.io.ktor.http.content;

import functions.Producer;

public final class CompressedContentSupplier implements Producer {
    public final int caseIndex;
    public final OutgoingContent content;

    public CompressedContentSupplier(OutgoingContent outgoingContent, int i) {
        this.caseIndex = i;
        this.content = outgoingContent;
    }

    @Override // functions.Producer
    public final Object invoke() {
        // Nothing is stored, so each invoke rebuilds its result from the content.
        switch (this.caseIndex) {
            case 0:
                OutgoingContent content = this.content;
                return CompressedContentKt.buildCompressedHeaders(content);
            default:
                return CompressedContentKt.buildCompressedAttributes(this.content);
        }
    }
}
