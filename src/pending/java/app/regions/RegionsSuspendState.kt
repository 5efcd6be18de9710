/*
 * Carries the request, iterators and progress of a suspended AppUseCases.getRegionsAndLeagues
 * call. On resumption, invokeSuspend records the value in result, sets the top bit of resultFlags,
 * and re-enters getRegionsAndLeagues.
 */
package app.regions

import app.account2.AppUseCases
import be.evvaria.meridianbet.core.usecase.model.GetStandardRegionsAndLeaguesValue
import kotlin.jvm.internal.n0_2
import kotlin.jvm.internal.o0_2
import z00.Continuation2

class RegionsSuspendState(
    val owner: AppUseCases,
    completion: Continuation2?
) : Continuation2(completion) {
    var flags: Int = 0
    var result: Any? = null
    var resultFlags: Int = 0
    var request: GetStandardRegionsAndLeaguesValue? = null
    var regions: List<*>? = null
    var regionIterator: o0_2? = null
    var leagueIterator: n0_2? = null
    var leagues: Any? = null
    var index: Int = 0

    override fun invokeSuspend(o: Any?): Any? {
        result = o
        resultFlags = resultFlags or Int.MIN_VALUE
        // On re-entry the first argument is null, and this object is passed as the continuation.
        return owner.getRegionsAndLeagues(null, this)
    }
}
