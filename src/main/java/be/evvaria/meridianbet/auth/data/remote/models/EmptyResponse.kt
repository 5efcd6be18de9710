/*
 * A type with no fields or members, so it holds no data from any reply body.
 */
package be.evvaria.meridianbet.auth.data.remote.models

class EmptyResponse
