/*
 * Wraps a JWT string as the token form of an AuthInterface credential.
 */
package com.sdk.getidlib.model.app.auth

import com.sdk.getidlib.helpers.getEmpty

class Token(
    val jwt: String? = String.getEmpty(),
): AuthInterface
