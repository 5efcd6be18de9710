/*
 * Holds the nullable fields of a CPF lookup response and prints them all through toString; every
 * field stays null until set.
 */
package be.evvaria.meridianbet.core.api.dto.response.cpf

import core.mapping.Mapper

class CpfConsultApiResponse : Mapper<CpfConsultApiResponse, CpfConsultApiResponse> {
    var birthday: String? = null
    var gender: String? = null
    var name: String? = null
    var pep: Boolean? = null
    var is_dead: Boolean? = null

    /**
     * Returns the argument as is, not this instance.
     */
    override fun map(value: CpfConsultApiResponse): CpfConsultApiResponse {
        return value
    }

    override fun toString(): String {
        return "CpfConsultApiResponse(birthday=$birthday, gender=$gender, name=$name, pep=$pep, is_dead=$is_dead)"
    }

}
