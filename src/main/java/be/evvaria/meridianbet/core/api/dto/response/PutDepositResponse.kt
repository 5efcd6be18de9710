/*
 * An empty response type whose map ignores its input and yields Unit.
 */
package be.evvaria.meridianbet.core.api.dto.response

import core.mapping.Mapper

class PutDepositResponse : Mapper<PutDepositResponse, Unit> {
    override fun map(value: PutDepositResponse) {}
}
