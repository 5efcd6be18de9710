/*
 * Value interface around a byte array. Its size is the length of getBytes.
 */
package de.zalvenex.eid.card.pace;

import org.immutables.value.Value;

@Value.Immutable(builder = false, copy = false)
public interface Secret {

    @Value.Parameter
    byte[] getBytes();

    default int size() {
        return getBytes().length;
    }

}
