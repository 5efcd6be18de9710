/*
 * A list of per-language payment instructions, reduced to one HTMLResponseUI.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.HTMLResponseUI
import core.mapping.Mapper

class HTMLInstructionResponse: ArrayList<HTMLReponse>(), Mapper<HTMLInstructionResponse, HTMLResponseUI> {

    override fun map(value: HTMLInstructionResponse): HTMLResponseUI {
        // An empty list gives HTMLResponseUI.default() instead of failing on value[0].
        if (value.isEmpty())
            return HTMLResponseUI.default()

        // Takes the first entry whose language equals the selected one; with no match the first
        // entry is used, so entries en and de with selection fr give en.
        val result = value.find { it.language == LanguageUtil.selectedLanguage() }
        return if (result == null) {
            value[0].mapElementsToUI()
        } else {
            result.mapElementsToUI()
        }
    }

}
