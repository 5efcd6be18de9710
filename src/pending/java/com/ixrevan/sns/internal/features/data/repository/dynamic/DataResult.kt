/*
 * Holds the outcome of a data load as Empty with no value, Success with a possibly null value, or
 * Failure with a throwable and the last known value. The accessors read across these states, and
 * the companion builds Success and Failure instances.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

sealed class DataResult<out T> {

    class Empty<T> : DataResult<T>()

    data class Success<T> constructor(val value: T?) : DataResult<T>()

    /**
     * A Failure still yields its lastValue here, so stale data stays readable after an error.
     */
    fun getValueOrNull(): T? = when (this) {
        is Success -> value
        is Failure -> lastValue
        is Empty -> null
    }

    /**
     * True only for a Failure, whether or not it holds a lastValue.
     */
    fun isFailure(): Boolean = this is Failure

    open fun getExceptionOrNull(): Throwable? {
        return when (this) {
            is Failure -> throwable
            else -> null
        }
    }

    fun getSuccessValue(): T? {
        return when (this) {
            is Success -> value
            is Empty -> null
            else -> null
        }
    }

    /**
     * For a Failure this throws the stored throwable. For Empty, or a Success holding null,
     * checkNotNull throws IllegalStateException.
     */
    fun getOrThrow(): T {
        when (this) {
            is Failure -> throw throwable
            else -> return checkNotNull(this.getValueOrNull())
        }
    }

    data class Failure<T> constructor(val throwable: Throwable, val lastValue: T?) : DataResult<T>() {
        override fun getExceptionOrNull(): Throwable = throwable
    }

    companion object {
        fun <T> failure(
            value: T?,
            throwable: Throwable
        ): Failure<T> {
            return Failure(throwable, value)
        }

        @JvmName("success")
        fun <T> success(value: T?): Success<T> = Success(value)
    }

}
