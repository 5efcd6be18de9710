/*
 * Lays out a single text child inside a node. The text is the tournament's CTA label, resolved
 * through NameResolver and upper-cased. The node's modifier is the caller's modifier followed by
 * an optional brush background. When the changed bit test fails, the method calls composer.T()
 * instead.
 */
package app.casino.tournament

import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import h2.p_2
import app.format.NameResolver
import o2.f0_2
import t1.r_2
import t1.y_2
import theme.AppTextStyles
import unnamed.ComposeOutlines
import y0.h1_2
import java.util.Locale

// Box content showing the tournament's CTA label in upper case, optionally with a background.
class CtaStatusLabel(
    val modifier: p_2,
    val highlighted: Boolean,
    val brush: f0_2,
    val event: CasinoTournamentsUI,
) : (h1_2, r_2, Int) -> Unit {
    override fun invoke(scope: h1_2, composer: r_2, changed: Int) {
        // The second argument is false only when bits 0 and 4 of changed together equal exactly
        // 16: changed = 16 gives false, and changed = 17 gives true.
        if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
            val base = h2.m_2.d
            // When highlighted is false, the brush is unused and base passes through unchanged.
            val background = if (highlighted) androidx.compose.foundation.a_2.a(base, brush, null, 6) else base
            val combined = this.modifier.j(background)
            val policy = y0.m_2.e(h2.c_2.e, false)
            val hash = composer.T.hashCode()
            val locals = composer.m()
            val materialized = h2.a_2.c(combined, composer)
            val factory = g3.j_2.b
            composer.d0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.n0()
            }
            y_2.q(policy, g3.j_2.f, composer)
            y_2.q(locals, g3.j_2.e, composer)
            val setHash = g3.j_2.g
            if (composer.S || composer.N() != hash) {
                ComposeOutlines.setCompositeKeyHash(hash, composer, hash, setHash)
            }
            y_2.q(materialized, g3.j_2.d, composer)
            // Locale.ROOT keeps the upper-casing independent of the device locale, so under
            // Turkish rules a label containing i does not get a dotted capital.
            n1.q5_2.b(
                NameResolver.resolve(event.CTAStatusLabel).uppercase(Locale.ROOT),
                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                AppTextStyles.ctaLabel, composer, 0, 0, 65534,
            )
            composer.q(true)
        } else {
            composer.T()
        }
    }
}
