/*
 * Holds a single flag stating whether a form field is required.
 */
package com.sdk.getidlib.internal

internal data class FormField(
    val required: Boolean,
)
