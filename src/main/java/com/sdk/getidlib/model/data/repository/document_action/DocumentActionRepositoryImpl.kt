/*
 * Returns the DocumentActionState given at construction, the same instance on every call, so all
 * callers share it.
 */
package com.sdk.getidlib.model.data.repository.document_action

import com.sdk.getidlib.model.data.cache.runtime.DocumentActionState

internal class DocumentActionRepositoryImpl(
    private val documentActionState: DocumentActionState
) : DocumentActionRepository {

    override fun getDocumentActionState(): DocumentActionState =
        documentActionState

}
