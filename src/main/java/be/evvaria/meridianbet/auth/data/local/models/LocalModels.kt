/*
 * Sealed base type for locally held auth models; OauthData extends it.
 */
package be.evvaria.meridianbet.auth.data.local.models

sealed class LocalModels
