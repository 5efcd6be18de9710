/*
 * Provides a StorageComponent whose preferences and state holders are each created lazily on first
 * access and then reused for the lifetime of this module. This is how repositories built at
 * different times end up sharing state. clean() calls clean on the existing objects rather than
 * replacing them. Repositories that already hold references therefore keep pointing at the same
 * objects.
 */
package com.sdk.getidlib.app.di.storage

import android.content.Context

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

internal class StorageModule(context: Context) : StorageComponent {

    /**
     * Touching each lazy property forces its creation, so calling clean() before first use
     * allocates every listed state just to reset it. setupState is not listed here and keeps its
     * contents.
     */
    override fun clean() {
        preferences.clear()
        flowState.clean()
        consentState.clean()
        documentTypeState.clean()
        formState.clean()
        photoState.clean()
        livenessState.clean()
        videoRecordingState.clean()
        dataCheckState.clean()
        documentActionState.clean()
        thankYouState.clean()
        signatureState.clean()
        userDataState.clean()
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first accesses still produce one
     * instance. Only preferences and formState need the context.
     */
    override val preferences by lazy { AppPreferences(context) }
    override val setupState by lazy { SetupState() }
    override val flowState by lazy { FlowState() }
    override val consentState by lazy { ConsentState() }
    override val documentTypeState by lazy { DocumentTypeState() }
    override val formState by lazy { FormState(context = context) }
    override val photoState by lazy { PhotoState() }
    override val livenessState by lazy { LivenessState() }
    override val videoRecordingState by lazy { VideoRecordingState() }
    override val dataCheckState by lazy { DataCheckState() }
    override val documentActionState by lazy { DocumentActionState() }
    override val thankYouState by lazy { ThankYouState() }
    override val signatureState by lazy { SignatureState() }
    override val userDataState by lazy { UserDataState() }
}
