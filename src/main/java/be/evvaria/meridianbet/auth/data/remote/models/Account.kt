/*
 * Holds an optional account identifier, which Gson reads from the "account_id" key.
 */
package be.evvaria.meridianbet.auth.data.remote.models

import com.google.gson.annotations.SerializedName as JsonKey

data class Account(
    @JsonKey("account_id") val account_id: String? = null
)
