package app.callbacks

import e3.a1_2
import j4.m_2

class ListBindingAction(val binder: m_2, val items: List<*>, val kind: Int) : (Any?) -> Unit {
    /**
     * p1 must be the scope type the binder expects; other values throw.
     */
    override fun invoke(p1: Any?) {
        // Every kind hands the scope and the items to the same call.
        when (kind) {
            0 -> binder.e(p1 as a1_2, items)
            else -> binder.e(p1 as a1_2, items)
        }
    }
}
