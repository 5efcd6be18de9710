/*
 * Holds the draw block from the latest defineDraw call and reads density from its fallback. The
 * fallback is NoOpDrawCacheOwner until a CacheDrawNode sets itself.
 */
package app.draw

import app.holder.LazyHolder
import app.node.ContentDrawScope
import app.unit.Density

class DrawCache : Density {
    var drawResult: LazyHolder? = null

    var fallback: DrawCacheOwner = NoOpDrawCacheOwner

    /**
     * A later call replaces drawResult, so the last block defined wins.
     */
    fun defineDraw(block: ContentDrawScope.() -> Unit): LazyHolder {
        // The holder keeps the block that is run on every draw.
        return LazyHolder(12, false).also {
            it.value = block
            drawResult = it
        }
    }

    override val density: Float
        get() = fallback.density.density

    override val fontScale: Float
        get() = fallback.density.fontScale
}
