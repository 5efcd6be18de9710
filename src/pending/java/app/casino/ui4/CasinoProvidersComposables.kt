/*
 * Draws two pieces of the casino providers screen. The first is a search column whose text field
 * filters a provider list into a two-column grid. The second is a single provider card that shows
 * a logo or a name, plus a games-count badge. renderProviderSearchSection keeps the query in a
 * holder that is created once. It recomputes the filtered list only when the query text or the
 * providers list changes, and hands that list with onProviderSelected to a ScopedCallback that
 * serves as the grid content. Both functions end by storing a restart object holding their
 * original arguments in the scope returned by u(), when that scope is non-null.
 */
package app.casino.ui4

import actions.IndexedAction
import actions.RestartCallback
import app.theme.meridian.MeridianTheme
import app.theme.meridian.MeridianV4Colors
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.room.model.CasinoSectionProviderModel
import callbacks.ScopedCallback
import composition.RecomposeBlock
import composition.StateUpdater
import handlers.SimpleHandler
import imaging.ImagePainters
import kotlin.jvm.internal.w0_2
import kotlin.text.StringsKt
import search.SearchFields
import t1.c1_2
import t1.r_2
import t1.y_2

object CasinoProvidersComposables {
  /**
   * Each item in providers is cast to CasinoSectionProviderModel while filtering. translate is
   * called with a string resource id, and its result is cast to String for the placeholder. p5 is
   * merged into the dirty bits and is also handed unchanged to the restart block.
   */
  @JvmStatic
  fun renderProviderSearchSection(gridState: a1.s0_2, providers: List<*>, translate: w0_2, onProviderSelected: Function1<*, *>, p4: r_2, p5: Int) {
    // Alias that lets an empty query return the caller's own list instance as the filtered result,
    // without copying it.
    val allProviders = providers
    p4.b0(277853496)
    // Each parameter adds one of two bits, the higher one when the check on it returns true: 4 or
    // 2 for gridState, 32 or 16 for providers, 256 or 128 for translate, and 2048 or 1024 for
    // onProviderSelected.
    val dirty = p5 or (if (p4.g(gridState)) 4 else 2) or (if (p4.i(providers)) 32 else 16) or (if (p4.i(translate)) 256 else 128) or
        (if (p4.i(onProviderSelected)) 2048 else 1024)
    // Mask 0x493 keeps bit 0 plus the lower bit of each pair, and 1170 is 2+16+128+1024. With p5 =
    // 0 and every check false, dirty is 1170, so Q gets false as its second argument. If only
    // gridState checks true, the masked value is 1168 and Q gets true.
    if (p4.Q(dirty and 1, (dirty and 0x493) != 1170)) {
      val empty = t1.m_2.a
      var remembered = p4.N()
      // A new holder seeded with an empty string is built only when N() returns the sentinel
      // t1.m_2.a. Otherwise whatever N() returned is used as the holder.
      if (remembered === empty) {
        remembered = y_2.l("")
        p4.k0(remembered)
      }
      // Current text of the search field
      val query = remembered as c1_2<*>
      val focusManager = p4.k(h3.i1_2.i) as m2.i
      val column = y0.s_2.a(y0.h_2.c, h2.c_2.m, p4, 0)
      val keyHash = p4.T.hashCode()
      val locals = p4.m()
      val base = h2.m_2.d
      val columnModifier = h2.a_2.c(base, p4)
      val constructor = g3.j_2.b
      p4.d0()
      if (p4.S) {
        p4.l(constructor)
      } else {
        p4.n0()
      }
      val setMeasurePolicy = g3.j_2.f
      y_2.q(column, setMeasurePolicy, p4)
      val setLocals = g3.j_2.e
      y_2.q(locals, setLocals, p4)
      val setKeyHash = g3.j_2.g
      // The key hash is written through unnamed.b_2.y when S is true or when N() differs from it.
      // The same pattern repeats below for the field box and, in the card, for the badge.
      if (p4.S || p4.N() != keyHash) {
        unnamed.b_2.y(keyHash, p4, keyHash, setKeyHash)
      }
      val setModifier = g3.j_2.d
      y_2.q(columnModifier, setModifier, p4)
      val padded = androidx.compose.foundation.layout.a_2.k(base, 10f, 0.0f, 2)
      val corner = 30f
      val clipped = gs.t1_2.h(padded, f1.e_2.a(corner))
      val colorsLocal = MeridianTheme.LocalColors
      // Both colors are read from MeridianTheme.LocalColors through k. The same 30f corner shape
      // is used for the clip and for the 1f-wide fieldBorder, so the border follows the clipped
      // outline.
      val fieldModifier = sr.b_2.p(androidx.compose.foundation.a_2.b(clipped, (p4.k(colorsLocal) as MeridianV4Colors).fieldBackground, o2.o_2.a_5), 1f,
          (p4.k(colorsLocal) as MeridianV4Colors).fieldBorder, f1.e_2.a(corner))
      val boxPolicy = y0.m_2.e(h2.c_2.a, false)
      val boxKeyHash = p4.T.hashCode()
      val boxLocals = p4.m()
      val boxModifier = h2.a_2.c(fieldModifier, p4)
      p4.d0()
      if (p4.S) {
        p4.l(constructor)
      } else {
        p4.n0()
      }
      y_2.q(boxPolicy, setMeasurePolicy, p4)
      y_2.q(boxLocals, setLocals, p4)
      if (p4.S || p4.N() != boxKeyHash) {
        unnamed.b_2.y(boxKeyHash, p4, boxKeyHash, setKeyHash)
      }
      y_2.q(boxModifier, setModifier, p4)
      val placeholder = translate.invoke(R.string.search_placeholder_text) as String
      val value = query.value as String
      // No suggestions are offered, so the input always gets an empty list.
      val suggestions = emptyList<Any?>()
      var onValueChange = p4.N()
      if (onValueChange === empty) {
        // The value-change handler is a StateUpdater over the same query holder that the filter
        // below reads.
        onValueChange = StateUpdater(1, query)
        p4.k0(onValueChange)
      }
      val valueChange = onValueChange as Function1<*, *>
      var onClear = p4.N()
      if (onClear === empty) {
        onClear = SimpleHandler(9)
        p4.k0(onClear)
      }
      val clearAction = onClear as e10.a_2<*>
      val focusChanged = p4.i(focusManager)
      var onSearch = p4.N()
      // onSearch and onDone are FocusAction variants 0 and 1 over the same focusManager. Each is
      // rebuilt whenever its own i(focusManager) check is true.
      if (focusChanged || onSearch === empty) {
        onSearch = FocusAction(focusManager, 0)
        p4.k0(onSearch)
      }
      val searchAction = onSearch as e10.a_2<*>
      val focusChangedAgain = p4.i(focusManager)
      var onDone = p4.N()
      if (focusChangedAgain || onDone === empty) {
        onDone = FocusAction(focusManager, 1)
        p4.k0(onDone)
      }
      val doneAction = onDone as e10.a_2<*>
      SearchFields.SearchInput(placeholder, value, valueChange, clearAction, false, suggestions, searchAction, doneAction, true, true, false, p4,
          807103536, 54, 0)
      p4.q(true)
      // The filter reruns when g reports a change for the current query text or for providers, or
      // on the first pass. A new providers list with an unchanged query is therefore still
      // re-filtered.
      val filterChanged = p4.g(query.value as String) or p4.g(providers)
      var filtered = p4.N()
      if (filterChanged || filtered === empty) {
        // An empty query yields allProviders itself. For example, query "" over 30 providers gives
        // back the same 30-item list object.
        if ((query.value as CharSequence).length == 0) {
          filtered = allProviders
        } else {
          // Otherwise a fresh ArrayList keeps each item whose providerName is non-null and passes
          // StringsKt.p(query, providerName). While a query is set, items with a null name never
          // appear.
          val matches = ArrayList<Any?>()
          filtered = matches
          for (item in providers) {
            val providerName = (item as CasinoSectionProviderModel).providerName
            if (providerName != null && StringsKt.p(query.value as CharSequence, providerName)) {
              matches.add(item)
            }
          }
        }
        p4.k0(filtered)
      }
      val visibleProviders = filtered as List<*>
      // Two fixed columns, padding values of 16f, 16f, 16f and 60f, and 12f of spacing on both
      // axes.
      val columns = a1.b_2(2)
      val edge = 16f
      val contentPadding = y0.b1_2(edge, edge, edge, 60f)
      val spacing = 12f
      val verticalArrangement = y0.h_2.g(spacing)
      val horizontalArrangement = y0.h_2.g(spacing)
      val fill = androidx.compose.foundation.layout.c_2.c
      // Mask 0x1c00 is 1024+2048+4096, so a result of exactly 2048 means the onProviderSelected
      // check returned true. That change, or a new filtered list, rebuilds the grid content.
      val contentChanged = p4.i(visibleProviders) or ((dirty and 0x1c00) == 2048)
      var content = p4.N()
      if (contentChanged || content === empty) {
        content = ScopedCallback(16, visibleProviders, onProviderSelected)
        p4.k0(content)
      }
      a.a_2.h(columns, fill, gridState, contentPadding, verticalArrangement, horizontalArrangement, null, false, content as Function1<*, *>, p4,
          ((dirty shl 6) and 0x380) or 0x1b0030, 400)
      p4.q(true)
    } else {
      p4.T()
    }
    val scope = p4.u()
    // The restart block is stored on both branches, with the original p5 rather than dirty.
    if (scope != null) {
      scope.d = RecomposeBlock(gridState, providers, translate, onProviderSelected, p5, 5)
    }
  }

  /**
   * The whole card is clickable through an IndexedAction(17) over provider and callbackPack. That
   * action is rebuilt when either argument's check reports a change.
   */
  @JvmStatic
  fun renderProviderCard(provider: CasinoSectionProviderModel, callbackPack: Function1<*, *>, p2: r_2, p3: Int) {
    p2.b0(1861863075)
    val dirty = p3 or (if (p2.i(provider)) 4 else 2) or (if (p2.i(callbackPack)) 32 else 16)
    // Bits 4/2 come from provider and 32/16 from callbackPack. Mask 0x13 is 1+2+16 and 18 is 2+16,
    // so p3 = 0 with both checks false gives dirty 18, and Q gets false.
    if (p2.Q(dirty and 1, (dirty and 0x13) != 18)) {
      // Mask 0x70 covers 16, 32 and 64. A result of exactly 32 means the callbackPack check
      // returned true.
      val invalid = ((dirty and 0x70) == 32) or p2.i(provider)
      var remembered = p2.N()
      if (invalid || remembered === t1.m_2.a) {
        remembered = IndexedAction(17, provider, callbackPack)
        p2.k0(remembered)
      }
      val callback = remembered as e10.a_2<*>
      val base = h2.m_2.d
      val clipped = gs.t1_2.h(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(
          androidx.compose.foundation.a_2.e(base, false, null, callback, 7), 1.0f), 80f), f1.e_2.a(7))
      val cardColor = o2.o_2.d(4279901246L)
      val rectangle = o2.o_2.a_5
      val cardModifier = androidx.compose.foundation.a_2.b(clipped, cardColor, rectangle)
      val center = h2.c_2.e
      val cardPolicy = y0.m_2.e(center, false)
      val keyHash = p2.T.hashCode()
      val locals = p2.m()
      val materialized = h2.a_2.c(cardModifier, p2)
      val constructor = g3.j_2.b
      p2.d0()
      if (p2.S) {
        p2.l(constructor)
      } else {
        p2.n0()
      }
      val setMeasurePolicy = g3.j_2.f
      y_2.q(cardPolicy, setMeasurePolicy, p2)
      val setLocals = g3.j_2.e
      y_2.q(locals, setLocals, p2)
      val setKeyHash = g3.j_2.g
      if (p2.S || p2.N() != keyHash) {
        unnamed.b_2.y(keyHash, p2, keyHash, setKeyHash)
      }
      val setModifier = g3.j_2.d
      y_2.q(materialized, setModifier, p2)
      // Show the provider name when there is no logo
      if (provider.logoUrl == null) {
        p2.Z(-57469398)
        val providerName = provider.providerName
        // A null providerName is shown as an empty string instead of failing.
        val s = providerName ?: ""
        n1.q5_2.b(s, null, o2.t_2.e, sw.g_2.w(8), null, v3.l_2.i, 0L, null, null, 0L, 0, false, 0, 0, null, p2,
            200064, 0, 131026)
        p2.q(false)
      } else {
        p2.Z(-57256397)
        // This branch runs only when logoUrl is non-null. The image is given size 50f on base.
        y.e_2.a(ImagePainters.rememberPainter(provider.logoUrl, p2), null, androidx.compose.foundation.layout.c_2.d(base, 50f), null,
            e3.i.b, 0.0f, p2, 25008, 104)
        p2.q(false)
      }
      val topEnd = h2.c_2.c
      val badgeOffset = 5f
      // The badge is aligned with topEnd, offset by 5f on two sides, sized 14f, clipped with a 4
      // corner, filled with its own color constant and then given 6f through k.
      val badgeModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(gs.t1_2.h(androidx.compose.foundation.layout.c_2.p(
          androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.b_2.a.a(base, topEnd),
              0.0f, badgeOffset, badgeOffset, 0.0f, 9), 14f)), f1.e_2.a(4)), o2.o_2.d(4285148365L), rectangle), 6f, 0.0f, 2)
      val badgePolicy = y0.m_2.e(center, false)
      val badgeKeyHash = p2.T.hashCode()
      val badgeLocals = p2.m()
      val badgeMaterialized = h2.a_2.c(badgeModifier, p2)
      p2.d0()
      if (p2.S) {
        p2.l(constructor)
      } else {
        p2.n0()
      }
      y_2.q(badgePolicy, setMeasurePolicy, p2)
      y_2.q(badgeLocals, setLocals, p2)
      if (p2.S || p2.N() != badgeKeyHash) {
        unnamed.b_2.y(badgeKeyHash, p2, badgeKeyHash, setKeyHash)
      }
      y_2.q(badgeMaterialized, setModifier, p2)
      val gamesAvailable = provider.gamesAvailable
      // A null gamesAvailable is shown as "0".
      n1.q5_2.b((gamesAvailable ?: 0).toString(), null, o2.t_2.e, sw.g_2.w(8),
          null, v3.l_2.i, 0L, null, null, 0L, 0, false, 0, 0, null, p2, 200064, 0, 131026)
      // There is one q(true) call for each of the two d0() blocks opened above, the badge's first
      // and then the card's.
      p2.q(true)
      p2.q(true)
    } else {
      p2.T()
    }
    val scope = p2.u()
    if (scope != null) {
      // RestartCallback variant 10 gets the original p3 together with both arguments.
      scope.d = RestartCallback(p3, callbackPack, 10, provider)
    }
  }
}
