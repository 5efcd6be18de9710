/*
 * Builds and holds one verification flow's components: the storage, network, service and
 * repository modules, then a lazily made presentation module and a navigation object. Kotlin
 * initializes properties in declaration order, and each module takes the ones declared above it.
 * So storage must exist before network and repository, and reordering these lines would pass
 * uninitialized values. The bot-detection repository is made once and shared by network and
 * repository.
 */
package com.sdk.getidlib.app.di

import android.app.Application
import android.content.Context

import com.sdk.getidlib.app.di.network.NetworkComponent
import com.sdk.getidlib.app.di.network.NetworkModule
import com.sdk.getidlib.app.di.presentation.PresentationComponent
import com.sdk.getidlib.app.di.presentation.PresentationModule
import com.sdk.getidlib.app.di.repository.RepositoryComponent
import com.sdk.getidlib.app.di.repository.RepositoryModule
import com.sdk.getidlib.app.di.service.ServiceComponent
import com.sdk.getidlib.app.di.service.ServiceModule
import com.sdk.getidlib.app.di.storage.StorageComponent
import com.sdk.getidlib.app.di.storage.StorageModule
import com.sdk.getidlib.app.navigation.CiceroneNavigation
import com.sdk.getidlib.model.data.repository.botdetection.BotDetectionRepositoryImpl

/**
 * The SDK's object graph for one verification flow (GetIDSDK.startVerificationFlow makes it,
 * GetIDSDK.close drops it). Repositories and presenters are made on each call; the state they
 * share lives in storage.
 */
class DI(context: Context) {

    /**
     * Uses the application context so the graph holds no activity.
     */
    val context: Context = context.applicationContext
    private val appContext = this.context

    internal val storage: StorageComponent = StorageModule(appContext)

    /**
     * Relies on the application context being the Application; any other context type makes this
     * cast throw ClassCastException.
     */
    private val botDetectionRepository = BotDetectionRepositoryImpl(appContext as Application)

    internal val network: NetworkComponent = NetworkModule(storage, botDetectionRepository)

    internal val service: ServiceComponent = ServiceModule(appContext)

    internal val repository: RepositoryComponent =
        RepositoryModule(storage, network, service, botDetectionRepository)

    /**
     * Built on first access and kept afterwards. Building it asks the repository module for each
     * repository once, in the constructor's argument order.
     */
    val presentation: PresentationComponent by lazy {
        PresentationModule(
            repository.setupRepository(),
            repository.flowRepository(),
            repository.loadingRepository(),
            repository.consentRepository(),
            repository.formRepository(),
            repository.documentTypeRepository(),
            repository.photoRepository(),
            repository.videoRecordingRepository(),
            repository.livenessRepository(),
            repository.dataCheckRepository(),
            repository.signatureRepository(),
            repository.documentActionRepository(),
            repository.thankYouRepository(),
            storage.preferences
        )
    }

    val ciceroneNavigation = CiceroneNavigation()

    /**
     * Only storage is cleared; the modules and an already built presentation stay as they are.
     */
    fun clean() {
        storage.clean()
    }
}
