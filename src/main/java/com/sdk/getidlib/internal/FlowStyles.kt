/*
 * Pairs a light and a dark FlowTheme.
 */
package com.sdk.getidlib.internal

internal data class FlowStyles(
    val lightTheme: FlowTheme,
    val darkTheme: FlowTheme
) {
    companion object {
        /**
         * Each read builds a new instance, both themes from FlowTheme.getDefault().
         */
        val default: FlowStyles
            get() = FlowStyles(
                lightTheme = FlowTheme.getDefault(),
                darkTheme = FlowTheme.getDefault()
            )
    }
}
