/*
 * Carries the domain details nested in BouncerResponse; disposable defaults to empty text, not
 * null.
 */
package be.evvaria.meridianbet.core.api.dto.response.bouncer

class BouncerDomainResult {

    var disposable: String? = ""
}
