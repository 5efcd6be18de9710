/*
 * Glide request listener for PictureDrawable loads that switches the target view to a software
 * layer once the picture is ready, and back to no layer when loading fails. Both callbacks return
 * false, so Glide still performs its usual handling: showing the resource or the error state.
 */
package com.sdk.getidlib.utils.svgloader

import android.graphics.drawable.PictureDrawable
import android.view.View
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

class SvgSoftwareLayerSetter : RequestListener<PictureDrawable> {
    override fun onResourceReady(
        resource: PictureDrawable,
        model: Any,
        target: Target<PictureDrawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Assumes the target wraps an ImageView; any other Target type makes this cast throw.
        val view = (target as ImageViewTarget<*>).view
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<PictureDrawable>,
        isFirstResource: Boolean
    ): Boolean {
        val view = (target as ImageViewTarget<*>).view
        // Resets the layer type so a view reused after a failed SVG load is not left on a software
        // layer.
        view.setLayerType(View.LAYER_TYPE_NONE, null)
        return false
    }
}
