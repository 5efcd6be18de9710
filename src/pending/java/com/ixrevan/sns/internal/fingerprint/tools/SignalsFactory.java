/*
 * Builds a FingerprintSignals by invoking the given no-argument function and casting its result,
 * so a result of any other type throws ClassCastException.
 */
package com.ixrevan.sns.internal.fingerprint.tools;

import com.ixrevan.sns.internal.fingerprint.fingerprintingsignals.FingerprintSignals;

import functions.NoArgFunction;

public final class SignalsFactory {

    public static final SignalsFactory INSTANCE = new SignalsFactory();

    public final FingerprintSignals createSignals(NoArgFunction factory) {
        return (FingerprintSignals) factory.invoke();
    }
}
