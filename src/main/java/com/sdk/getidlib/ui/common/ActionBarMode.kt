/*
 * Lists five action bar modes as bare constants with no attached data.
 */
package com.sdk.getidlib.ui.common

enum class ActionBarMode {
    HIDE, BACK, PLUS, DONE, GONE
}
