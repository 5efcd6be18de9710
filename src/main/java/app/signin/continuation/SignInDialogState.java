/*
 * A use case whose only field is a public BiometricSampleStore.
 */
package app.signin.continuation;

import base.BaseUseCase;

import app.storage.BiometricSampleStore;

public final class SignInDialogState extends BaseUseCase {
    public BiometricSampleStore state;
}
