/*
 * Transaction details decoded with kotlinx.serialization: only businessUseCase is required, and
 * other missing fields become null.
 */
package de.zalvenex.library.network.model.features

import de.zalvenex.library.network.model.RestContact
import kotlinx.serialization.Serializable

@Serializable
data class RestTransactionInfoFeatureContext(
    val businessUseCase: String,
    val displayName: String? = null,
    val logo: Logo? = null,
    val contact: RestContact? = null,
    val organization: String? = null,
) {
    /**
     * Nested logo object, where either URL may be missing and then becomes null.
     */
    @Serializable
    data class Logo(
        val url: String? = null,
        val darkModeUrl: String? = null,
    )
}
