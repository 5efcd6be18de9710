/*
 * Named HTTP status codes for a successful response and for rejected input.
 */
package com.sdk.getidlib.model.data.network.common

internal object StatusType {

    const val OK = 200
    const val INVALID_INPUT_DATA = 400

}
