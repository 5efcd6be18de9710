/*
 * Describes a named flow step; only isActive can change after construction, and it starts false.
 */
package com.sdk.getidlib.model.app.navigation

class ScreenFlowItem(
    val name: String,
    var isActive:Boolean = false,
    val hasSubPref:Boolean = false,
    val formTitle:String? = null
)
