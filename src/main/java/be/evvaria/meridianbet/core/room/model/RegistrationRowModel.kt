/*
 * Describes one registration form field and its validation settings, possibly nesting child rows.
 */
package be.evvaria.meridianbet.core.room.model

/**
 * displayOrder has no default, so every construction must pass it.
 */
class RegistrationRowModel(
        var id: String = "",
        var visible: Boolean = false,
        var required: Boolean = false,
        var unique: Boolean = false,
        var canBeUsedForLogin: Boolean = false,
        var displayOrder: Int,
        var innerList: List<RegistrationRowModel> = listOf(),
        val positionIndex: Int? = null,
        var page: Int = 0,
        var regex: String = "",
        val rule: String? = null,
        val forbiddenDomain: List<String> = listOf()
)
