/*
 * Response type whose map ignores its argument and returns Unit.
 */
package be.evvaria.meridianbet.core.api.dto.response

import core.mapping.Mapper

class ResetPasswordResponse : Mapper<ResetPasswordResponse?, Unit> {
    override fun map(value: ResetPasswordResponse?) {
    }
}
