/*
 * Bitmap helpers plus SVG asset loading with theme recolouring. loadSvg reads a text asset and
 * hands it to updateDesignColor. That function swaps fixed hex colour literals for rgb() strings
 * that getRgb derives from the current theme's accent and success colours. The Bitmap extensions
 * rotate, mirror and scale by building new bitmaps through Bitmap.createBitmap or
 * createScaledBitmap. getImage decodes a file path.
 */
package com.sdk.getidlib.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.utils.ColorUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class BitmapUtil {
    companion object {
        /**
         * Each channel of the parsed colour is multiplied as a Double, so the text keeps decimals.
         * For example, a red of 255 with coef 0.9 gives 229.5, and with coef 1.0 gives 255.0.
         */
        private fun getRgb(hex: String, coef: Double): String {
            val parsed = ColorUtils.parse(hex)
            return "rgb(${(Color.red(parsed) * coef)},${(Color.green(parsed) * coef)},${
                (Color.blue(parsed) * coef)
            })"
        }

        /**
         * String.replace is case-sensitive, so only these exact uppercase literals are recoloured.
         * The theme is read again on every call, and two of the literals map to the same 0.4
         * shade.
         */
        private fun updateDesignColor(svg: String): String {
            return svg.replace("#9C77E0", getRgb(ThemeInstance.theme.accentColor, 0.9))
                .replace("#4C3B82", getRgb(ThemeInstance.theme.accentColor, 0.5))
                .replace("#30295E", getRgb(ThemeInstance.theme.accentColor, 0.4))
                .replace("#1C1341", getRgb(ThemeInstance.theme.accentColor, 0.4))
                .replace("#47DAAE",getRgb(ThemeInstance.theme.successColor, 1.0))
        }

        fun Bitmap.rotate(degrees: Float): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(degrees)
            // With filtering on, rotating by an angle that is not a multiple of 90 gives a larger
            // output that holds the rotated corners.
            return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
        }

        fun Bitmap.mirrorImage(): Bitmap {
            val matrix = Matrix()
            // A negative x scale flips horizontally, and createBitmap shifts the flipped result
            // back into positive coordinates.
            matrix.preScale(-1f, 1f)

            return Bitmap.createBitmap(
                this, 0, 0, width, height, matrix, true
            )
        }

        fun getImage(path: String?): Bitmap? {
            // A null or empty path returns null without touching the file system. decodeFile
            // itself returns null when the file cannot be decoded.
            return if (path.isNullOrEmpty()) null else BitmapFactory.decodeFile(path)
        }

        fun Bitmap.scale(): Bitmap {
            // Width is fixed at 400 and height keeps the aspect ratio. For example, 800x600
            // becomes 400x300 and 600x900 becomes 400x600. Filtering is off.
            return Bitmap.createScaledBitmap(
                this, 400, (height / width.toDouble() * 400).toInt(), false
            )
        }

        fun loadSvg(name: String, context: Context): String? {
            return try {
                val br = BufferedReader(InputStreamReader(context.assets.open(name)))
                val svg = StringBuffer()
                var line: String?
                while (br.readLine().also { line = it } != null) {
                    svg.append(line)
                    // Each line gets a newline again, so the text always ends with one, even if
                    // the asset did not.
                    svg.append('\n')
                }
                br.close()
                updateDesignColor(svg.toString())
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
    }
}
