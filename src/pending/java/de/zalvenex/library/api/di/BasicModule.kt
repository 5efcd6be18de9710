/*
 * Kodein module for core services: a new NFC card provider factory and process factory on each
 * request, and one shared callback dispatcher and coroutine scope.
 */
package de.zalvenex.library.api.di

import de.zalvenex.eid.callback.AndroidCallbackDispatcher
import de.zalvenex.eid.callback.CallbackDispatcher
import de.zalvenex.eid.core.api.FactoryProvider
import de.zalvenex.eid.core.api.ProcessFactory
import de.zalvenex.library.api.core.CardProviderFactory
import de.zalvenex.library.api.nfc.AndroidNfcCardProviderFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import org.kodein.di.DI
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import java.util.concurrent.Executors

const val BASIC_MODULE_NAME = "basic"
fun basicModule() = DI.Module(BASIC_MODULE_NAME) {
    bindProvider<CardProviderFactory> {
        return@bindProvider AndroidNfcCardProviderFactory()
    }
    bindSingleton<CallbackDispatcher> {
        return@bindSingleton AndroidCallbackDispatcher()
    }
    bindSingleton<CoroutineScope> {
        // The scope's single-thread dispatcher runs all coroutines launched in it one at a time on
        // the same thread.
        CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher())
    }
    bindProvider<ProcessFactory> {
        FactoryProvider.createProcessFactory()
    }
}
