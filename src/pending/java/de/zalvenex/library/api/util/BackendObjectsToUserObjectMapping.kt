/*
 * Converts a network feature context into the app-layer TransactionInfo, renaming displayName to
 * title.
 */
package de.zalvenex.library.api.util

import de.zalvenex.library.api.TransactionInfo
import de.zalvenex.library.network.model.features.RestTransactionInfoFeatureContext

/**
 * A null logo still yields a Logo whose URLs are both null.
 */
internal fun RestTransactionInfoFeatureContext.toTransactionInfoWhichIsSentToAppLayer() = TransactionInfo(
    businessUseCase = businessUseCase,
    title = displayName,
    logo = TransactionInfo.Logo(url = logo?.url, darkModeUrl = logo?.darkModeUrl)
)
