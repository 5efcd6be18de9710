/*
 * A form field of a given type, marked required or optional.
 */
package com.sdk.getidlib.internal

data class FieldToFill(val fieldType: FieldType, val required: Boolean)
