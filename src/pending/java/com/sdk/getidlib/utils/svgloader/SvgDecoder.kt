/*
 * Decodes an input stream into an Svg resource for the image-loading pipeline. When the requested
 * width or height is a real size, it overwrites that dimension on the document root. SVG parse
 * errors are rethrown as IOException.
 */
package com.sdk.getidlib.utils.svgloader

import resource.SimpleResource
import java.io.IOException
import java.io.InputStream
import svg.Svg
import svg.SvgLength
import svg.SvgParseException
import load.Options
import load.ResourceDecoder
import engine.Resource

class SvgDecoder : ResourceDecoder<InputStream, Svg> {
    /**
     * Accepts every stream, so any stream routed here is parsed as SVG.
     */
    override fun handles(source: InputStream, options: Options) =
        true

    @Throws(IOException::class)
    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<Svg> {
        try {
            val svg = Svg.load(source)
            // Int.MIN_VALUE keeps the document's own size
            if (width != Int.MIN_VALUE) {
                // A parsed document with no root is rejected. This IllegalArgumentException is not
                // caught below, so it escapes unwrapped.
                val root = svg.root ?: throw IllegalArgumentException("SVG document is empty")
                root.width = SvgLength(width.toFloat())
            }
            if (height != Int.MIN_VALUE) {
                val root = svg.root ?: throw IllegalArgumentException("SVG document is empty")
                root.height = SvgLength(height.toFloat())
            }
            return SimpleResource(svg)
        } catch (ex: SvgParseException) {
            // Only SvgParseException is wrapped; the original stays as the cause.
            throw IOException("Cannot load SVG from stream", ex)
        }
    }
}
