package repository

import holders.PaymentApiHolder

/**
 * Payment data, reached through the holder's main and payment APIs.
 */
class PaymentRepository(val apiHolder: PaymentApiHolder)
