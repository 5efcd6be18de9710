/*
 * Root error type; flow failures extend the abstract FlowError subclass.
 */
package com.sdk.getidlib.internal

sealed class GetIDError {
    abstract class FlowError: GetIDError()
}
