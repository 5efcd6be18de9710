/*
 * Holds a named configuration: a list of flow items, flow settings and optional styles, plus
 * nested classes holding options such as guide display, form fields and video limits.
 */
package com.sdk.getidlib.internal

internal data class Configuration(
    val name: String,
    val flow: List<FlowItem>,
    val settings: FlowSettings,
    val styles: FlowStyles?,
) {

    /**
     * These five classes declare no fields, so they carry no options.
     */
    class Consent

    class Signature

    class Thanks

    class Welcome

    class DataCheck

    data class Document(
        val showGuide: Boolean,
        val showDocumentChoice: Boolean,
        val allowFromGallery: Boolean,
        val countriesDocumentTypes: List<CountryDocumentTypes>? = null,
        val defaultFrameShape: String? = null,
    )

    data class Form(
        val fields: List<FieldToFill>,
    )

    data class Selfie(
        val showGuide: Boolean,
    )

    data class Video(
        val maxVideoDuration: Int,
        val phrases: List<String>,
    )

    data class Liveness(
        val servers: List<String>,
        val jwt: String,
    )
}
