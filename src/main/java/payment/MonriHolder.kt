package payment

import com.monri.android.Monri

/**
 * The one Monri instance of the process, created by the first activity that sets up payment.
 */
object MonriHolder {
    var monri: Monri? = null
}
