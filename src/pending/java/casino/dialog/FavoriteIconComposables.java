/*
 * Renders a favourite icon whose drawable is chosen from isFavorite and whose modifier is made
 * clickable through a remembered GuardedInvoker that wraps onClick. Change bits built from the
 * arguments decide whether the body runs or is skipped, and whether the stored click wrapper is
 * rebuilt. Afterwards, when a restart scope is present, it receives an object that holds the same
 * four arguments.
 */
package casino.dialog;

import app.callbacks.GuardedInvoker;

import be.evvaria.meridianbet.common.R;

import h2.p_2;

import n1.m1_2;

import o2.t_2;

import t1.m_2;
import t1.r_2;
import t1.v1_2;

public abstract class FavoriteIconComposables {
    public static final void favoriteButton(int flags, e10.a_2 onClick, p_2 modifier, r_2 composer, boolean isFavorite) {
        composer.b0(81011041);
        // isFavorite adds 32 or 16 and onClick adds 256 or 128 to the caller's flags; for example,
        // changed isFavorite and onClick with flags 0 give 0x120.
        int changed = (composer.h(isFavorite) ? 32 : 16) | flags | (composer.i(onClick) ? 256 : 128);
        int one = 1;
        // The second argument is false only when the bits under mask 0x93 equal exactly 0x92; for
        // example, changed = 0x92 takes the else branch.
        if (composer.Q(changed & 1, (changed & 0x93) != 146)) {
            t2.b_2 painter = y2.c_2.L(isFavorite ? R.drawable.ic_casino_favorite_on : R.drawable.ic_casino_favorite_off, 0, composer);
            p_2 modifier1 = androidx.compose.foundation.layout.c_2.i(modifier, 36);
            // Is 1 only when the onClick bits (mask 0x380) read exactly 256; for example, 0x120
            // gives 0x100, so a new GuardedInvoker is built instead of reusing the stored value.
            int actionChanged = (changed & 0x380) != 256 ? 0 : one;
            Object value = composer.N();
            // A new wrapper is also built when the value read back equals m_2.a, then written back
            // with k0 so that later passes can reuse it.
            if (actionChanged != 0 || value == m_2.a) {
                value = new GuardedInvoker(onClick, 28);
                composer.k0(value);
            }
            m1_2.a(painter, null, androidx.compose.foundation.a_2.e(modifier1, false, null, (e10.a_2) value, 7), t_2.j, composer, 3120, 0);
        } else {
            composer.T();
        }
        v1_2 scope = composer.u();
        if (scope != null) {
            // Recompose with the same arguments when invalidated
            scope.d = new de.zalvenex.mobile.io.ktor.util.e_2(flags, onClick, modifier, isFavorite);
        }
    }
}
