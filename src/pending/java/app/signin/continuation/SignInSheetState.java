package app.signin.continuation;

import h3.k0_2;

import app.storage.BiometricSampleStore;

/**
 * Carries a BiometricSampleStore reference for the k0_2 base type.
 */
public final class SignInSheetState extends k0_2 {
    public BiometricSampleStore state;
}
