/*
 * Maps caseIndex to a liveData builder over a payment source. p1 is cast to String for cases 0 and
 * 1 and to Unit for cases 2 and 3. The cast sits inside the builder, so a wrong type fails only
 * when the builder runs.
 */
package app.viewmodel

import androidx.lifecycle.liveData

class GameLiveDataFactory(private val owner: PaymentViewModel, private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> liveData { PageSourceFactory(owner, p1 as String, 0).invoke(this) }
            1 -> liveData { PageSourceFactory(owner, p1 as String, 1).invoke(this) }
            2 -> liveData { BundleCase(owner, p1 as Unit, 1).invoke(this) }
            3 -> liveData { BundleCase(owner, p1 as Unit, 0).invoke(this) }
            4 -> liveData { PaymentsMethodSourceFactory(owner, 0).invoke(this) }
            else -> liveData { PaymentsMethodSourceFactory(owner, 1).invoke(this) }
        }
    }
}
