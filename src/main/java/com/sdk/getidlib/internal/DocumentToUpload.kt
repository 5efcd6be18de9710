/*
 * Document upload shapes: front bytes alone, front and back bytes, or one side's bytes with the
 * other side given as a String ID.
 */
package com.sdk.getidlib.internal

sealed class DocumentToUpload {
    sealed class Front(val front: ByteArray) : DocumentToUpload()
    sealed class FrontBack(val front: ByteArray, val back: ByteArray) : DocumentToUpload()
    sealed class FrontIdBack(val frontId: String, val back: ByteArray) : DocumentToUpload()
    sealed class FrontBackId(val front: ByteArray, val backId: String) : DocumentToUpload()
}
