/*
 * Copy tracker that always reports shared; addCopy does nothing and removeCopy always returns
 * true.
 */
package de.zalvenex.kotlinx.io

object AlwaysSharedCopyTracker : SegmentCopyTracker() {
    override val shared: Boolean
        get() = true

    override fun addCopy() = Unit

    override fun removeCopy(): Boolean = true
}
