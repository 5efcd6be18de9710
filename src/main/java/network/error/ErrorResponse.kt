/*
 * Models a Gson-deserialized error body, with each private field bound to its JSON key and read
 * through a plain getter. getErrorText builds user-facing text. It prefers the joined
 * errorMessages or errors lists, and falls back to resolving an error code through NameResolver
 * only when both lists are absent. copyWithErrors rebuilds an instance that differs only in
 * errors.
 */
package network.error

import android.content.Context
import app.core.model.ApiError
import app.format.NameResolver
import be.evvaria.meridianbet.common.R
import com.google.gson.annotations.SerializedName

/**
 * Names the same type, so values move between the two names without conversion.
 */
typealias ErrorResponse2 = ErrorResponse

data class ErrorResponse constructor(
    @SerializedName("error")
    private val error: String? = null,
    @SerializedName("error_description")
    private val errorDescription: String? = null,
    @SerializedName("errorCode")
    private val errorCode: String? = null,
    @SerializedName("parameters")
    private val parameters: ArrayList<String>? = null,
    @SerializedName("errorMessages")
    private val errorMessages: ArrayList<String>? = null,
    @SerializedName("activationMethod")
    private val activationMethod: String? = null,
    @SerializedName("errors")
    private val errors: ArrayList<String>? = null,
    @SerializedName("payload")
    private val payload: MutableList<HashMap<String, String>>? = null,
    @SerializedName("message")
    private val message: String? = null
) {
    fun getActivationMethod(): String? {
        return activationMethod
    }

    fun getError(): String? {
        return error
    }

    fun getErrorCode(): String? {
        return errorCode
    }

    fun getErrorMessages(): ArrayList<String>? {
        return errorMessages
    }

    fun getErrors(): ArrayList<String>? {
        return errors
    }

    /**
     * The code-based fallback reads errorCode from apiError.errorResponse, not from this instance.
     * When that code is null, the text comes from the error_unknown string resource.
     */
    fun getErrorText(context: Context, apiError: ApiError): String {
        return if (getErrorMessagesOrEmpty() != null) {
            getErrorMessagesOrEmpty() ?: ""
        } else {
            // Each branch passes its text through resolveAlias once.
                when (apiError.errorResponse.errorCode) {
                    "CASH_OUT_NOT_ALLOWED" -> NameResolver.resolveAlias("CASH_OUT_NOT_ALLOWED")
                    "CASH_OUT_AMOUNT_CHANGED" -> NameResolver.resolveAlias("CASH_OUT_AMOUNT_CHANGED")
                    else -> apiError.errorResponse.errorCode?.let { NameResolver.resolveAlias(it) }
                        ?: NameResolver.resolveResourceName(
                            R.string.error_unknown,
                            context
                        )
                }
        }
    }

    fun getErrorMessagesOrEmpty(): String? {
        // errorMessages takes priority over errors. Null is returned only when both lists are null
        // or empty, and getErrorText tests for that null to choose its path.
        return when {
            !errorMessages.isNullOrEmpty() -> joinLines(errorMessages)
            !errors.isNullOrEmpty() -> joinLines(errors)
            else -> null
        }
    }

    fun getMessage(): String? {
        return message
    }

    fun getParameters(): ArrayList<String>? {
        return parameters
    }

    fun getPayload(): MutableList<HashMap<String, String>>? {
        return payload
    }

    companion object {
        /**
         * Wraps every line in a leading and a trailing newline, so ["a", "b"] becomes "\na\n\nb\n"
         * with a blank line between entries. An empty list yields an empty string.
         */
        fun joinLines(lines: List<String>): String {
            val sb = StringBuilder()
            for (line in lines) {
                sb.append("\n")
                sb.append(line)
                sb.append("\n")
            }
            return sb.toString()
        }

        /**
         * Copies every field from original except errors, which becomes newErrors (null allowed).
         * The list and payload references are passed through, so both instances share those
         * collections.
         */
        fun copyWithErrors(
            original: ErrorResponse,
            newErrors: ArrayList<String>?
        ): ErrorResponse {
            return ErrorResponse(
                error = original.getError(),
                errorDescription = original.errorDescription,
                errorCode = original.getErrorCode(),
                parameters = original.getParameters(),
                errorMessages = original.getErrorMessages(),
                activationMethod = original.getActivationMethod(),
                errors = newErrors,
                payload = original.getPayload(),
                message = original.getMessage()
            )
        }
    }
}
