package com.sdk.getidlib.internal

/**
 * Flow settings
 *
 * @param dictionary The dictionary used to construct UI screens
 * @param showLanguageChoice Whether the language choice is shown
 * @param logLevel Log level to be used for internal SDK data logging
 */
internal data class FlowSettings(
    val dictionary: String,
    val logLevel: LogLevel,
    val showLanguageChoice: Boolean
) {
    companion object {
        /**
         * Builds a new instance on each call, using the "default" dictionary, DEBUG logging and no
         * language choice; data class copy can override single fields.
         */
        fun getDefault(): FlowSettings =
            FlowSettings(
                dictionary = "default",
                logLevel = LogLevel.DEBUG,
                showLanguageChoice = false
            )
    }
}
