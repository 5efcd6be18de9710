/*
 * A field's type paired with its filled-in text.
 */
package com.sdk.getidlib.internal

data class FilledField(val fieldType: FieldType, val content: String)
