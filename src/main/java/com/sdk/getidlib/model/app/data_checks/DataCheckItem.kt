/*
 * Describes one data check by type, title, order, processing state and status, and narrows
 * equality to processingState and status only.
 */
package com.sdk.getidlib.model.app.data_checks

import com.sdk.getidlib.helpers.getEmpty

class DataCheckItem(
    var type: String?  = String.getEmpty(),
    var title: String? = String.getEmpty(),

    var order:Int? = null,

    var processingState: String? = String.getEmpty(),
    var status: String? = String.getEmpty(),
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataCheckItem) return false
        // Type, title and order are ignored, so two checks with different titles but the same
        // state and status compare equal and collapse to one entry in a Set.
        return processingState == other.processingState && status == other.status
    }

    override fun hashCode(): Int {
        // Hash uses only processingState and status, the same fields that equals compares.
        return 31 * processingState.hashCode() + status.hashCode()
    }

    override fun toString(): String {
        return "DataCheckItem String (type=$type, title=$title, order=$order, processingState=$processingState, status=$status)"
    }
}
