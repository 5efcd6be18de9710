package com.sdk.getidlib.utils

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A property read once from its owner (a fragment's arguments) by the initializer, then kept. */
class BundleExtractorDelegate<R, T>(private val initializer: (R) -> T) : ReadOnlyProperty<R, T> {

    private var value: Any? = UNSET

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: R, property: KProperty<*>): T {
        if (value === UNSET) value = initializer(thisRef)
        return value as T
    }

    private object UNSET
}
