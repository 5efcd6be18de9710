/*
 * Immutable byte-array value; its generated implementation clones the array when built and when
 * read.
 */
package de.zalvenex.eid.card.api;

import org.immutables.value.Value;

@Value.Immutable(builder = false, copy = false)
public interface ByteArray {
    @Value.Parameter
    byte[] getBytes();

    default int size() {
        return getBytes().length;
    }
}
