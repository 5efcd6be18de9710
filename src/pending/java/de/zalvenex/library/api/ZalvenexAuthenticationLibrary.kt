/*
 * Entry point of the library: exposes the version from BuildConfig and creates a fresh
 * implementation on each call, an AuthenticationImpl bound to the given config, or a config-free
 * PinChangerImpl or UnblockerImpl.
 */
package de.zalvenex.library.api

import de.zalvenex.library.BuildConfig
import de.zalvenex.library.api.authentication.Authentication
import de.zalvenex.library.api.authentication.AuthenticationImpl
import de.zalvenex.library.api.pinChanger.PinChanger
import de.zalvenex.library.api.pinChanger.PinChangerImpl
import de.zalvenex.library.api.unblock.Unblocker
import de.zalvenex.library.api.unblock.UnblockerImpl

object ZalvenexAuthenticationLibrary {

    const val VERSION = BuildConfig.VERSION

    fun authenticate(zalvenexAuthenticationLibraryConfig: ZalvenexAuthenticationLibraryConfig): Authentication =
        AuthenticationImpl(zalvenexAuthenticationLibraryConfig)

    fun pinChanger(): PinChanger =
        PinChangerImpl()

    fun unblocker(): Unblocker =
        UnblockerImpl()

}
