/*
 * Kinds of file that can be uploaded: JPEG image, MP4 video or PDF.
 */
package com.sdk.getidlib.internal

enum class FileType {
	JPEG_IMAGE,
	MP4_VIDEO,
	PDF
}
