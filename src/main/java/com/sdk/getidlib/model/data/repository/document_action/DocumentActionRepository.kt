/*
 * Contract that hands callers the document action state object.
 */
package com.sdk.getidlib.model.data.repository.document_action

import com.sdk.getidlib.model.data.cache.runtime.DocumentActionState

interface DocumentActionRepository {

    fun getDocumentActionState(): DocumentActionState

}
