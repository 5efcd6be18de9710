/*
 * A success result with an optional payload, null by default, and a loading flag, false by
 * default.
 */
package app.result

data class SuccessState(
    @JvmField
    val data: Any? = null,
    val isLoading: Boolean = false,
) : SessionBase()
