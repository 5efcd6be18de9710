package com.sdk.getidlib.helpers

/** The empty string, as the SDK's models write their defaults (`String.getEmpty()`, `String.empty`). */
fun String.Companion.getEmpty(): String = ""

val String.Companion.empty: String
    @JvmName("emptyString") get() = ""
