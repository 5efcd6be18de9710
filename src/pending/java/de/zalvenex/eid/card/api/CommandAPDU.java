/*
 * Immutable card command; its generated strict staged builder takes each attribute once, in
 * declaration order, then builds.
 */
package de.zalvenex.eid.card.api;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(strictBuilder = true, stagedBuilder = true)
public interface CommandAPDU<R> {
    boolean isExtendedLength();

    Case getCase();

    CLA getCLA();

    ByteArray getBytes();

    ResponseAPDUHandler<R> getResponseHandler();

}
