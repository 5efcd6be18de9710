/*
 * A menu entry for one category; both the id and the name may be null.
 */
package be.evvaria.meridianbet.core.modelui

data class MenuCategory(val categoryID: Int?, val categoryName: String?): MenuUI()
