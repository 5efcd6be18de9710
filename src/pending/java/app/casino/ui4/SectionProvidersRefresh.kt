/*
 * Replaces the contents of a list with the collection held in an ObjectRef, run as a coroutine
 * body. create builds a fresh instance over the same list and ref. invoke calls that instance's
 * invokeSuspend directly with Unit and returns Unit.
 */
package app.casino.ui4

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class SectionProvidersRefresh(
    @JvmField val providers: e2.o_2<Any?>,
    @JvmField val providersRef: Ref.ObjectRef<*>,
    c: Continuation<Any?>?,
    @JvmField val variant: Int
) : z00.i(2, c), Function2<t30.d0_2, Continuation<Any?>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (variant) {
            // Variant 0 stays 0 and any other variant becomes 1. Both run the same body.
            0 -> SectionProvidersRefresh(this.providers, this.providersRef, completion as Continuation<Any?>, 0)
            else -> SectionProvidersRefresh(this.providers, this.providersRef, completion as Continuation<Any?>, 1)
        }
    }
    override fun invoke(p1: t30.d0_2, p2: Continuation<Any?>): Any? {
        (create(p1, p2) as SectionProvidersRefresh).invokeSuspend(Unit)
        return Unit
    }
    override fun invokeSuspend(result: Any?): Any? {
        // G is applied to result before the list is touched.
        gs.t1_2.G(result)
        // Replace the list contents with the latest providers
        providers.clear()
        // providersRef.element must be a non-null Collection here, or the cast throws after the
        // list has already been cleared.
        providers.addAll(providersRef.element as Collection<Any?>)
        return Unit
    }
}
