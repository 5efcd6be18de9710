package cache

import be.evvaria.meridianbet.core.api.dto.response.cpf.CpfConsultApiResponse
import be.evvaria.meridianbet.core.api.dto.response.factiliza.PeruPersonFactilizaResponse

/**
 * Process-wide memo of the registration checks: the last looked-up id, CPF and e-mail with the
 * outcome each returned, so that repeating the same value answers without a new request.
 */
object RegistrationCache {
    var lastFetchedId: String? = null
    var factilizaPerson: PeruPersonFactilizaResponse? = null
    var loginFlowFactilizaPerson: PeruPersonFactilizaResponse? = null

    var lastCheckedCpf: String? = null
    var cpfCheckResult: Any? = null
    var cPFConsultApiResponse: CpfConsultApiResponse? = null

    var lastCheckedEmail: String? = null
    var bouncerResponse: Any? = null

    /** The phone number of an account registered for SMS activation, kept for the activation step. */
    var phone: String? = null
}
