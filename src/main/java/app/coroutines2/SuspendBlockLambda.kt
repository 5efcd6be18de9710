package app.coroutines2

import be.evvaria.meridianbet.core.usecase.model.CheckInLoginDataValue
import kotlinx.coroutines.CoroutineScope
import app.util.livedata.postResult
import app.viewmodel.CheckInViewModel
import app.viewmodel.FooterViewModel
import be.evvaria.meridianbet.core.modelui.PromoModelUI

// R8-merged lambda: block 17 (CheckInViewModel's check-in by code) and block 22 (a home banner's target, FooterViewModel) are kept; the
// other blocks 0-28 (Compose, ads, casino, registration, missions, odds settings) are left out: their classes/members exist nowhere in src/main.
// Suspend blocks selected by blockId; arg1..arg3 carry the values each block works on.
class SuspendBlockLambda(
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val blockId: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Secondary constructors fill the leading arguments with null; blocks that use them read only
     * arg2 and arg3.
     */
    constructor(arg2: Any?, arg3: Any?, blockId: Int) : this(null, arg2, arg3, blockId)

    constructor(arg3: Any?, blockId: Int) : this(null, null, arg3, blockId)

    /**
     * The receiver is the coroutine or LiveData scope for blocks that need it; a wrong blockId and
     * argument pairing fails with a ClassCastException.
     */
    override suspend fun invoke(receiver: CoroutineScope) {
        when (blockId) {
            17 -> {
                val viewModel = arg2 as CheckInViewModel
                val liveData = viewModel.betShopState
                val checkInLoginUseCase = viewModel.checkInRepository
                val value = CheckInLoginDataValue(arg3 as String)
                val result = checkInLoginUseCase.pollCheckIn(value, 0)
                postResult(result, liveData)
                Unit
            }
            22 -> {
                val viewModel = arg2 as FooterViewModel
                val liveData = viewModel.promoResult
                val promoUseCase = viewModel.promoUseCase
                val result = promoUseCase.resolveOpenPromo(arg3 as PromoModelUI)
                postResult(result, liveData)
                Unit
            }
            else -> throw IllegalStateException("SuspendBlockLambda: block $blockId left out")
        }
    }
}
