/*
 * Draws one list item per call, picking its layout from mode, which the two public constructors
 * set to 0 or 1. Both modes read games[index], build a dirty mask from changed and may skip the
 * item. Otherwise they emit nodes through the same sequence: measure policy, local map, composite
 * key, modifier. Mode 0 draws a casino game that gets a click action only when its index matches
 * selectedIndex. Mode 1 draws a ranked section with a gradient position number, an image and an
 * optional title, and attaches a load-more effect at the last item.
 */
package app.casino.ui6

import casino.gamelist.ActionInvoker
import app.casino.effects.LaunchedAction
import app.casino.ui2.CasinoGameComposables
import app.jackpot.ui.JackpotSelectAction
import app.casino.ui3.CasinoSectionModel2
import app.ui.theme.AppTextStyles
import be.evvaria.meridianbet.core.api.dto.response.casino.Image
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

// Item content shared by two lazy lists; mode 0 renders selectable games, other modes render ranked sections.
class GameListContent private constructor(
    val mode: Int,
    val games: ArrayList<*>,
    val state: Any?,
    val selection: Any?,
    val callbacks: Any?,
    val handlers: Any?
) : Lambda<Unit>(4), Function4<z0.b_2, Int, t1.r_2, Int, Unit> {

    /**
     * Sets mode 1, storing its arguments under other names: state holds items, selection holds
     * loadMore, callbacks holds onOpen and handlers holds onImageAction.
     */
    constructor(
        games: ArrayList<*>,
        items: ArrayList<*>,
        loadMore: Function1<*, *>,
        onOpen: Function1<*, *>,
        onImageAction: Function1<*, *>
    ) : this(1, games, items, loadMore, onOpen, onImageAction)

    /**
     * Sets mode 0 with a different mapping: state is selectedIndex, selection is flagState,
     * callbacks is items and handlers is scope. If a constructor's argument order changes and the
     * casts in invoke stay the same, those casts throw at runtime.
     */
    constructor(
        games: ArrayList<*>,
        selectedIndex: t1.c1_2<*>,
        items: List<*>,
        scope: t30.d0_2,
        flagState: t1.c1_2<*>
    ) : this(0, games, selectedIndex, flagState, items, scope)

    /**
     * When the item is not skipped, each d0 call is later matched by q(true) and each Z call by
     * q(false), nested inside one another, so keep that order when editing either branch.
     */
    override fun invoke(itemScope: z0.b_2, index: Int, composer: t1.r_2, changed: Int): Unit {
        // This object is compared by identity with values read from composer.N(). A match takes
        // the same path as a changed input, so a new object is built and passed to composer.k0.
        val empty = t1.m_2.a
        when (mode) {
            0 -> {
                val scope = handlers as t30.d0_2
                val items = callbacks as List<*>
                val selectedIndex = state as t1.c1_2<*>
                val flagState = selection as t1.c1_2<*>
                val dirty: Int
                // If neither the 2 nor the 4 bit of changed is set, composer.g(itemScope) adds 4
                // or 2, and the index bits 16 or 32 are added the same way. Masking with 0x93
                // keeps bits 1, 2, 16 and 128. Example: changed = 128 with g and e both false
                // gives 146, which meets the skip test if composer.C() is true; changed = 0 gives
                // 18 and always renders.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.g(itemScope)) 4 else 2)
                } else {
                    dirty = changed
                }
                // Skip when nothing changed and the composer allows skipping
                if ((((if (((changed and 0x30) == 0)) (dirty or (if (composer.e(index)) 32 else 16)) else dirty) and 0x93) == 146) && composer.C()) {
                    composer.T()
                } else {
                    // In mode 0, games must hold CasinoGameUI elements, or this cast throws.
                    val ui = games[index] as CasinoGameUI
                    composer.Z(1398883205)
                    // selectedIndex.value must be a Number. A value of 3 selects only index 3, and
                    // a value outside the list's range selects nothing.
                    val isSelected = (index == (selectedIndex.value as Number).toInt())
                    val shape = f1.e_2.a(8)
                    val clipped = gs.t1_2.h(h2.m_2.d, shape)
                    // SelectionLayerBlock is rebuilt only when composer.h reports a change in
                    // isSelected or the sentinel is read back.
                    val selectionChanged = composer.h(isSelected)
                    var layerBlock = composer.N()
                    if (selectionChanged || layerBlock === empty) {
                        layerBlock = SelectionLayerBlock(isSelected)
                        composer.k0(layerBlock)
                    }

                    val layered = h2.a_2.d(
                        androidx.compose.ui.graphics.a_2.a(clipped, layerBlock as Function1<Any?, Unit>),
                        if (isSelected) 1.0f else 0.0f
                    )
                    val measurePolicy = y0.m_2.e(h2.c_2.e, false)
                    // Mode 1 repeats this sequence twice, for the row and the column: a key from
                    // composer.T, then the local map and materialized modifier, then a branch on
                    // composer.S, then writes of the policy, locals, key and modifier.
                    val compositeKey = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.m()
                    val materialized = h2.a_2.c(layered, composer)
                    val factory = g3.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.n0()
                    }
                    t1.y_2.q(measurePolicy, g3.j_2.f, composer)
                    t1.y_2.q(localMap, g3.j_2.e, composer)
                    val setCompositeKey = g3.j_2.g
                    if (composer.S || composer.N() != compositeKey) {
                        unnamed.b_2.y(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    t1.y_2.q(materialized, g3.j_2.d, composer)
                    if (isSelected) {
                        composer.Z(-693945347)
                        // Only items and scope are checked, so a stored JackpotSelectAction keeps
                        // the selectedIndex and flagState objects it was built with.
                        val dependenciesChanged = (composer.i(items) or composer.i(scope))
                        var onClick = composer.N()
                        if (dependenciesChanged || onClick === empty) {
                            onClick = JackpotSelectAction(selectedIndex, items, flagState, scope, 1)
                            composer.k0(onClick)
                        }
                        // flagState.value may be null or a Boolean; any other type fails the cast.
                        // Only the selected item receives an onClick.
                        CasinoGameComposables.selectedGameItem(ui, onClick as () -> Unit, flagState.value as Boolean?, composer, 384)
                        composer.q(false)
                    } else {
                        composer.Z(-693213034)
                        CasinoGameComposables.gameItem(ui, flagState.value as Boolean?, composer, 0)
                        composer.q(false)
                    }
                    // This q(true) closes the d0 above, then q(false) closes the outer
                    // Z(1398883205).
                    composer.q(true)
                    composer.q(false)
                }
                return Unit
            }
            else -> {
                val onImageAction = handlers as Function1<*, *>
                val onOpen = callbacks as Function1<*, *>
                val loadMore = selection as Function1<*, *>
                val items = state as ArrayList<*>
                val dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.g(itemScope)) 4 else 2)
                } else {
                    dirty = changed
                }
                // Skip when nothing changed and the composer allows skipping
                if ((((if (((changed and 0x30) == 0)) (dirty or (if (composer.e(index)) 32 else 16)) else dirty) and 0x93) == 146) && composer.C()) {
                    composer.T()
                } else {
                    val section = games[index] as CasinoSectionModel2
                    composer.Z(3998421)
                    // The first image's url is used when it is non-null. Otherwise the url of the
                    // first image typed DEFAULT_THUMBNAIL is used, which is null if none matches.
                    // An empty list gives an empty string. Example: [A(url null),
                    // B(DEFAULT_THUMBNAIL, url u)] yields u.
                    val images = section.images
                    val url: String?
                    if (images.isNotEmpty()) {
                        val firstUrl = (images[0] as Image).url
                        if (firstUrl != null) {
                            url = firstUrl
                        } else {
                            // Fall back to the default thumbnail when the first image has no URL
                            val image = images.firstOrNull { (it as Image).type == "DEFAULT_THUMBNAIL" } as Image?
                            url = image?.url
                        }
                    } else {
                        url = ""
                    }
                    // Compared against items, not games. For 20 items only index 19 matches; an
                    // empty items list has lastIndex -1, so no index matches.
                    if (index == items.lastIndex) {
                        composer.Z(4183366)
                        // The size goes to t1.m0_2.e together with the LaunchedAction, so 20 items
                        // and later 40 items give different first arguments. The action is rebuilt
                        // when loadMore or items report a change.
                        val size = items.size
                        val loadChanged = (composer.g(loadMore) or composer.i(items))
                        var effect = composer.N()
                        if (loadChanged || effect === empty) {
                            effect = LaunchedAction(loadMore, items, null, 23)
                            composer.k0(effect)
                        }
                        t1.m0_2.e(size, effect as Function2<Any?, Any?, Any?>, composer)
                    } else {
                        // The non-last branch also calls Z, with its own key, so the single
                        // q(false) below matches either branch.
                        composer.Z(1935742)
                    }
                    composer.q(false)
                    // Spacing is negative, so the image overlaps the large rank number; two-digit
                    // ranks (index 9 and above) overlap more, at -35 versus -25.
                    val spacing = y0.h_2.g(if (index >= 9) -35f else -25f)
                    val modifier = h2.m_2.d
                    val padded = androidx.compose.foundation.layout.a_2.l(modifier, 10f, 0.0f, 0.0f, 0.0f, 14)
                    val rowPolicy = y0.f1_2.a(spacing, h2.c_2.j, composer, 0)
                    val compositeKey = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.m()
                    val materialized = h2.a_2.c(padded, composer)
                    val factory = g3.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = g3.j_2.f
                    t1.y_2.q(rowPolicy, setMeasurePolicy, composer)
                    val setLocalMap = g3.j_2.e
                    t1.y_2.q(localMap, setLocalMap, composer)
                    val setCompositeKey = g3.j_2.g
                    if (composer.S || composer.N() != compositeKey) {
                        unnamed.b_2.y(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    val setModifier = g3.j_2.d
                    t1.y_2.q(materialized, setModifier, composer)
                    // The rank is one-based: index 0 shows "1" and index 9 shows "10", which is
                    // why the spacing switches at index 9.
                    val position = (index + 1).toString()
                    val fontWeight = v3.l_2.j
                    val startColor = o2.o_2.d(4284352953L)
                    val endColor = o2.o_2.d(4280228134L)
                    val colors = listOf(o2.t_2(startColor), o2.t_2(endColor))
                    val brush = n0.a_2.r(colors)
                    val letterSpacing = sw.g_2.w(-20)
                    val fontSize = sw.g_2.w(110)
                    val positionStyle = r3.m0_2(brush, fontSize, null, letterSpacing, 33554170)
                    n1.q5_2.b(
                        position, androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.d(modifier, 110f), true), 0L,
                        0L, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, positionStyle, composer, 196656, 0, 65500
                    )
                    val columnWidth = 140f
                    val columnModifier = androidx.compose.foundation.layout.c_2.l(modifier, columnWidth)
                    val columnPolicy = y0.s_2.a(y0.h_2.c, h2.c_2.m, composer, 0)
                    val columnKey = java.lang.Long.hashCode(composer.T)
                    val columnLocalMap = composer.m()
                    val columnMaterialized = h2.a_2.c(columnModifier, composer)
                    composer.d0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.n0()
                    }
                    t1.y_2.q(columnPolicy, setMeasurePolicy, composer)
                    t1.y_2.q(columnLocalMap, setLocalMap, composer)
                    if (composer.S || composer.N() != columnKey) {
                        unnamed.b_2.y(columnKey, composer, columnKey, setCompositeKey)
                    }
                    t1.y_2.q(columnMaterialized, setModifier, composer)
                    val sectionId = section.id
                    // Both click actions wrap the section in an ActionInvoker and are rebuilt when
                    // their callback or the section reports a change. openClick goes into the
                    // image modifier, while imageClick is passed to gameImage separately.
                    val openChanged = (composer.g(onOpen) or composer.i(section))
                    var openClick = composer.N()
                    if (openChanged || openClick === empty) {
                        openClick = ActionInvoker(onOpen, section, 3)
                        composer.k0(openClick)
                    }
                    val imageModifier = gs.t1_2.h(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.l(
                                androidx.compose.foundation.a_2.e(modifier, false, null, openClick as () -> Unit, 7),
                                columnWidth
                            ), 100f
                        ), f1.e_2.a(8)
                    )
                    val isFavorite = section.isFavorite
                    val imageActionChanged = (composer.g(onImageAction) or composer.i(section))
                    var imageClick = composer.N()
                    if (imageActionChanged || imageClick === empty) {
                        imageClick = ActionInvoker(onImageAction, section, 4)
                        composer.k0(imageClick)
                    }
                    // gameImage receives the URL chosen above, which may be null or empty.
                    GameImageKt.gameImage(sectionId, url, imageModifier, isFavorite, 0.0f, 0.0f, imageClick as () -> Unit, composer, 27648, 864)
                    val name = section.name
                    // A null name shows no title, but the branch still calls Z, with a key one
                    // lower, so the q(false) below matches either branch.
                    if (name == null) {
                        composer.Z(1765386048)
                    } else {
                        composer.Z(1765386049)
                        n1.q5_2.b(
                            name, androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 3f, 0.0f, 0.0f, 13), 0L, 0L,
                            null, null, 0L, null, null, 0L, 2, false, 1, 0, AppTextStyles.itemTitle, composer, 48, 3120, 55292
                        )
                    }
                    // Matching calls run in reverse: the title Z, the column d0, the row d0, then
                    // the outer Z(3998421).
                    composer.q(false)
                    composer.q(true)
                    composer.q(true)
                    composer.q(false)
                }
                return Unit
            }
        }
    }
}
