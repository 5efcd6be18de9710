/*
 * Immutable holder of two strings, exposed both as public final fields and through getters; the
 * constructor accepts null for either.
 */
package com.ixrevan.sns.internal.fingerprint.infoproviders;

public final class StringPair {

    public final String first;

    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getSecond() {
        return this.second;
    }
}
