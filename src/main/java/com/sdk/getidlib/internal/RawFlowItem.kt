/*
 * Holds one flow step's options, such as component, fields, guide and gallery switches, video
 * length, phrases and servers; all are nullable.
 */
package com.sdk.getidlib.internal

internal data class RawFlowItem(
    val component: String?,
    val fields: List<RawField>?,
    val showGuide: Boolean?,
    val showDocumentChoice: Boolean?,
    val allowFromGallery: Boolean?,
    val maxVideoDuration: Int?,
    val phrases: List<String>?,
    val servers: List<String>?,
    val jwt: String?,
    val defaultFrameShape: String?
)
