package com.sdk.getidlib.utils

import android.content.Context
import android.net.Uri

import java.io.File
import java.io.IOException

/** The file a form's file field takes: the picked content copied into the SDK's cache. */
object FilePath {

    @Throws(IOException::class)
    fun from(context: Context, uri: Uri?): File {
        val input = uri?.let { context.contentResolver.openInputStream(it) } ?: throw IOException("No content at $uri")
        val name = uri.lastPathSegment?.substringAfterLast('/')?.ifEmpty { null } ?: "file"
        val file = File(context.cacheDir, "getid_${System.currentTimeMillis()}_$name")
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }
}
