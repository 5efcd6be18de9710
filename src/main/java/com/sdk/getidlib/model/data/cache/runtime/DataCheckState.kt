/*
 * Holds the current data check item; clean swaps in a newly built DataCheckItem rather than
 * changing the existing one.
 */
package com.sdk.getidlib.model.data.cache.runtime

import com.sdk.getidlib.model.app.data_checks.DataCheckItem

class DataCheckState {
    var dataCheckItem: DataCheckItem = defaultDataCheckItem()

    private fun defaultDataCheckItem(): DataCheckItem = DataCheckItem()

    fun clean() {
        dataCheckItem = defaultDataCheckItem()
    }
}
