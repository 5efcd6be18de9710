/*
 * Builds an EMRTDConfig with only the third option MANDATORY, the other four SKIP, and bacMode
 * passed through.
 */
package de.zalvenex.library.api

import de.zalvenex.emrtd.EMRTDConfig
import de.zalvenex.emrtd.EMRTDConfigOption

internal class EmrtdConfigProvider {
    fun provide(bacMode: Boolean): EMRTDConfig = EMRTDConfig(
        EMRTDConfigOption.SKIP,
        EMRTDConfigOption.SKIP,
        EMRTDConfigOption.MANDATORY,
        EMRTDConfigOption.SKIP,
        EMRTDConfigOption.SKIP,
        bacMode = bacMode
    )
}
