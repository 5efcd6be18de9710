/*
 * Exposes two members of `AuthenticationImpl` through the `ZalvenexInternalAuthentication`
 * interface, the backend-only session start and the document type detected during NFC, by
 * delegating to the superclass.
 */
package de.zalvenex.library.api.authentication

import de.zalvenex.library.api.ZalvenexAuthenticationLibraryConfig
import de.zalvenex.library.api.ZalvenexInternalAuthentication
import de.zalvenex.library.api.StartOnlyBackendCallback
import de.zalvenex.library.api.analytics.AnalyticsCallback
import de.zalvenex.library.api.di.IdentKodeinProviderImpl
import de.zalvenex.library.di.KodeinProvider

/**
 * `kodeinSetup` defaults to `IdentKodeinProviderImpl`, and both arguments go unchanged to the
 * `AuthenticationImpl` constructor.
 */
class ZalvenexInternalAuthenticationImpl(
    aalConfig: ZalvenexAuthenticationLibraryConfig,
    kodeinSetup: KodeinProvider = IdentKodeinProviderImpl(),
) : AuthenticationImpl(aalConfig, kodeinSetup), ZalvenexInternalAuthentication {

    /**
     * The getter reads the superclass value each time, so it is null whenever the superclass value
     * is null.
     */
    override val detectedDocumentTypeDetectedDuringNfc: String?
        get() = super.detectedDocumentTypeDetectedDuringNfc

    override fun startOnlyBackendSession(
        mobileTokenString: String,
        startOnlyBackendCallback: StartOnlyBackendCallback,
        analyticsCallback: AnalyticsCallback?
    ) {
        // All three arguments are forwarded unchanged, including a null `analyticsCallback`.
        super.startOnlyBackendSession(mobileTokenString, startOnlyBackendCallback, analyticsCallback)
    }
}
