/*
 * A two-argument predicate that compares a request content encoding with a response content
 * encoding, both cast from Object to String. Index 0 delegates to
 * CompressedReadChannelResponse.matchesEncoding, and any other index to
 * CompressedWriteChannelResponse.matchesEncoding. The boolean result is boxed to fit Function2.
 */
package de.zalvenex.mobile.io.ktor.http.content;

import kotlin.jvm.functions.Function2;

public final class EncodingMatcher implements Function2 {
    public final int caseIndex;

    public EncodingMatcher(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Argument order matters: the first value is passed as the request encoding and the second
        // as the response encoding.
        switch (this.caseIndex) {
            case 0:
                String requestContentEncoding = (String) obj;
                String responseContentEncoding = (String) obj2;
                return Boolean.valueOf(CompressedReadChannelResponse.matchesEncoding(requestContentEncoding, responseContentEncoding));
            default:
                String requestContentEncoding2 = (String) obj;
                String responseContentEncoding2 = (String) obj2;
                return Boolean.valueOf(CompressedWriteChannelResponse.matchesEncoding(requestContentEncoding2, responseContentEncoding2));
        }
    }
}
