/*
 * Copies search help text (title, subtitle and example queries) into a CasinoSearchInfoUI.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.modelui.CasinoSearchInfoUI
import core.mapping.Mapper

class CasinoSearchInfoListResponse : Mapper<CasinoSearchInfoListResponse, CasinoSearchInfoUI> {
    var examples: List<String>? = null
        private set

    var subtitle: String? = null
        private set

    var title: String? = null
        private set

    /**
     * Reads only the argument and passes nulls straight through.
     */
    override fun map(response: CasinoSearchInfoListResponse): CasinoSearchInfoUI {
        return CasinoSearchInfoUI(
            examples = response.examples,
            subtitle = response.subtitle,
            title = response.title
        )
    }
}
