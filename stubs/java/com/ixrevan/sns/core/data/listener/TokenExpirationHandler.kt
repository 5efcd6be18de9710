/*
 * Stand-in for the Sumsub identity verification SDK (carried by the app under com.ixrevan.sns), which no
 * registry serves: asked for a new access token when the current one runs out.
 */
package com.ixrevan.sns.core.data.listener

fun interface TokenExpirationHandler {
    fun onTokenExpired(): String?
}
