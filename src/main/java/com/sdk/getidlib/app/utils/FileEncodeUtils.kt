/*
 * Writes a bitmap to a JPEG file and resizes document images against a 2048-pixel bound; the two
 * methods do not depend on each other.
 */
package com.sdk.getidlib.app.utils

import android.graphics.Bitmap
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class FileEncodeUtils {

    fun getImageFile(fileTitle: String, image: Bitmap): File {
        val finalFile = File(fileTitle)
        val os: OutputStream = BufferedOutputStream(
            FileOutputStream(finalFile)
        )
        // Quality 90; FileOutputStream creates or overwrites the file at the path passed as
        // fileTitle.
        image.compress(Bitmap.CompressFormat.JPEG, 90, os)
        os.close()
        return finalFile
    }

    fun scaleDocumentImage(image: Bitmap): Bitmap {
        val heightMax = 2048
        val widthMax = 2048
        // Only images taller and wider than 2048 are returned as they are. Any other image is
        // scaled so its shorter side becomes 2048, keeping the aspect ratio: 1000 wide by 1500
        // high becomes 2048 by 3072.
        return if (image.height > heightMax && image.width > widthMax) {
            image
        } else {
            // A square image takes this branch and becomes 2048 by 2048.
            if (image.height >= image.width) {
                val resizedWidth = widthMax.toDouble()
                val resizedHeight = image.height.toDouble() / image.width.toDouble() * resizedWidth
                Bitmap.createScaledBitmap(image, resizedWidth.toInt(), resizedHeight.toInt(), false)
            } else {
                val resizedHeight = heightMax.toDouble()
                val resizedWidth = image.width.toDouble() / image.height.toDouble() * resizedHeight
                Bitmap.createScaledBitmap(image, resizedWidth.toInt(), resizedHeight.toInt(), false)
            }
        }
    }
}
