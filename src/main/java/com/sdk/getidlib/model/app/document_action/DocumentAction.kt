/*
 * Holds a mutable action type string, empty by default, returned by getActionType.
 */
package com.sdk.getidlib.model.app.document_action

import com.sdk.getidlib.helpers.getEmpty

internal class DocumentAction(
    var documentActionType: String = String.getEmpty()
) {

    fun getActionType() = documentActionType

}
