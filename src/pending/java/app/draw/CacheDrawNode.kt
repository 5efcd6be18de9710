/*
 * Runs onDraw on the first draw after an invalidation and keeps the block it defines in the shared
 * DrawCache. Later draws replay that block until a layout, measure, placement, density or reset
 * callback invalidates it.
 */
package app.draw

import app.mapping.EventTypeMapper
import app.node.ContentDrawScope
import app.node.DrawModifierNode
import app.node.DrawScopeContext
import app.node.NodeChainUtils
import app.ui.ModifierNode
import app.unit.Density
import app.unit.LayoutDirection

class CacheDrawNode(
    val cache: DrawCache,
    var onDraw: DrawCache.() -> Unit,
) : ModifierNode(), DrawModifierNode, DrawCacheOwner, DrawScopeContext {

    var drawn = false

    override fun onLayoutChanged() {
        invalidate()
    }

    override fun ContentDrawScope.draw() {
        if (!drawn) {
            cache.drawResult = null
            // Reads made inside onDraw are observed through NodeChainUtils. The old result is
            // cleared first so that a stale one cannot pass the check below.
            NodeChainUtils.observeReads(this@CacheDrawNode) {
                onDraw(cache)
            }
            // onDraw must call defineDraw, or this throws IllegalStateException and drawn stays
            // false.
            checkNotNull(cache.drawResult) { "DrawResult not defined, did you forget to call onDraw?" }
            drawn = true
        }
        @Suppress("UNCHECKED_CAST")
        (cache.drawResult!!.value as (ContentDrawScope) -> Unit).invoke(this)
    }

    init {
        // Makes the cache read its density and font scale from this node's layout node.
        cache.fallback = this
    }

    override val density: Density
        get() = NodeChainUtils.requireLayoutNode(this).density

    override val layoutDirection: LayoutDirection
        get() = NodeChainUtils.requireLayoutNode(this).layoutDirection

    override val size: Long
        get() = EventTypeMapper.toSize(NodeChainUtils.requireCoordinator(this, 128).size)

    override fun onAttach() {
    }

    override fun onMeasureResultChanged() {
        invalidate()
    }

    override fun onPlaced() {
        invalidate()
    }

    /**
     * Clears both the flag and the stored result, then asks for a redraw, so the next draw runs
     * onDraw again.
     */
    fun invalidate() {
        drawn = false
        cache.drawResult = null
        NodeChainUtils.invalidateDraw(this)
    }

    override fun onDensityChange() {
        invalidate()
    }

    override fun onReset() {
        invalidate()
    }
}
