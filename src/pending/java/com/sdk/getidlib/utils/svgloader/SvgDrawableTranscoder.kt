/*
 * Converts a decoded Svg resource into a PictureDrawable by rendering it to a Picture.
 */
package com.sdk.getidlib.utils.svgloader

import android.graphics.drawable.PictureDrawable
import resource.SimpleResource
import transcode.ResourceTranscoder
import svg.Svg
import load.Options
import engine.Resource

class SvgDrawableTranscoder : ResourceTranscoder<Svg, PictureDrawable> {
    override fun transcode(toTranscode: Resource<Svg>, options: Options): Resource<PictureDrawable> {
        val svg = toTranscode.get()
        // Rendering uses the root size, which the decoder may have overwritten with the requested
        // width and height.
        val picture = svg.renderToPicture()
        val drawable = PictureDrawable(picture)
        return SimpleResource(drawable)
    }
}
