/*
 * Header for a named game group; because this is a data class, equality compares every field,
 * including the random uuid.
 */
package be.evvaria.meridianbet.core.modelui

import java.util.UUID

data class GroupGameHeaderUI(
    override val groupName: String,
    var eventId: Long,
    val isNew: Boolean,
    val templatesIds: List<Long>,
    val displayOrder: Int? = null,
    var uuid: String? = UUID.randomUUID().toString()
) : GroupGameHeaderModelUI(groupName) {
    override fun eq(other: GroupGameHeaderModelUI): Boolean {
        return other is GroupGameHeaderUI &&
                this == other
    }

    /**
     * A new uuid makes this header unequal to any earlier copy with otherwise identical fields.
     */
    fun setRandomUuId() {
        uuid = UUID.randomUUID().toString()
    }
}
