/*
 * A use case holding a BiometricSampleStore and an ApplicationHolder in public fields.
 */
package app.signin.continuation;

import app.storage.BiometricSampleStore;

import base.BaseUseCase;

import app.marketing.ApplicationHolder;

public final class SignInFlowState extends BaseUseCase {
    public BiometricSampleStore state;
    public ApplicationHolder handler;
}
