package app.format

import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI

/**
 * A transaction limits form can be saved once every mandatory limit holds a value (the rule the
 * form's own check, PaymentAuthController.validateLimitTransactions, applies to MANDATORY limits).
 */
fun List<LimitTransactionDataUI>.isValidForm(): Boolean =
    none { it.limitMandatory == "MANDATORY" && TicketFormatUtils.isNullOrZero(it.currentValue?.value) }
