/*
 * Supplies one fragment to callers that need a no-argument producer of it.
 */
package app.sport.earlypayout

import functional.Producer
import kotlin.jvm.internal.Lambda

class OwnerByIndex(val owner: BaseFragment4, val index: Int) : Lambda<BaseFragment4>(0), Producer<BaseFragment4> {
    /**
     * Every branch, else included, returns owner, so any index gives the same fragment.
     */
    override operator fun invoke(): BaseFragment4 =
        when (index) {
            0 -> owner
            1 -> owner
            2 -> owner
            3 -> owner
            4 -> owner
            5 -> owner
            6 -> owner
            else -> owner
        }
}
