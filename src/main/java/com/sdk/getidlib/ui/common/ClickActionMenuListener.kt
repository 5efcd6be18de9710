/*
 * One-method callback for a press on an action menu item.
 */
package com.sdk.getidlib.ui.common

interface ClickActionMenuListener {
    fun onActionMenuPressed()
}
