/*
 * Packs many small no-argument callbacks into one function object: invoke switches on index and
 * treats target as whatever type that case needs. Most cases cast target to a provider, call it
 * and return the result cast to ViewModelStoreOwner; indexes 2, 4, 6 and 18 do this through a
 * nested DispatchingFunction0, and indexes 1, 3, 5 and 17 return target itself. The other cases
 * run a screen action, move focus to the first focus target under a layout node, advance a
 * counter, check a preferences file name, or store a new data store holder. A target of the wrong
 * type for its index fails with ClassCastException only when invoked.
 */
package app.core.providers

import androidx.lifecycle.ViewModelStoreOwner
import d3.Preconditions
import d4.BufferWriter
import app.core.delegates.ComposeHelpers
import g3.DelegatingNode
import h2.ModifierNode
import h3.CoroutineSupervisorScope
import h3.PreferenceDataStore
import java.io.File
import kotlin.jvm.internal.Lambda
import m2.FocusRequestCallback
import m2.FocusTargetNode
import m2.FocusTraversal
import o10.FileProvider2
import s0.StrategyDataHolder
import app.payments.ui.AddBankAccountFragment
import app.payments.ui.ChooseBankBottomSheet
import app.payments.ui.ChooseBankSheet
import app.ui.tasks.LayoutNode
import app.ui.tasks.ScreenState
import app.leftmenu.OwnerProducer
import app.leftmenu.OwnerSupplier
import u2.MeasureState
import app.ui.cards.DeleteCardDialog
import v0.AddFavouriteContinuation
import v1.NodeVector
import app.limits.ui.ActivityProvider2
import app.limits.ui.FragmentProvider
import app.limits.ui.FragmentProvider2
import app.limits.ui.FragmentProviderLambda
import app.limits.ui.FragmentProviderLambda2

// Shared no-argument callback; index picks what is done with target
class DispatchingFunction0(@JvmField val target: Any, @JvmField val index: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Returns a ViewModelStoreOwner, the target, true, a focus result or Unit, depending on index.
     */
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                return (target as FragmentOwnerProducer).invoke() as ViewModelStoreOwner
            }
            1 -> {
                // Indexes 1, 3, 5 and 17 return target unchanged once the cast has checked its
                // type.
                return target as ChooseBankSheet
            }
            2 -> {
                // The owner comes from whatever the inner function's own index yields. For
                // example, an inner index 0 resolves through a FragmentOwnerProducer.
                return (target as DispatchingFunction0).invoke() as ViewModelStoreOwner
            }
            3 -> {
                return target as ChooseBankBottomSheet
            }
            4 -> {
                return (target as DispatchingFunction0).invoke() as ViewModelStoreOwner
            }
            5 -> {
                return target as AddBankAccountFragment
            }
            6 -> {
                return (target as DispatchingFunction0).invoke() as ViewModelStoreOwner
            }
            7 -> {
                (target as ScreenState).action.invoke()
                // Returns true whatever the action did, so the caller always sees the call as
                // handled.
                return true
            }
            8 -> {
                // Asks the first focus target owned by this layout node for focus and returns
                // whether that worked, or false if none exists. The node's own delegate chain is
                // tried first; the child search below runs only when that gives nothing.
                val requester: ModifierNode = target as LayoutNode
                val callback = FocusRequestCallback.INSTANCE
                var current: ModifierNode? = requester.node
                // Collects delegates when a delegating node has more than one matching delegate,
                // so that each is visited later.
                var pending: NodeVector<ModifierNode?>? = null
                // 0x400 marks focus target nodes in the kind sets
                while (true) {
                    var result = false
                    // Reached when the node's own chain gives no target, that is, when the pending
                    // pop returns null.
                    if (current == null) {
                        if (!requester.node.isAttached) {
                            Preconditions.throwIllegalState("visitChildren called on an unattached node")
                        }
                        // Depth-first stack of nodes still to visit, with initial room for 16. It
                        // starts with the root's first child, or with the root's children when
                        // that child is null.
                        val stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                        val root = requester.node
                        val firstChild = root.child
                        if (firstChild == null) {
                            ComposeHelpers.addChildren(stack, root)
                        } else {
                            stack.add(firstChild)
                        }
                        children@ while (true) {
                            var size = stack.size
                            // An empty stack ends the search with result still false.
                            if (size == 0) {
                                break
                            }
                            size--
                            val removed = stack.removeAt(size) as ModifierNode
                            // A popped node whose aggregate kind set lacks the bit is not examined
                            // itself; its children are pushed instead.
                            if ((removed.aggregateChildKindSet and 0x400) == 0) {
                                ComposeHelpers.addChildren(stack, removed)
                                continue
                            }
                            var node: ModifierNode? = removed
                            // Walks down the child chain from the popped node to the first node
                            // carrying the bit; reaching null moves on to the next stack entry.
                            chain@ while (true) {
                                if (node == null) {
                                    continue@children
                                }
                                if ((node.kindSet and 0x400) != 0) {
                                    var branches: NodeVector<ModifierNode?>? = null
                                    while (node != null) {
                                        if (node is FocusTargetNode) {
                                            // A focus target that can take focus requests it
                                            // directly; otherwise the request goes through
                                            // FocusTraversal.enterChild with the same direction
                                            // value and callback.
                                            result = if (node.fetchFocusProperties().canFocus) {
                                                node.requestFocus(7)
                                            } else {
                                                FocusTraversal.enterChild(node, 7, callback)
                                            }
                                            // Only the first target found is tried: break@chain
                                            // leads to the break after this loop, which leaves the
                                            // stack loop with this result.
                                            break@chain
                                        }
                                        if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                                            var delegate = node.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    // A single matching delegate is followed in place. A
                                                    // second match moves the first one and every later
                                                    // one onto branches, which are then popped one at a
                                                    // time.
                                                    if (++count == 1) {
                                                        node = delegate
                                                    } else {
                                                        if (branches == null) {
                                                            branches = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                        }
                                                        if (node != null) {
                                                            branches.add(node)
                                                            node = null
                                                        }
                                                        branches.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            // When count is 1, node already points at the lone
                                            // delegate, so the loop checks it again; otherwise the
                                            // next node comes from branches.
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        node = ComposeHelpers.pop(branches)
                                    }
                                    // This chain held no focus target, so the search resumes with
                                    // the next stack entry.
                                    continue@children
                                }
                                node = node.child
                            }
                            break
                        }
                    } else {
                        if (current !is FocusTargetNode) {
                            var count = 0
                            // Resolves delegates the same way as the child search, here applied to
                            // the requester's own node before any child is visited.
                            if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                var delegate = current.delegate
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (pending == null) {
                                                pending = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (current != null) {
                                                pending.add(current)
                                                current = null
                                            }
                                            pending.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // A node that is not delegating, or has no matching delegate, moves on
                            // to the next pending entry; a null result falls through to the child
                            // search.
                            current = ComposeHelpers.pop(pending)
                            continue
                        }
                        result = if (current.fetchFocusProperties().canFocus) {
                            current.requestFocus(7)
                        } else {
                            FocusTraversal.enterChild(current, 7, callback)
                        }
                    }
                    // Reached after either path; result stays false when no target was found.
                    return result
                }
            }
            9 -> {
                // Indexes 9 to 14 and 20 to 28 differ only in the provider type they cast to; for
                // example, 9 and 10 behave the same.
                return (target as OwnerProducer).invoke() as ViewModelStoreOwner
            }
            10 -> {
                return (target as OwnerProducer).invoke() as ViewModelStoreOwner
            }
            11 -> {
                return (target as OwnerProducer).invoke() as ViewModelStoreOwner
            }
            12 -> {
                return (target as OwnerSupplier).invoke() as ViewModelStoreOwner
            }
            13 -> {
                return (target as OwnerSupplier).invoke() as ViewModelStoreOwner
            }
            14 -> {
                return (target as OwnerSupplier).invoke() as ViewModelStoreOwner
            }
            15 -> {
                val g = target as MeasureState
                val index = g.index
                val counter = g.counter
                // Advances the counter only while it still equals this state's index. Example:
                // index 3 with counter 3 moves it to 4, and a repeated call then sees 4 and leaves
                // it, so each index bumps it at most once.
                if (index == counter.get()) {
                    counter.set(counter.get() + 1)
                }
                return Unit
            }
            16 -> {
                val f = target as FileProvider2
                val file = f.invoke() as File
                // File.extension is the text after the last dot. So "user.preferences_pb" passes
                // and its absolute file is returned, while "user.pb" throws IllegalStateException.
                return if (file.extension == "preferences_pb") file.absoluteFile else throw IllegalStateException("File extension for file: $file does not match required extension for Preferences file: preferences_pb")
            }
            17 -> {
                return target as DeleteCardDialog
            }
            18 -> {
                return (target as DispatchingFunction0).invoke() as ViewModelStoreOwner
            }
            19 -> {
                val g = target as AddFavouriteContinuation
                // Reads the BufferWriter that currentValueOf returns for this node at call time
                // and wraps it in a new PreferenceDataStore. The holder stored in slot replaces
                // any earlier one on each call.
                val writer = ComposeHelpers.currentValueOf(g, CoroutineSupervisorScope.local) as BufferWriter
                val slot = g.slot
                val store = PreferenceDataStore(writer)
                slot.value = StrategyDataHolder(store)
                return Unit
            }
            20 -> {
                return (target as ActivityProvider2).invoke() as ViewModelStoreOwner
            }
            21 -> {
                return (target as ActivityProvider2).invoke() as ViewModelStoreOwner
            }
            22 -> {
                return (target as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            }
            23 -> {
                return (target as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            }
            24 -> {
                return (target as FragmentProviderLambda2).invoke() as ViewModelStoreOwner
            }
            25 -> {
                return (target as FragmentProviderLambda2).invoke() as ViewModelStoreOwner
            }
            26 -> {
                return (target as FragmentProvider).invoke() as ViewModelStoreOwner
            }
            27 -> {
                return (target as FragmentProvider).invoke() as ViewModelStoreOwner
            }
            28 -> {
                return (target as FragmentProvider2).invoke() as ViewModelStoreOwner
            }
            else -> {
                // Any index not listed above, negative ones included, is handled like 28.
                return (target as FragmentProvider2).invoke() as ViewModelStoreOwner
            }
        }
    }
}
