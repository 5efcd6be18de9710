/*
 * Renders one grid item from a list of providers. invoke receives a scope, an index, a composer
 * and an int of flags, then fetches models[index] as a CasinoSectionProviderModel. Variant 0
 * treats callback as a Function1 and draws renderProviderCard with an ActionForwarder wrapped
 * around it. Any other variant treats callback as a CasinoGamesViewModel2 and draws
 * ProviderLogoCard with an ActionRunner over that view model and the item.
 */
package app.casino.ui4

import app.functions.ActionForwarder
import app.callbacks.ActionRunner
import app.viewmodel.CasinoGamesViewModel2
import be.evvaria.meridianbet.core.room.model.CasinoSectionProviderModel
import kotlin.jvm.internal.Lambda
import t1.r_2

class ProviderItemContent(
    @JvmField val models: List<*>,
    @JvmField val callback: Any,
    @JvmField val variant: Int
) : Lambda<Any?>(4), e10.p_2<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = p1 as a1.t_2
                val item = (o1 as Number).toInt()
                val p2 = o2 as r_2
                val cb = (o3 as Number).toInt()
                val onTap = callback as Function1<*, *>
                val dirty: Int
                // The scope's 4/2 bit is computed only when cb has neither bit 2 nor bit 4 (mask
                // 6). Likewise, the item's 32/16 bit is computed only when cb has neither bit of
                // mask 0x30.
                if ((cb and 6) == 0) {
                    dirty = (if (p2.g(scope)) 4 else 2) or cb
                } else {
                    dirty = cb
                }
                // 0x93 is 1+2+16+128 and 146 is 2+16+128. For example, cb = 128 with both checks
                // false gives 146, and T() then runs only if C() also returns true.
                if (((if ((cb and 0x30) == 0) dirty or (if (p2.e(item)) 32 else 16) else dirty) and 0x93) == 146 && p2.C()) {
                    p2.T()
                } else {
                    // item must be within the bounds of models and point at a
                    // CasinoSectionProviderModel, or the lookup or the cast throws.
                    val p = models[item] as CasinoSectionProviderModel
                    p2.Z(-2064515468)
                    val t3 = p2.g(onTap)
                    var t4 = p2.N()
                    // The forwarder is rebuilt only when the g check on onTap is true, independent
                    // of which item is drawn.
                    if (t3 || t4 === t1.m_2.a) {
                        t4 = ActionForwarder(onTap, 2)
                        p2.k0(t4)
                    }
                    CasinoProvidersComposables.renderProviderCard(p, t4 as Function1<*, *>, p2, 0)
                    p2.q(false)
                }
                return Unit
            }
            else -> {
                val scope = p1 as a1.t_2
                val item = (o1 as Number).toInt()
                val p2 = o2 as r_2
                val cb = (o3 as Number).toInt()
                val vm = callback as CasinoGamesViewModel2
                val dirty: Int
                if ((cb and 6) == 0) {
                    dirty = (if (p2.g(scope)) 4 else 2) or cb
                } else {
                    dirty = cb
                }
                if (((if ((cb and 0x30) == 0) dirty or (if (p2.e(item)) 32 else 16) else dirty) and 0x93) == 146 && p2.C()) {
                    p2.T()
                } else {
                    val p = models[item] as CasinoSectionProviderModel
                    p2.Z(406844884)
                    // A change on either vm or the current item rebuilds the runner, so a
                    // different provider at the same index gets its own ActionRunner.
                    val t3 = p2.i(vm) or p2.i(p)
                    var t4 = p2.N()
                    if (t3 || t4 === t1.m_2.a) {
                        t4 = ActionRunner(5, vm, p)
                        p2.k0(t4)
                    }
                    CasinoProvidersSection.ProviderLogoCard(p, true, t4 as e10.a_2<*>, p2, 48)
                    p2.q(false)
                }
                return Unit
            }
        }
    }
}
