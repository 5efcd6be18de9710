package com.sdk.getidlib.presentation.features.photo_document

/**
 * Field name checked as a required form field.
 */
private const val REQUIRED_FIELD_SIGNATURE = "signature"
