/*
 * Composes the casino providers page. It resolves the pages and section view models, then reads
 * both the provider list and the provider games from the section view model's providersStateFlow.
 * A Boolean holder, seeded from the games view model, chooses between the provider search grid and
 * the provider games content. Three calls on t1.m0_2 attach remembered blocks: a
 * LiveDataFetchBlock keyed by Unit, a ScopedCallback passed to b, and a scroll block keyed by
 * pageIndex. The selection callback and the two CasinoProviderMapper variants are rebuilt only
 * when the section view model check reports a change.
 */
package app.casino.ui4

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.screens.ScreensData
import app.viewmodel.CasinoPagesViewModel
import app.viewmodel.CasinoProviderMapper
import app.viewmodel.CasinoSectionViewModel
import app.viewmodel.LiveDataFetchBlock
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.CasinoProvidersGamesUI
import be.evvaria.meridianbet.core.room.model.CasinoSectionProviderModel
import be.evvaria.meridianbet.viewmodel.models.CasinoSectionProvidersState
import callbacks.ScopedCallback
import composition.RecomposeBlock
import composition.ScreenHooks
import kotlin.jvm.internal.w0_2
import t1.c1_2
import t1.r_2
import t1.y_2

object CasinoProvidersScreen {

  @JvmStatic
  fun CasinoProvidersContent(p5: Int, activity: CasinoActivity, screensData: ScreensData, casinoViewModel: CasinoPagesViewModel?, sectionViewModel: CasinoSectionViewModel?, composer: r_2) {
    val gamesViewModel = screensData.casinoGamesViewModel
    composer.b0(923272536)
    // Bits 128 and 1024 (0x480) are always set, so under mask 0x493 only screensData (4/2),
    // activity (32/16) and p5's bit 0 decide. p5 = 0 with both checks false gives 2+16+128+1024 =
    // 1170, and Q gets false.
    val dirty = p5 or (if (composer.i(screensData)) 4 else 2) or (if (composer.i(activity)) 32 else 16) or 0x480
    val sectionVm: CasinoSectionViewModel?
    val pagesVm: CasinoPagesViewModel?
    if (composer.Q(dirty and 1, (dirty and 0x493) != 1170)) {
      composer.V()
      // The view models passed in are kept only when p5's bit 0 is set and A() returns false.
      // Otherwise both are obtained from the ViewModelStoreOwner, and a missing owner throws
      // IllegalStateException.
      if ((p5 and 1) != 0 && !composer.A()) {
        composer.T()
        pagesVm = casinoViewModel
        sectionVm = sectionViewModel
      } else {
        val owner: ViewModelStoreOwner = i6.a_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val scope = c6.a_2.a(owner, composer)
        // Creation extras come from the owner's defaults when it implements
        // HasDefaultViewModelProviderFactory, and from h6.a_2.b otherwise.
        val extras: h6.c_2 = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else h6.a_2.b
        pagesVm = i6.b_2.a(CasinoPagesViewModel::class, owner, null, scope, extras, composer) as CasinoPagesViewModel
        // The owner is looked up again for the section view model, with the same null check and
        // the same extras rule.
        val sectionOwner: ViewModelStoreOwner = i6.a_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val sectionScope = c6.a_2.a(sectionOwner, composer)
        val sectionExtras: h6.c_2 = if (sectionOwner is HasDefaultViewModelProviderFactory) sectionOwner.defaultViewModelCreationExtras else h6.a_2.b
        sectionVm = i6.b_2.a(CasinoSectionViewModel::class, sectionOwner, null, sectionScope, sectionExtras, composer) as CasinoSectionViewModel
      }
      composer.r()
      val gridState = a1.v0_2.a(composer)
      val pageIndex = gamesViewModel.pageIndex
      val translate = w0_2(activity, 18)
      val providers: List<CasinoSectionProviderModel> =
          (f6.c_2.a(sectionVm!!.providersStateFlow, composer).value as CasinoSectionProvidersState).casinoSectionProviders
      val games: List<CasinoProvidersGamesUI> =
          (f6.c_2.a(sectionVm.providersStateFlow, composer).value as CasinoSectionProvidersState).casinoProviderGames
      ScreenHooks.register(composer)
      val empty = t1.m_2.a
      var remembered = composer.N()
      if (remembered === empty) {
        // The holder is seeded from showProviderGames only when N() returns the sentinel. Later
        // values of showProviderGames are not reread here.
        val value = gamesViewModel.showProviderGames.value as Boolean
        remembered = y_2.l(value)
        composer.k0(remembered)
      }
      // Whether the games of a provider are shown instead of the provider list
      val showGames = remembered as c1_2<*>
      // The fetch block also receives showGames. It is rebuilt when the check on sectionVm,
      // pagesVm or screensData is true, while its key stays Unit.
      val fetchChanged = composer.i(sectionVm) or composer.i(pagesVm) or composer.i(screensData)
      var fetch = composer.N()
      if (fetchChanged || fetch === empty) {
        fetch = LiveDataFetchBlock(sectionVm, pagesVm, screensData, showGames, null, 18)
        composer.k0(fetch)
      }
      t1.m0_2.e(Unit, fetch as Function2<*, *, *>, composer)
      val disposeChanged = composer.i(screensData) or composer.i(sectionVm)
      var dispose = composer.N()
      if (disposeChanged || dispose === empty) {
        dispose = ScopedCallback(17, screensData, sectionVm)
        composer.k0(dispose)
      }
      t1.m0_2.b(Unit, dispose as Function1<*, *>, composer)
      // The Int pageIndex is checked with e and gridState with g. Passing pageIndex as the key
      // means a page change hands e a new key.
      val scrollChanged = composer.e(pageIndex) or composer.g(gridState)
      var scroll = composer.N()
      if (scrollChanged || scroll === empty) {
        scroll = b1.v0_2(pageIndex, gridState, null)
        composer.k0(scroll)
      }
      t1.m0_2.e(pageIndex, scroll as Function2<*, *, *>, composer)
      // In the provider list branch, selecting a provider goes through ScopedCallback(18), which
      // holds sectionVm and the showGames holder.
      if (!(showGames.value as Boolean)) {
        composer.Z(243458740)
        val vmChanged = composer.i(sectionVm)
        var onSelect = composer.N()
        if (vmChanged || onSelect === empty) {
          onSelect = ScopedCallback(18, sectionVm, showGames)
          composer.k0(onSelect)
        }
        CasinoProvidersComposables.renderProviderSearchSection(gridState, providers, translate, onSelect as Function1<*, *>, composer, 0)
        composer.q(false)
      } else {
        // In the games branch, the two CasinoProviderMapper variants 3 and 4 are each rebuilt when
        // their own i(sectionVm) check is true.
        composer.Z(244151683)
        val gameAction = screensData.gameAction
        val providerAction = screensData.providerAction
        val vmChanged = composer.i(sectionVm)
        var first = composer.N()
        if (vmChanged || first === empty) {
          first = CasinoProviderMapper(sectionVm, 3)
          composer.k0(first)
        }
        val firstCallback = first as Function1<*, *>
        val vmChangedAgain = composer.i(sectionVm)
        var second = composer.N()
        if (vmChangedAgain || second === empty) {
          second = CasinoProviderMapper(sectionVm, 4)
          composer.k0(second)
        }
        CasinoProvidersSection.ProviderGamesContent(gridState, games, providers, firstCallback, gameAction, second as Function1<*, *>, providerAction,
            composer, 0)
        composer.q(false)
      }
    } else {
      // On this branch the given view models are kept as they are, possibly null, so the restart
      // block receives them unchanged.
      composer.T()
      pagesVm = casinoViewModel
      sectionVm = sectionViewModel
    }
    val scope = composer.u()
    if (scope != null) {
      // RecomposeBlock variant 6 gets the resolved view models and the original p5.
      scope.d = RecomposeBlock(screensData, activity, pagesVm, sectionVm, p5, 6)
    }
  }
}
