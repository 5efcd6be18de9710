/*
 * Enumerates five flow screen position states; no behaviour attached here.
 */
package com.sdk.getidlib.model.app.flow

enum class FlowScreenPositionState {
    NOT_INITIALIZED, EMPTY_FLOW, CURRENT_LAST, NEXT_LAST, NEXT_IS_NOT_LAST
}
