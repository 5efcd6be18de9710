/*
 * Runs one of several behaviours from a single invoke, chosen by kind. Kinds 0 and 1 report
 * whether the current thread's name starts with one of two Firebase thread prefixes, and kind 2
 * whether the caller is off the main looper. Kind 3 builds a b_2 for the receiver View on newer
 * SDKs. Any other kind treats the receiver as a g_2 and pushes t_2 states to the e_2 nodes it has
 * queued. Kinds 3 and above cast the receiver unchecked, so it must match the kind.
 */
package app.interop

import android.os.Build
import android.os.Looper
import android.view.View

import androidx.core.app.h_2

import a5.c_2
import d3.a_2
import g3.a2_2
import g3.f_2
import g3.h0_2
import h2.o_2
import k3.b_2

import kotlin.jvm.internal.r_2

import m2.e_2
import m2.g_2
import m2.t_2

/**
 * One invokable shared by several function references; [kind] selects the one that runs.
 */
class DispatchingLambda(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : r_2(arity, flags, owner, receiver, name, signature), () -> Any? {

    /**
     * Always returns a value: a Boolean for kinds 0 to 2, a b_2 or null for kind 3, and Unit for
     * the rest.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> return Thread.currentThread().name.startsWith("Firebase Background Thread #")
            1 -> return Thread.currentThread().name.startsWith("Firebase Blocking Thread #")
            // isCurrentThread is true on the main thread, so the negation yields true for
            // background callers.
            2 -> return !Looper.getMainLooper().isCurrentThread
            3 -> {
                val view = receiver as View
                val sdk = Build.VERSION.SDK_INT
                // On API 30 and above, c_2.g runs first. Below API 29, or when h_2.e returns null,
                // the result is null.
                if (sdk >= 30) {
                    c_2.g(view)
                }
                if (sdk >= 29) {
                    val session = h_2.e(view)
                    if (session != null) {
                        return b_2(session, view)
                    }
                }
                return null
            }
            else -> {
                val manager = receiver as g_2
                val focusTargets = manager.c
                val eventNodes = manager.d
                val owner = manager.a
                val activeTarget = owner.h
                // With no h on the owner, every queued e_2 is set to Inactive.
                if (activeTarget == null) {
                    eventNodes.forEach { (it as e_2).g0(t_2.Inactive) }
                } else if (activeTarget.q) {
                    if (focusTargets.contains(activeTarget)) {
                        activeTarget.N0()
                    }
                    // The state is read once and given only to the nodes that qualify for it.
                    val state = activeTarget.M0()
                    if (!activeTarget.d.q) {
                        a_2.b("visitAncestors called on an unattached node")
                    }
                    // Walk the ancestors; only the nearest focus target passes its own state on
                    var node: o_2? = activeTarget.d
                    var layoutNode: h0_2? = f_2.w(activeTarget)
                    var focusTargetCount = 0
                    while (layoutNode != null) {
                        // A layout node whose chain head has no bits in common with 0x1400 is
                        // skipped whole.
                        if (((layoutNode.H.g as o_2).g and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.f
                                if ((kindSet and 0x1400) != 0) {
                                    // For example, if the first node carries 0x400, the count
                                    // becomes 1 and a queued e_2 there receives state. After the
                                    // next 0x400 ancestor the count is 2, so later queued e_2
                                    // nodes get ActiveParent.
                                    if ((kindSet and 0x400) != 0) {
                                        focusTargetCount++
                                    }
                                    if (node is e_2 && eventNodes.contains(node)) {
                                        if (focusTargetCount <= 1) {
                                            node.g0(state)
                                        } else {
                                            node.g0(t_2.ActiveParent)
                                        }
                                        // Removal means each e_2 is set once, and the loop after
                                        // the walk marks only those never reached as Inactive.
                                        eventNodes.remove(node)
                                    }
                                }
                                node = node.h
                            }
                        }
                        // Climbs to the parent through u(). A parent without a chain sets node to
                        // null, and no parent ends the walk.
                        layoutNode = layoutNode.u()
                        val chain = layoutNode?.H
                        node = if (chain != null) chain.f as a2_2 else null
                    }
                    eventNodes.forEach { (it as e_2).g0(t_2.Inactive) }
                }
                // owner.d() runs when there is no h or owner.c reports Inactive.
                if (owner.h == null || owner.c.M0() == t_2.Inactive) {
                    owner.d()
                }
                // Both collections are emptied and e is reset, so the next run starts with nothing
                // queued.
                focusTargets.clear()
                eventNodes.clear()
                manager.e = false
                return Unit
            }
        }
    }
}
