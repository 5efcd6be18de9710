package be.evvaria.meridianbet.core.modelui

/**
 * One row of the my-account menu; id is the screen the row opens (the adapter picks its label
 * from it).
 */
data class MyAccountRowUI(
    val id: Int
)
