/*
 * Which document page a capture step expects to receive.
 */
package com.sdk.getidlib.internal

enum class ExpectedPageType {
    FRONT, BACK, SINGLE, FRONT_OR_SINGLE
}
