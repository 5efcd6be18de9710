/*
 * Holds two flags that say whether a personal-details item is visible and editable.
 */
package be.evvaria.meridianbet.core.modelui

class PersonalDetailsItemConfigUI(
    val visible: Boolean,
    val editable: Boolean
)
