package com.ixrevan.sns.internal.features.presentation.camera.photo

import com.ixrevan.sns.core.data.listener.SNSEvent
import com.ixrevan.sns.internal.core.common.AppInfo
import com.ixrevan.sns.internal.features.presentation.country.Country
import kotlinx.coroutines.CoroutineScope

/**
 * Reports the selected country to the host's event handler, if one is set.
 */
internal class CountrySelectedEventDispatch(
    private val country: Country,
) : suspend (CoroutineScope) -> Unit? {

    /**
     * Returns null when no handler is set, so nothing is sent; the false flag is always passed as
     * shown.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? =
        AppInfo.eventHandler?.onEvent(SNSEvent.CountrySelected(country.code, false))
}
