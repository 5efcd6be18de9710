/*
 * Describes one field by its type string and whether it is required; both may be null.
 */
package com.sdk.getidlib.internal

internal data class RawField(
    val fieldType: String?,
    val required: Boolean?
)
