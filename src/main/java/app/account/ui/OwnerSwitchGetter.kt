package app.account.ui

import kotlin.jvm.internal.Lambda

// Returns the owning fragment for every kind.
class OwnerSwitchGetter(
    val owner: PersonalDetailsFragment,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Every kind, including unknown ones, returns the same fragment.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> owner
        1 -> owner
        2 -> owner
        else -> owner
    }
}
