/*
 * Maps each switchMap input to a new LiveData. Kind 0 builds one from a GetLeagueValue for the
 * owning LeagueViewModel, and any other kind ignores the value.
 */
package app.viewmodel

import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetLeagueValue
import app.coroutines2.SuspendBlockLambda
import kotlin.jvm.functions.Function1
import coroutine.flow.SuspendLambdaTask

class LiveDataMapper2(val owner: LeagueViewModel, val kind: Int) :
    Function1<Any, Any> {
    public override operator fun invoke(value: Any): Any {
        return when (kind) {
            0 -> liveData(block = SuspendLambdaTask(owner, value as GetLeagueValue, null, 20))
            else -> {liveData(block = SuspendBlockLambda(owner, null, 23))}
        }
    }
}
