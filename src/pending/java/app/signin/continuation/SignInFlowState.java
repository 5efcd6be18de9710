package app.signin.continuation;

import app.storage.BiometricSampleStore;

import sr.b_2;

import app.marketing.ApplicationHolder;

/**
 * Pairs a BiometricSampleStore with an ApplicationHolder for the b_2 base type.
 */
public final class SignInFlowState extends b_2 {
    public BiometricSampleStore state;
    public ApplicationHolder handler;
}
