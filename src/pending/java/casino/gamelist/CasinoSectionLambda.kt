/*
 * Combines three different composable bodies in one two-argument function object, and the
 * constructor that built it decides which one runs. Each constructor fills the same five fields
 * with different meanings, and invoke casts them back for its kind, so the casts fail if a field
 * holds the wrong type. Kind 0 passes a title chosen from the category key to
 * CasinoPromotionContent, then a game list, background and footer calls. Kind 1 forwards a
 * promotion item and four actions to PromotionProgressItem, and kind 2 builds ScaffoldBody content
 * for n1.m3_2.a. In every kind p is cast to r_2 and the result is Unit.
 */
package casino.gamelist

import app.callbacks.CasinoPageHandler
import app.casino.ui3.CasinoSectionModel2
import app.coroutines.CallbackRemover
import app.scaffold.ScaffoldBody
import app.screens.ScreensData
import app.theme.meridian.MeridianTheme
import app.theme.meridian.MeridianV4Colors
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI
import kotlin.jvm.internal.w0_2
import promotion.PromotionProgressItem
import t1.e1_2
import t1.r_2
import t1.y_2

internal class CasinoSectionLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke; the constructors set 0, 1 or 2, and invoke treats any value
     * other than 0 or 1 like 2.
     */
    private val kind: Int
    private val subject: Any?
    private val callback: Function<*>
    private val second: Any?
    private val third: Any?
    private val fourth: Any?

    constructor(
        categoryKey: String,
        getString: w0_2,
        screenModel: ScreensData,
        favoritesGames: List<*>,
        recentGames: List<*>
    ) {
        kind = 0
        subject = categoryKey
        callback = getString
        second = screenModel
        third = favoritesGames
        fourth = recentGames
    }

    constructor(
        item: CasinoPromotionProgressItemUI,
        firstAction: e10.a_2,
        secondAction: e10.a_2,
        thirdAction: e10.a_2,
        fourthAction: e10.a_2,
        ignored: Int
    ) {
        kind = 1
        subject = item
        callback = firstAction
        second = secondAction
        third = thirdAction
        fourth = fourthAction
    }

    /**
     * Unlike the other constructors, this one stores the first String in subject and the first
     * handler in second, and invoke reads them back in that crossed order.
     */
    constructor(
        onAction: e10.a_2,
        firstHandler: Function1<*, *>,
        firstText: String,
        secondHandler: Function1<*, *>,
        secondText: String
    ) {
        kind = 2
        callback = onAction
        second = firstHandler
        subject = firstText
        third = secondHandler
        fourth = secondText
    }

    override fun invoke(p: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val categoryKey = subject as String
                val getString = callback as w0_2
                val screenModel = second as ScreensData
                val favoritesGames = third as List<*>
                val recentGames = fourth as List<*>
                val composer = p as r_2
                val intValue = p2 as Int
                // The second argument is false only when the low two bits of p2 equal 2: p2 = 2
                // gives false, while 0 or 3 give true. When Q returns false, the branch only calls
                // composer.T().
                if (composer.Q(intValue and 1, (intValue and 3) != 2)) {
                    // Only the exact key FAVOURITES selects the favourites label; any other key,
                    // such as lower-case favourites, falls to recently played.
                    val string = if (categoryKey.equals("FAVOURITES")) {
                        getString.invoke(R.string.label_favourites) as String
                    } else {
                        getString.invoke(R.string.recently_played) as String
                    }

                    val backChanged = composer.i(screenModel)
                    var onBack = composer.N()
                    val empty: e1_2 = t1.m_2.a
                    // The back callback is rebuilt only when composer.i(screenModel) returns true
                    // or the value from composer.N() is t1.m_2.a; otherwise the earlier
                    // CallbackRemover is reused.
                    if (backChanged || onBack === empty) {
                        onBack = CallbackRemover(screenModel, 1)
                        composer.k0(onBack)
                    }
                    CasinoPromotionContent(6, onBack as e10.a_2, string, composer)

                    if (categoryKey.equals("FAVOURITES")) {
                        // Each branch pairs its own composer.Z key with a closing
                        // composer.q(false) after the list call.
                        composer.Z(-1159509461)
                        // The result of y2.c_2.I is cast, so a value that is not an ArrayList
                        // throws ClassCastException here.
                        val games = y2.c_2.I(favoritesGames) as ArrayList<CasinoSectionModel2>
                        val openChanged = composer.i(screenModel)
                        var openHandler = composer.N()
                        if (openChanged || openHandler === empty) {
                            openHandler = CasinoPageHandler(screenModel, 3)
                            composer.k0(openHandler)
                        }
                        // The select handler captures both categoryKey and screenModel, so a
                        // change in either rebuilds it; the Boolean `or` evaluates both checks
                        // instead of stopping at the first.
                        val selectChanged = composer.g(categoryKey) or composer.i(screenModel)
                        var selectHandler = composer.N()
                        if (selectChanged || selectHandler === empty) {
                            selectHandler = TabSelectionAction(categoryKey, screenModel, 0)
                            composer.k0(selectHandler)
                        }
                        // Favourites pass isFavourite true and regularList false, and recent games
                        // pass the reverse. 27654 is 6 + 1024 + 2048 + 8192 + 16384, so the callee
                        // keeps these bits for the modifier, isFavourite and regularList groups
                        // and makes no check of its own for them. 224 is 32 + 64 + 128, so
                        // GameListRowSection replaces the false, false and null given for
                        // showLoadMore, the indicator and the delete callback.
                        GameListRowSection(
                            games,
                            openHandler as (CasinoSectionModel2) -> Unit,
                            true,
                            false,
                            false,
                            false,
                            null,
                            selectHandler as (CasinoSectionModel2) -> Unit,
                            composer,
                            27654,
                            224
                        )
                        composer.q(false)
                    } else {
                        composer.Z(-1158837784)
                        val games = y2.c_2.I(recentGames) as ArrayList<CasinoSectionModel2>
                        val openChanged = composer.i(screenModel)
                        var openHandler = composer.N()
                        if (openChanged || openHandler === empty) {
                            // The wiring matches the favourites branch, except that
                            // CasinoPageHandler gets 4 and TabSelectionAction gets 1; both
                            // TabSelectionAction kinds run identical steps.
                            openHandler = CasinoPageHandler(screenModel, 4)
                            composer.k0(openHandler)
                        }
                        val selectChanged = composer.g(categoryKey) or composer.i(screenModel)
                        var selectHandler = composer.N()
                        if (selectChanged || selectHandler === empty) {
                            selectHandler = TabSelectionAction(categoryKey, screenModel, 1)
                            composer.k0(selectHandler)
                        }
                        GameListRowSection(
                            games,
                            openHandler as (CasinoSectionModel2) -> Unit,
                            false,
                            true,
                            false,
                            false,
                            null,
                            selectHandler as (CasinoSectionModel2) -> Unit,
                            composer,
                            27654,
                            224
                        )
                        composer.q(false)
                    }

                    // After either list, n1.u0_2.b gets the background colour read from
                    // MeridianTheme.localColors, and y0.m_2.a gets a modifier built from
                    // R.dimen.bottom_footer.
                    val companion = h2.m_2.d
                    n1.u0_2.b(
                        androidx.compose.foundation.layout.c_2.c(companion, 1.0f),
                        (composer.k(MeridianTheme.localColors) as MeridianV4Colors).background,
                        0.0f,
                        0.0f,
                        composer,
                        6,
                        12
                    )
                    val footerModifier = androidx.compose.foundation.layout.c_2.d(
                        companion,
                        z50.b_2.m(R.dimen.bottom_footer, composer)
                    )
                    y0.m_2.a(androidx.compose.foundation.layout.c_2.c(footerModifier, 1.0f), composer, 0)
                } else {
                    composer.T()
                }
                return Unit
            }
            1 -> {
                val item = subject as CasinoPromotionProgressItemUI
                val firstAction = callback as e10.a_2
                val secondAction = second as e10.a_2
                val thirdAction = third as e10.a_2
                val fourthAction = fourth as e10.a_2
                val composer = p as r_2
                // The item and the four actions go to PromotionProgressItem in the order the
                // constructor took them.
                PromotionProgressItem(item, firstAction, secondAction, thirdAction, fourthAction, composer, y_2.u(24577))
                return Unit
            }
            else -> {
                val onAction = callback as e10.a_2
                val firstHandler = second as Function1<*, *>
                val firstText = subject as String
                val secondHandler = third as Function1<*, *>
                val secondText = fourth as String
                val composer = p as r_2
                val intValue = p2 as Int
                if (composer.Q(intValue and 1, (intValue and 3) != 2)) {
                    // This uses the same p2 check as kind 0. Every argument except the b2.g_2.c
                    // lambda around ScaffoldBody is passed as null, zero or false.
                    n1.m3_2.a(
                        null, null, null, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                        b2.g_2.c(
                            1894672989,
                            ScaffoldBody(onAction, firstHandler, firstText, secondHandler, secondText, 1),
                            composer
                        ),
                        composer,
                        0,
                        12582912,
                        131071
                    )
                } else {
                    composer.T()
                }
                return Unit
            }
        }
    }
}
