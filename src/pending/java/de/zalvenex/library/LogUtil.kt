/*
 * Once injectLogger sets an override, getLogger returns it for every class instead of d_2.b.
 */
package de.zalvenex.library

import v60.b_2
import v60.d_2

object LogUtil {

    private var INJECTED_LOGGER: b_2? = null

    fun getLogger(clazz: Class<*>): b_2 {
        return INJECTED_LOGGER ?: d_2.b(clazz)
    }

    fun injectLogger(logger: b_2) {
        INJECTED_LOGGER = logger
    }
}
