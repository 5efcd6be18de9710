/*
 * Two bare constants naming icon modes for a custom menu item.
 */
package com.sdk.getidlib.ui.common

enum class CustomMenuIconMode {
    PLUS, DONE
}
