/*
 * Provides a draw modifier node bound to a lazy-layout item animator. On each draw it checks the
 * animator's item list before drawing the content. Detaching calls the animator's d method.
 */
package app.casino.ui

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator

import g3.ContentDrawScope
import g3.DrawModifierNode

import h2.ModifierNode

class DisappearingItemsNode(var animator: LazyLayoutItemAnimator<*>) : ModifierNode(),
    DrawModifierNode {
    /**
     * With an empty list, the content is drawn directly. A non-empty list passes its first item to
     * a helper and then throws.
     */
    override fun ContentDrawScope.draw() {
        val items = animator.h
        if (items.size > 0) {
            androidx.lifecycle.i.w(items[0])
            throw NullPointerException()
        }
        drawContent()
    }

    override fun onAttach() {
    }

    override fun onDetach() {
        animator.d()
    }

    /**
     * Equality and the hash both depend only on the animator, so two nodes sharing one animator
     * are interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DisappearingItemsNode) {
            return false
        }
        if (animator != other.animator) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsNode(animator=" + animator + ")"
    }
}
