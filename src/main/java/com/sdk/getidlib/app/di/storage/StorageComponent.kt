/*
 * Defines the SDK's storage surface: a preferences object, thirteen state holders from the runtime
 * cache package, and clean() to reset them. StorageModule supplies the instances that
 * RepositoryModule passes to the repositories.
 */
package com.sdk.getidlib.app.di.storage

import com.sdk.getidlib.model.data.cache.local.AppPreferences
import com.sdk.getidlib.model.data.cache.runtime.ConsentState
import com.sdk.getidlib.model.data.cache.runtime.DataCheckState
import com.sdk.getidlib.model.data.cache.runtime.DocumentActionState
import com.sdk.getidlib.model.data.cache.runtime.DocumentTypeState
import com.sdk.getidlib.model.data.cache.runtime.FlowState
import com.sdk.getidlib.model.data.cache.runtime.FormState
import com.sdk.getidlib.model.data.cache.runtime.LivenessState
import com.sdk.getidlib.model.data.cache.runtime.PhotoState
import com.sdk.getidlib.model.data.cache.runtime.SetupState
import com.sdk.getidlib.model.data.cache.runtime.SignatureState
import com.sdk.getidlib.model.data.cache.runtime.ThankYouState
import com.sdk.getidlib.model.data.cache.runtime.UserDataState
import com.sdk.getidlib.model.data.cache.runtime.VideoRecordingState

/**
 * Public, unlike the other components here, so it can be referenced outside the module.
 */
interface StorageComponent {
    /**
     * In StorageModule this clears the preferences and calls clean() on every state holder except
     * setupState.
     */
    fun clean()
    val preferences: AppPreferences
    val setupState: SetupState
    val consentState: ConsentState
    val flowState: FlowState
    val formState: FormState
    val documentTypeState: DocumentTypeState
    val photoState: PhotoState
    val livenessState: LivenessState
    val videoRecordingState: VideoRecordingState
    val dataCheckState: DataCheckState
    val documentActionState: DocumentActionState
    val thankYouState: ThankYouState
    val signatureState: SignatureState
    val userDataState: UserDataState
}
