/*
 * Turns the server's list of provider names into fast registration UI options, keeping the list
 * order and adding one entry per recognized name.
 */
package be.evvaria.meridianbet.core.api.dto.response.register

import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import core.mapping.Mapper

class FastRegisterAvailableProvidersResponse : Mapper<FastRegisterAvailableProvidersResponse, List<FastRegisterCheckUI>> {

    var payload: FastRegisterAvailableProvidersPayload? = null

    override fun map(value: FastRegisterAvailableProvidersResponse): List<FastRegisterCheckUI> {
        // A null payload or null list gives a single NoFastRegisterUI, while an empty list gives
        // an empty result.
        return payload?.availableProviders?.let { availableProviders ->
            val result = mutableListOf<FastRegisterCheckUI>()
            availableProviders.forEach {
                // Unmatched names are dropped and duplicates repeat, so [UNICO, FOO, ITSME] maps
                // to [UnicoRegisterUI, ItsmeRegisterUI].
                when (it) {
                    "CHECKIN" -> {
                        result.add(FastRegisterCheckUI.CheckInRegisterUI)
                    }

                    "UNICO" -> {
                        result.add(FastRegisterCheckUI.UnicoRegisterUI)
                    }

                    "SUMSUB" -> {
                        result.add(FastRegisterCheckUI.SumSubRegisterUI)
                    }

                    "EGAMES" -> {
                        result.add(FastRegisterCheckUI.EGamesRegisterUI)
                    }

                    "BLINKING" -> {
                        result.add(FastRegisterCheckUI.BlinkingFastRegisterUI)
                    }

                    "ITSME" -> {
                        result.add(FastRegisterCheckUI.ItsmeRegisterUI)
                    }

                    "IPIFICATION" -> {
                        // IPIFICATION picks the MTS option only in the rs build flavor and picks
                        // the telecom option in every other flavor.
                        if (BuildConfigUtil.FLAVOR == "rs") {
                            result.add(FastRegisterCheckUI.IpificationMtsFastRegisterUI)
                        } else {
                            result.add(FastRegisterCheckUI.IpificationTelecomFastRegisterUI)
                        }
                    }
                }
            }
            result
        } ?: listOf(FastRegisterCheckUI.NoFastRegisterUI)
    }
}
