/*
 * Declares callback-based REST calls. GET decodes the answer with a serializer, POST sends JSON or
 * JPEG bytes, and postMultiple sends a batch of upload tasks and reports progress.
 */
package de.zalvenex.library.network

import serializer.TypeSerializer
import java.net.URL
import response.Unit

interface RestCaller {

    fun <ExpectedAnswerT> get(serializer: TypeSerializer<ExpectedAnswerT>, path: String, answerCallback: AnswerCallback<ExpectedAnswerT>)

    fun <ExpectedAnswerT> get(serializer: TypeSerializer<ExpectedAnswerT>, url: URL, answerCallback: AnswerCallback<ExpectedAnswerT>)

    fun post(path: String, json: String, answerCallback: AnswerCallback<Unit>)

    fun post(path: String, jpgContent: ByteArray, answerCallback: AnswerCallback<Unit>)

    /**
     * One callback covers the whole batch: onSuccess carries no value, and failures arrive through
     * the inherited onError.
     */
    fun postMultiple(uploads: List<UploadTask>, postMultipleCallback: PostMultipleCallback)

    interface ErrorCallback {
        fun onError(exception: Exception)
    }

    interface AnswerCallback<ExpectedAnswerT>: ErrorCallback {
        fun onSuccess(answer: ExpectedAnswerT)
    }

    interface PostMultipleCallback: ErrorCallback {
        fun onSuccess()

        fun onProgressChanged(newProgress: Int)

    }

}
