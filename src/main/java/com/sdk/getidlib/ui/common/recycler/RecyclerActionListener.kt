/*
 * Row callbacks: fetch a file by position, refresh the data, hide the keyboard.
 */
package com.sdk.getidlib.ui.common.recycler

interface RecyclerActionListener {
    fun getFile(position: Int)
    fun onUpdateData()
    fun onHideKeyboard()
}
