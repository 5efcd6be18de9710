/*
 * Holds an SDK key and an optional customer id as one AuthInterface credential.
 */
package com.sdk.getidlib.model.app.auth

import com.sdk.getidlib.helpers.getEmpty

class Key(
    val sdkKey: String? = String.getEmpty(),
    val customerId: String? = null,
    ): AuthInterface
