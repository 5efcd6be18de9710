package de.zalvenex.library.api.network

import de.zalvenex.library.network.RestCaller

import e40.b_2

import java.net.URL

interface InternalGetter {
    /**
     * Loads data from the backend via GET and maps it with the given serializer.
     *
     *
     * @param url: URL for GET
     * @param callback: callback for successful answer or failure.
     */
    suspend fun <ExpectedAnswerT> getAndMapToRealTypeForSerialization(
        serializer: b_2,
        url: URL,
        callback: RestCaller.AnswerCallback<ExpectedAnswerT>
    )
}
