/*
 * Holds an eMRTD chip feature context with its required fields and a mutable chip communication
 * result that starts as null.
 */
package de.zalvenex.library.network

import de.zalvenex.library.api.document.FieldId
import de.zalvenex.library.network.model.RestChipCommunicationResult
import de.zalvenex.library.network.model.features.ChipMode
import de.zalvenex.library.network.model.features.RestChipFeatureContext

data class EmrtdFeatureInfo(
    var chipCommunicationResult: RestChipCommunicationResult? = null,
    val requiredFields: List<FieldId>,
    val chipFeatureContext: RestChipFeatureContext
) {
    /**
     * Any mode other than ALLOWED or REQUIRED yields false.
     */
    fun canPerform(): Boolean = chipFeatureContext.mode == ChipMode.ALLOWED || chipFeatureContext.mode == ChipMode.REQUIRED
}
