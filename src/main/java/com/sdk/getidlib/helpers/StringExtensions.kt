package com.sdk.getidlib.helpers

/** The empty string, as the SDK's models write their defaults (`String.getEmpty()`; `String.empty` is in ValidationExtensionsKt). */
fun String.Companion.getEmpty(): String = ""
