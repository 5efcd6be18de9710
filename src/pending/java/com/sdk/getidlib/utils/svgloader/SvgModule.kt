/*
 * Glide app module that wires SVG support into the registry. Input streams are decoded to Svg by
 * SvgDecoder, and Svg is transcoded to PictureDrawable by SvgDrawableTranscoder.
 */
package com.sdk.getidlib.utils.svgloader

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import svg.Svg
import module.AppGlideModule
import java.io.InputStream

class SvgModule : AppGlideModule() {
    fun isManifestParsingEnabled() =
        true

    fun applyOptions(context: Context, builder: GlideBuilder) {
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Lets Glide turn a decoded Svg into a PictureDrawable when a PictureDrawable is
        // requested.
        registry.register(Svg::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
        // Appended, so it comes after decoders already registered in that bucket.
        registry.append("legacy_append", InputStream::class.java, Svg::class.java, SvgDecoder())
    }
}
