/*
 * Renders casino game entries. GameListSection draws one game card, or only
 * R.dimen.favourite_game_height for a marker id. GameListRowSection draws a list of games and, on
 * some flags, a delete-all button. Both functions first fold each argument into a dirty bit mask,
 * then pass a mask test to composer.Q and either draw or call composer.T(). Handlers and measure
 * objects are cached through composer.N() and composer.k0 and rebuilt only when a captured input
 * is flagged as changed. Each function ends by storing a restart object with its arguments in the
 * d field of a non-null composer.u() result.
 */
package casino.gamelist

import app.callbacks.BindAction
import app.callbacks.IndexedMeasurePolicy
import app.callbacks.NavigationCallback
import app.callbacks.ToggleFlagAction
import app.casino.ui3.CasinoSectionModel2
import be.evvaria.meridianbet.common.R
import com.google.android.gms.internal.measurement.g4_2
import e3.k1_2
import e3.p0_2
import h3.i1_2
import t1.c1_2
import t1.e1_2
import t1.r_2
import t1.y_2
import y0.b1_2

fun GameListSection(
    modifier: h2.p_2,
    data: CasinoSectionModel2,
    landscape: Boolean,
    onItemClick: (CasinoSectionModel2) -> Unit,
    onMenuClick: (CasinoSectionModel2) -> Unit,
    mobile: Boolean,
    composer: r_2,
    changed: Int,
) {
    val rows = data.images
    composer.b0(707459454)
    // Each parameter owns a group of bits: modifier 0x6, data 0x30, landscape 0x180, onItemClick
    // 0xc00, onMenuClick 0x6000 and mobile 0x30000. A group already non-zero in changed is kept as
    // it is. Otherwise the check adds the higher value (4, 32, 256 …) when it returns true and the
    // lower value (2, 16, 128 …) when it returns false. With changed = 0 and only data reporting
    // true, dirty = 2 + 32 + 128 + 1024 + 8192 + 65536 = 74914.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.i(data)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.h(landscape)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.i(onItemClick)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.i(onMenuClick)) 16384 else 8192
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or if (composer.h(mobile)) 131072 else 65536
    }
    // The mask 0x12493 keeps bit 0 and the low bit of each group, and 74898 = 2 + 16 + 128 + 1024
    // + 8192 + 65536. The argument is therefore false only when bit 0 is clear and every group
    // holds its lower value. The 74914 example masks to 74882, so the argument is true there.
    if (composer.Q(dirty and 1, (0x12493 and dirty) != 74898)) {
        // The thumbnail is the first image whose type is DEFAULT_THUMBNAIL; if there is no such
        // image, imageUrl is an empty string.
        val imageUrl = rows.firstOrNull { it.type == "DEFAULT_THUMBNAIL" }?.url.orEmpty()
        // Placeholder entry: only reserves the item's space
        if (data.id == -999999999) {
            composer.Z(520519633)
            // dirty and 0xe forwards only the modifier's group to g4_2.a.
            g4_2.a(R.dimen.favourite_game_height, dirty and 0xe, modifier, composer)
            composer.q(false)
        } else {
            // The three composer.Z calls opened here are balanced by the q(false) just after them
            // and by the two q(false) calls after k1_2.a.
            composer.Z(520680709)
            composer.Z(-1003410150)
            composer.Z(212064437)
            composer.q(false)
            val density = composer.k(i1_2.h) as d4.c_2
            val empty: e1_2 = t1.m_2.a
            val measurerSlot = composer.N()
            // measurer and layoutScope are taken from composer.N() unless it returns t1.m_2.a, in
            // which case w4.d_2.g and w4.d_2.e build them. Unlike the other cached values, they
            // are not passed to composer.k0 here.
            val measurer = (if (measurerSlot === empty) w4.d_2.g(density, composer) else measurerSlot) as j4.m_2
            val scopeSlot = composer.N()
            val layoutScope = (if (scopeSlot === empty) w4.d_2.e(composer) else scopeSlot) as j4.i
            var remeasureSlot = composer.N()
            if (remeasureSlot === empty) {
                remeasureSlot = y_2.l(false)
                composer.k0(remeasureSlot)
            }
            val remeasureRequester = remeasureSlot as c1_2
            val constraintSetSlot = composer.N()
            val constraintSet = (if (constraintSetSlot === empty) w4.d_2.f(layoutScope, composer) else constraintSetSlot) as j4.k_2
            val trackerSlot = composer.N()
            val contentTracker = (if (trackerSlot === empty) w4.d_2.o(Unit, e1_2.b, composer) else trackerSlot) as c1_2
            // The policy captures contentTracker, measurer, constraintSet and remeasureRequester.
            // It is rebuilt only when composer.i(measurer) or composer.e(257) returns true, or
            // when the cached value is t1.m_2.a.
            val policyChanged = composer.i(measurer) or composer.e(257)
            var measurePolicy = composer.N()
            if (policyChanged || measurePolicy === empty) {
                measurePolicy = IndexedMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequester, 2)
                composer.k0(measurePolicy)
            }
            var onHelpersChanged = composer.N()
            // This handler has no change check, so it is built only while the cached value is
            // t1.m_2.a and is reused after that.
            if (onHelpersChanged === empty) {
                onHelpersChanged = ToggleFlagAction(remeasureRequester, constraintSet, 2)
                composer.k0(onHelpersChanged)
            }
            val measurerChanged = composer.i(measurer)
            var semanticsBlock = composer.N()
            // semanticsBlock depends only on measurer; the BindAction it holds wraps the modifier
            // through o3.l_2.a below.
            if (measurerChanged || semanticsBlock === empty) {
                semanticsBlock = BindAction(measurer, 2)
                composer.k0(semanticsBlock)
            }
            // k1_2.a receives the wrapped modifier, the GameCardContent lambda keyed 1200550679
            // (which also captures the image URL and both click callbacks) and the cached measure
            // policy.
            k1_2.a(
                o3.l_2.a(modifier, false, semanticsBlock as Function1<Any?, Unit>),
                b2.g_2.c(
                    1200550679,
                    GameCardContent(
                        contentTracker,
                        layoutScope,
                        onHelpersChanged as e10.a_2,
                        imageUrl,
                        data,
                        landscape,
                        mobile,
                        onItemClick,
                        onMenuClick
                    ),
                    composer
                ),
                measurePolicy as p0_2,
                composer,
                48
            )
            composer.q(false)
            composer.q(false)
        }
    } else {
        composer.T()
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        // The restart object receives the original changed, not dirty.
        restartScope.d = GameListSectionRestart(modifier, data, landscape, onItemClick, onMenuClick, mobile, changed)
    }
}

fun GameListRowSection(
    gameList: ArrayList<CasinoSectionModel2>,
    onItemClick: (CasinoSectionModel2) -> Unit,
    isFavourite: Boolean,
    regularList: Boolean,
    showLoadMore: Boolean,
    showLoadMoreIndicator: Boolean,
    onDeleteAllClick: ((CasinoSectionModel2) -> Unit)?,
    onLoadMoreClick: (CasinoSectionModel2) -> Unit,
    composer: r_2,
    changed: Int,
    defaults: Int,
) {
    composer.b0(-8392394)
    val companion = h2.m_2.d
    // This follows the same group scheme as GameListSection, with the 0x6 group checking h2.m_2.d
    // instead of a caller value. gameList at 0x30 through onLoadMoreClick at 0x6000000 follow in
    // parameter order.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.g(companion)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.i(gameList)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.i(onItemClick)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.h(isFavourite)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.h(regularList)) 16384 else 8192
    }
    // A set defaults bit (0x20, 0x40 or 0x80) marks a parameter whose passed value is replaced.
    // Its group is forced to both of its bits, such as 0x30000, with no composer check.
    val showLoadMoreDefault = defaults and 0x20
    if (showLoadMoreDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or if (composer.h(showLoadMore)) 131072 else 65536
    }
    val indicatorDefault = defaults and 0x40
    if (indicatorDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or if (composer.h(showLoadMoreIndicator)) 1048576 else 524288
    }
    val deleteDefault = defaults and 0x80
    if (deleteDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or if (composer.i(onDeleteAllClick)) 8388608 else 4194304
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or if (composer.i(onLoadMoreClick)) 67108864 else 33554432
    }
    // loadMore and indicator start as the passed values and are set to false only on the drawing
    // path. The restart object therefore gets the resolved values after drawing and the passed
    // values after composer.T().
    var loadMore = showLoadMore
    var indicator = showLoadMoreIndicator
    val deleteAction: ((CasinoSectionModel2) -> Unit)?
    if (composer.Q(dirty and 1, (dirty and 0x2492493) != 38347922)) {
        if (showLoadMoreDefault != 0) {
            loadMore = false
        }
        if (indicatorDefault != 0) {
            indicator = false
        }
        val empty: e1_2 = t1.m_2.a
        if (deleteDefault != 0) {
            var noAction = composer.N()
            if (noAction === empty) {
                // With the delete callback defaulted, deleteAction is a
                // de.zalvenex.mobile.io.ktor.util.a_2(13) created once while the cached value is
                // t1.m_2.a and reused afterwards.
                noAction = de.zalvenex.mobile.io.ktor.util.a_2(13)
                composer.k0(noAction)
            }
            deleteAction = noAction as (CasinoSectionModel2) -> Unit
        } else {
            deleteAction = onDeleteAllClick
        }
        val cells = a1.b_2(2)
        // The height argument is 159 per pair of games, rounded up: 5 games give (5 + 1) / 2 = 3
        // and 477f, and an empty list gives 0f.
        val gridModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.c(companion, 1.0f),
                ((gameList.size + 1) / 2).times(159).toFloat()
            ),
            0.0f,
            0.0f,
            5f,
            5f,
            3
        )
        val zero = 0f
        val contentPadding = b1_2(zero, zero, zero, zero)
        val spacing = y0.h_2.g(zero)
        // The grid content is rebuilt when the companion, isFavourite, onItemClick,
        // onLoadMoreClick or regularList group holds its higher value, or when
        // composer.i(gameList) returns true. showLoadMore, the indicator and the delete callback
        // play no part, since GameGridContent does not capture them.
        val contentChanged = ((dirty and 0xe) == 4) or composer.i(gameList) or ((dirty and 0x1c00) == 2048) or
            ((dirty and 0x380) == 256) or ((0xe000000 and dirty) == 67108864) or ((0xe000 and dirty) == 16384)
        var gridContent = composer.N()
        if (contentChanged || gridContent === empty) {
            val content = GameGridContent(gameList, isFavourite, onItemClick, onLoadMoreClick, regularList)
            composer.k0(content)
            gridContent = content
        }
        a.a_2.h(
            cells,
            gridModifier,
            null,
            contentPadding,
            null,
            spacing,
            null,
            false,
            gridContent as Function1<Any?, Unit>,
            composer,
            102239232,
            180
        )
        // The button appears only for a non-empty list when showLoadMore and showLoadMoreIndicator
        // were both passed true. CasinoSectionLambda passes false for both, so its lists take the
        // else branch.
        if (gameList.isNotEmpty() && showLoadMore && showLoadMoreIndicator) {
            composer.Z(-908256459)
            val buttonModifier = androidx.compose.foundation.layout.a_2.l(companion, 0.0f, 10f, 0.0f, 10f, 5)
            // The click wrapper is rebuilt when the delete group holds 8388608, its higher value.
            val deleteChanged = (dirty and 0x1c00000) == 8388608
            var onClick = composer.N()
            if (deleteChanged || onClick === empty) {
                onClick = NavigationCallback(deleteAction, 2)
                composer.k0(onClick)
            }
            DeleteAllButton(buttonModifier, onClick as e10.a_2, composer, 0)
            composer.q(false)
        } else {
            composer.Z(-907980869)
            composer.q(false)
            androidx.compose.foundation.layout.a_2.l(companion, 0.0f, 0.0f, 0.0f, 100f, 7)
        }
    } else {
        composer.T()
        // No defaults are applied on the skipped path, so deleteAction is the passed callback,
        // which may be null.
        deleteAction = onDeleteAllClick
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = GameListRowRestart(
            gameList,
            onItemClick,
            isFavourite,
            regularList,
            loadMore,
            indicator,
            deleteAction,
            onLoadMoreClick,
            changed,
            defaults
        )
    }
}
