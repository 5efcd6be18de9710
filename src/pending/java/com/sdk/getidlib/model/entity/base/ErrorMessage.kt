package com.sdk.getidlib.model.entity.base

import mt.b_2

/**
 * Both fields are optional, so handlers must cope with a null name or message.
 */
internal data class ErrorMessage(
    @b_2("name")
    var name: String? = null,
    @b_2("message")
    var message: String? = null
)
