/*
 * Wraps one AccountKpiPayload, which starts as an empty payload, and its map returns the given
 * response unchanged.
 */
package be.evvaria.meridianbet.core.api.dto.response.kpi

import core.mapping.Mapper

class AccountKpiResponse: Mapper<AccountKpiResponse, AccountKpiResponse> {

    var payload: AccountKpiPayload = AccountKpiPayload()

    override fun map(value: AccountKpiResponse): AccountKpiResponse {
        return value
    }

}
