package app.limits.ui

import kotlin.jvm.functions.Function0

/**
 * Every type returns the fragment itself, so view models are scoped to this fragment.
 */
class FragmentProvider(
    val owner: SessionDurationLimitsFragment,
    val type: Int
) : Function0<SessionDurationLimitsFragment> {

    override fun invoke(): SessionDurationLimitsFragment {
        // Each branch yields the same owner.
        return when (type) {
            0,
            1 -> owner
            else -> owner
        }
    }
}
