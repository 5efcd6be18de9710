/*
 * When invoked, this action builds a CasinoGameRequest from the game currently held in gameHolder
 * and passes it to onResult. The constructor's mode picks the request's fields. Mode 0 and mode 1
 * both send the game's type with platform REAL and differ only in the mode number sent. Any other
 * mode sends a null type with platform FUN.
 */
package app.casino.ui6

import app.casino.ui3.CasinoSectionModel2
import app.casino.ui3.CasinoGameRequest
import kotlin.jvm.internal.Ref

class CasinoGameAction(
    private val onResult: (CasinoGameRequest) -> Unit,
    private val gameHolder: Ref.ObjectRef<CasinoSectionModel2>,
    private val mode: Int,
) : Function0<Unit>
{
    /**
     * gameHolder.element is read when the action runs, not when it is built, so the holder can be
     * filled later, but it must be non-null by then or the first !! throws NullPointerException.
     */
    override operator fun invoke() {
        when (mode) {
            0 -> {
                // In every branch a null game name is sent as an empty string, and id and provider
                // are copied unchanged.
                onResult.invoke(
                    CasinoGameRequest(
                        id = gameHolder.element!!.id,
                        provider = gameHolder.element!!.provider,
                        mode = 160,
                        type = gameHolder.element!!.type,
                        name = gameHolder.element!!.name ?: "",
                        platform = "REAL"
                    )
                )
            }
            1 -> {
                onResult.invoke(
                    CasinoGameRequest(
                        id = gameHolder.element!!.id,
                        provider = gameHolder.element!!.provider,
                        mode = 32,
                        type = gameHolder.element!!.type,
                        name = gameHolder.element!!.name ?: "",
                        platform = "REAL"
                    )
                )
            }
            else -> {
                onResult.invoke(
                    CasinoGameRequest(
                        id = gameHolder.element!!.id,
                        provider = gameHolder.element!!.provider,
                        mode = 144,
                        type = null,
                        name = gameHolder.element!!.name ?: "",
                        platform = "FUN"
                    )
                )
            }
        }
    }
}
