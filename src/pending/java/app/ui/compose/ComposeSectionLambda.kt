/*
 * Packs the arguments of four unrelated composable bodies into one two-argument function object,
 * then runs the body that caseIndex picks when it is called with a composer and an Int of changed
 * flags. Each constructor writes its arguments into the same seven generic fields, so a field's
 * type depends on the case, and invoke casts the fields back without checks. The layout cases
 * repeat one sequence: build a measure policy, call composer.d0 and then composer.l or
 * composer.n0, write the policy, locals, composite key and modifier, emit the children, and finish
 * with composer.q(true). An object kept across passes is rebuilt only when composer.N() returns
 * the empty marker or a checked input reports a change.
 */
package app.ui.compose

import android.graphics.Color
import androidx.compose.foundation.layout.HorizontalAlignElement
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI
import be.evvaria.meridianbet.core.modelui.EpicJackpotUI
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import buttons.HeaderButtons
import constraints.PairedConstraint
import e3.a0_2
import e3.p0_2
import h2.m_2
import h2.p_2
import h3.t1_2
import header.HeaderState
import input.CharacterField
import jackpot.JackpotCardBack
import jackpot.JackpotCardFront
import kotlin.jvm.internal.v_2
import kotlin.jvm.internal.w0_2
import kotlin.text.StringsKt
import layout.ClickAction
import layout.LinkedConstraint
import n1.m1_2
import n1.q5_2
import notifications.NotificationStatuses
import notifications.NotificationTypes
import o2.o_2
import promotion.PromotionProgressBar
import q1.o0_2
import resource.ResourceState
import resource.ResourceSuccess
import t1.c1_2
import t1.e1_2
import t1.q1_2
import t1.r_2
import t1.t2_2
import t1.u2_2
import t1.y_2
import t30.d0_2
import theme.ThemeColors
import theme.ThemeLocals
import toolbar.ToolbarClick
import toolbar.ToolbarConstraints
import w00.c0_2
import y0.f1_2
import y0.g1_2
import y0.n1_2
import y0.s_2
import y0.t_2
import y0.u_2

/**
 * Composable `(Composer, Int)` lambda shared by several screens; [caseIndex] selects the body:
 * 0 epic jackpot card, 1 header toolbar, 2 bottom sheet, 3 character field.
 */
class ComposeSectionLambda : v_2, Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructor used (0, 1, 2 or 3) and never changed afterwards; invoke
     * branches on it, and any value other than 0, 1 or 2 runs the character-field branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Holds a different type in each case: the first c1_2 in cases 0 and 1, the window-insets
     * function in case 2 and the Char? in case 3. The six fields after it follow the same per-case
     * mapping, so a value read under the wrong case fails with ClassCastException in invoke.
     */
    @JvmField
    val receiver: Any?

    @JvmField
    val primary: Any?

    @JvmField
    val secondary: w00.e_2?

    @JvmField
    val content: Any?

    @JvmField
    val state: Any?

    @JvmField
    val source: Any?

    @JvmField
    val extra: w00.e_2?

    constructor(
        character: Char?,
        modifier: p_2,
        onValueChange: Function1<*, *>,
        alignment: h2.d_2,
        text: String,
        onTextChange: Function1<*, *>,
        decoration: b2.f_2,
        changed: Int,
    ) : super(2) {
        // Case 3 keeps all seven arguments in constructor order. The changed argument is accepted
        // but not stored, and the branch passes y_2.u(1573249) in its place.
        caseIndex = 3
        receiver = character
        primary = modifier
        secondary = onValueChange
        content = alignment
        state = text
        source = onTextChange
        extra = decoration
    }

    /**
     * Called as (composer, changed). Every branch casts p1 to r_2 and p2 to Number, reads the
     * fields as its own case's types and returns unit. In cases 0 to 2, when the low two bits of
     * changed equal 2 and composer.C() returns true, only composer.T() is called and nothing is
     * emitted. For example, changed = 6 gives 6 and 3 = 2, so that pass is skipped if composer.C()
     * is true.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val index = caseIndex
        // Shared values are read once, before the branch. centerHorizontally aligns case 0's
        // column and case 2's drag handle, and modifierCompanion is the starting value of every
        // modifier chain below.
        val centerHorizontally = h2.c_2.n
        val secondaryValue = secondary
        val modifierCompanion = m_2.d
        // Each composer.N() result is compared with this value by identity (===). A match makes
        // the branch create the object and pass it to composer.k0.
        val emptySlot: e1_2 = t1.m_2.a
        val unit = c0_2.a
        val extraValue = extra
        val sourceValue = source
        val stateValue = state
        val contentValue = content
        val primaryValue = primary
        val receiverValue = receiver
        return when (index) {
            0 -> {
                val composer = p1 as r_2
                val changed = (p2 as Number).toInt()
                val getString = extraValue as w0_2
                val jackpot = sourceValue as EpicJackpotUI
                val onInfoClick = contentValue as e10.a_2
                val layoutScope = primaryValue as j4.i
                val rotation = stateValue as t2_2
                if ((changed and 3) == 2 && composer.C()) {
                    composer.T()
                } else {
                    // The c1_2 taken from receiver, unit and the layout scope go to w4.d_2.t
                    // before any child is emitted.
                    w4.d_2.t(receiverValue as c1_2, unit, layoutScope)
                    // This group is closed by the last composer.q(false) of the branch, which runs
                    // after the info-icon group closes.
                    composer.Z(-399454891)
                    // Each constraints.b() call returns its own reference. cardRef places the
                    // column that holds the label and the card, and infoRef places the info icon,
                    // whose constraint is built from cardRef.
                    val constraints = layoutScope.c().e as j4.i
                    val cardRef = constraints.b()
                    val infoRef = constraints.b()
                    // No input is checked here, so JackpotConstraints.label is stored only when
                    // composer.N() returns emptySlot. On any other pass, whatever composer.N()
                    // returns is used as it is.
                    var labelConstraint = composer.N()
                    if (labelConstraint === emptySlot) {
                        labelConstraint = JackpotConstraints.label
                        composer.k0(labelConstraint)
                    }
                    val columnModifier = j4.i.a(modifierCompanion, cardRef, labelConstraint as Function1<*, *>)
                    val columnPolicy: t_2 = s_2.a(y0.h_2.d, centerHorizontally, composer, 54)
                    // Long.hashCode folds the 64-bit composer.T into an Int as value xor (value
                    // ushr 32). For example, 0x1_0000_0002 becomes 1 xor 2 = 3.
                    val compositeKey = java.lang.Long.hashCode(composer.T)
                    val locals: q1_2 = composer.m()
                    val materialized = h2.a_2.c(columnModifier, composer)
                    val nodeConstructor = g3.j_2.b
                    // composer.d0() is followed by composer.l(nodeConstructor) when composer.S is
                    // true and by composer.n0() otherwise. Every such opening in this file is
                    // closed by a composer.q(true) after its children.
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    // For every node here the measure policy is written first, then the locals,
                    // then the composite key, then the modifier.
                    val setMeasurePolicy = g3.j_2.f
                    y_2.q(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = g3.j_2.e
                    y_2.q(locals, setLocals, composer)
                    val setCompositeKey = g3.j_2.g
                    // The key setter runs only when composer.S is true or when
                    // kotlin.jvm.internal.t_2.b returns false for composer.N() and compositeKey.
                    if (composer.S || !kotlin.jvm.internal.t_2.b(composer.N(), compositeKey)) {
                        unnamed.b_2.y(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    val setModifier = g3.j_2.d
                    y_2.q(materialized, setModifier, composer)
                    // The label drawable is the column's first child, so it comes before the card
                    // box.
                    y.e_2.a(y2.c_2.L(R.drawable.epic_jackpot_label, 0, composer), null,
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 20f), null, null, 0.0f, composer, 432, 120)
                    val cardSize = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                        68f), 240f)
                    // The card and the info icon each wrap onInfoClick in their own ClickAction,
                    // with tags 2 and 3. Each is rebuilt only when composer.g reports that
                    // onInfoClick changed or when composer.N() returned emptySlot.
                    val clickChanged = composer.g(onInfoClick)
                    var cardClick = composer.N()
                    if (clickChanged || cardClick === emptySlot) {
                        cardClick = ClickAction(onInfoClick, 2)
                        composer.k0(cardClick)
                    }
                    val clickableCard = androidx.compose.foundation.a_2.e(cardSize, false, null, cardClick as e10.a_2, 7)
                    // CardFlipLayer(rotation, 0) is applied after the click modifier, so it wraps
                    // the clickable card. It is rebuilt when composer.g reports a change in
                    // rotation.
                    val rotationChanged = composer.g(rotation)
                    var cardLayer = composer.N()
                    if (rotationChanged || cardLayer === emptySlot) {
                        cardLayer = CardFlipLayer(rotation, 0)
                        composer.k0(cardLayer)
                    }
                    val layeredCard = androidx.compose.ui.graphics.a_2.a(clickableCard, cardLayer as Function1<*, *>)
                    val boxPolicy: p0_2 = y0.m_2.e(h2.c_2.e, false)
                    val boxCompositeKey = java.lang.Long.hashCode(composer.T)
                    val boxLocals: q1_2 = composer.m()
                    val boxMaterialized = h2.a_2.c(layeredCard, composer)
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    y_2.q(boxPolicy, setMeasurePolicy, composer)
                    y_2.q(boxLocals, setLocals, composer)
                    if (composer.S || !kotlin.jvm.internal.t_2.b(composer.N(), boxCompositeKey)) {
                        unnamed.b_2.y(boxCompositeKey, composer, boxCompositeKey, setCompositeKey)
                    }
                    y_2.q(boxMaterialized, setModifier, composer)
                    // The card background is emitted before either face, so the face is drawn over
                    // it.
                    y.e_2.a(y2.c_2.L(R.drawable.background_jackpot_card, 0, composer), null,
                        androidx.compose.foundation.layout.c_2.c, null, e3.i.a, 0.0f, composer, 25008, 104)
                    // The face is chosen from the current rotation value. Below 90f the front is
                    // shown; at 90f or more the back is shown, wrapped in a CardFlipLayer with tag
                    // 1. For example, 45f gives the front, while 90f and 135f give the back.
                    if ((rotation.value as Number).toFloat() < 90.0f) {
                        composer.Z(-665150796)
                        JackpotCardFront.Content(jackpot, getString, composer, 0)
                        composer.q(false)
                    } else {
                        composer.Z(-665028811)
                        val backRotationChanged = composer.g(rotation)
                        var backLayer = composer.N()
                        if (backRotationChanged || backLayer === emptySlot) {
                            backLayer = CardFlipLayer(rotation, 1)
                            composer.k0(backLayer)
                        }
                        JackpotCardBack.Content(jackpot, getString, androidx.compose.ui.graphics.a_2.a(modifierCompanion, backLayer as Function1<*, *>), composer, 0)
                        composer.q(false)
                    }
                    // These two calls close the box and then the column, in the reverse order of
                    // opening.
                    composer.q(true)
                    composer.q(true)
                    // The info icon repeats the < 90f test, so it appears only with the front
                    // face. At 90f or more the other arm only calls composer.Z with its own key
                    // and emits nothing.
                    if ((rotation.value as Number).toFloat() < 90.0f) {
                        composer.Z(-397462739)
                        val infoIcon: t2.b_2 = y2.c_2.L(R.drawable.ic_info, 0, composer)
                        // Color.parseColor turns the hex string into an ARGB Int on every pass,
                        // because the tint is not kept through composer.k0.
                        val infoTint = o_2.c(Color.parseColor("#757575"))
                        val infoSize = androidx.compose.foundation.layout.c_2.i(modifierCompanion, 12f)
                        val infoClickChanged = composer.g(onInfoClick)
                        var infoClick = composer.N()
                        if (infoClickChanged || infoClick === emptySlot) {
                            infoClick = ClickAction(onInfoClick, 3)
                            composer.k0(infoClick)
                        }
                        val clickableInfo = androidx.compose.foundation.a_2.e(infoSize, false, null, infoClick as e10.a_2, 7)
                        // infoConstraint is built from cardRef with tag 8, which places the icon
                        // relative to the card. It is rebuilt when composer.g reports a change in
                        // cardRef.
                        val cardRefChanged = composer.g(cardRef)
                        var infoConstraint = composer.N()
                        if (cardRefChanged || infoConstraint === emptySlot) {
                            infoConstraint = LinkedConstraint(cardRef, 8)
                            composer.k0(infoConstraint)
                        }
                        m1_2.a(infoIcon, null, j4.i.a(clickableInfo, infoRef, infoConstraint as Function1<*, *>), infoTint, composer, 48, 0)
                    } else {
                        composer.Z(-401357393)
                    }
                    // The first call closes the icon's if/else group, and the second closes the
                    // group opened right after w4.d_2.t.
                    composer.q(false)
                    composer.q(false)
                }
                unit
            }
            1 -> {
                val composer = p1 as r_2
                val changed = (p2 as Number).toInt()
                val promotionState = stateValue as t2_2
                val notificationsState = sourceValue as t2_2
                val getString = extraValue as w0_2
                val layoutScope = primaryValue as j4.i
                val headerState = contentValue as HeaderState
                // The three values of isLoggedIn choose the right side of the header. null gives
                // only an empty text. true gives the deposit button, the icon row and possibly the
                // promotion bar. false gives the login and join buttons.
                val isLoggedIn: Boolean? = headerState.isLoggedIn
                if ((changed and 3) == 2 && composer.C()) {
                    composer.T()
                } else {
                    w4.d_2.t(receiverValue as c1_2, unit, layoutScope)
                    composer.Z(2068461475)
                    val constraints = layoutScope.c().e as j4.i
                    val progressRef = constraints.b()
                    val topGradientRef = constraints.b()
                    val bottomGradientRef = constraints.b()
                    val menuIconRef = constraints.b()
                    val logoRef = constraints.b()
                    val depositRef = constraints.b()
                    val loginRef = constraints.b()
                    val joinRef = constraints.b()
                    val iconsRowRef = constraints.b()
                    constraints.b()
                    constraints.b()
                    // Both gradient strips use this 40f and the same 1.0f factor, so they get
                    // identical sizing calls.
                    val gradientHeight = 40f
                    val topGradientSize = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                        gradientHeight), 1.0f)
                    // The top strip runs from gradientStart to gradientCenter and the bottom strip
                    // from gradientCenter to gradientEnd, so together they blend start, center and
                    // end. ThemeColors is read again through composer.k(ThemeLocals.LocalColors)
                    // for each colour.
                    val topColors = arrayOfNulls<o2.t_2>(2)
                    val themeColorsLocal: u2_2 = ThemeLocals.LocalColors
                    val gradientStart = (composer.k(themeColorsLocal) as ThemeColors).gradientStart
                    topColors[0] = o2.t_2(gradientStart)
                    val gradientCenter = (composer.k(themeColorsLocal) as ThemeColors).gradientCenter
                    topColors[1] = o2.t_2(gradientCenter)
                    val topGradient = androidx.compose.foundation.a_2.a(topGradientSize, n0.a_2.r(listOf(*topColors)), o_2.a_5, 4)
                    var topGradientConstraint = composer.N()
                    if (topGradientConstraint === emptySlot) {
                        topGradientConstraint = ToolbarConstraints.topGradient
                        composer.k0(topGradientConstraint)
                    }
                    y0.m_2.a(j4.i.a(topGradient, topGradientRef, topGradientConstraint as Function1<*, *>), composer, 0)
                    val bottomGradientSize = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                        gradientHeight), 1.0f)
                    val bottomColors = arrayOfNulls<o2.t_2>(2)
                    val bottomStart = (composer.k(themeColorsLocal) as ThemeColors).gradientCenter
                    bottomColors[0] = o2.t_2(bottomStart)
                    val gradientEnd = (composer.k(themeColorsLocal) as ThemeColors).gradientEnd
                    bottomColors[1] = o2.t_2(gradientEnd)
                    val bottomGradient = androidx.compose.foundation.a_2.a(bottomGradientSize, n0.a_2.r(listOf(*bottomColors)), null, 6)
                    // The bottom strip's constraint is built from topGradientRef with tag 19, so
                    // the strip is placed relative to the top strip. It is rebuilt when that
                    // reference changes.
                    val topGradientRefChanged = composer.g(topGradientRef)
                    var bottomGradientConstraint = composer.N()
                    if (topGradientRefChanged || bottomGradientConstraint === emptySlot) {
                        bottomGradientConstraint = LinkedConstraint(topGradientRef, 19)
                        composer.k0(bottomGradientConstraint)
                    }
                    y0.m_2.a(j4.i.a(bottomGradient, bottomGradientRef, bottomGradientConstraint as Function1<*, *>), composer, 0)
                    val util = BuildConfigUtil
                    // When StringsKt.r returns false for BuildConfigUtil.FLAVOR and "casino", a
                    // side-bar icon with ToolbarClick tag 3 is shown; otherwise a settings icon
                    // with tag 4 and ToolbarConstraints.settingsIcon is shown. Both icons use
                    // menuIconRef, R.dimen.logo_height and 10f padding, so the logo constraint
                    // that follows works with either one.
                    if (!StringsKt.r(util.FLAVOR, "casino")) {
                        composer.Z(2070258668)
                        val menuIcon: t2.b_2 = y2.c_2.L(R.drawable.left_side_bar_icon, 0, composer)
                        // headerState is checked with composer.i rather than composer.g. The
                        // ToolbarClick is rebuilt when that check reports a change or when
                        // composer.N() returned emptySlot.
                        val stateChanged = composer.i(headerState)
                        var menuClick = composer.N()
                        if (stateChanged || menuClick === emptySlot) {
                            menuClick = ToolbarClick(headerState, 3)
                            composer.k0(menuClick)
                        }
                        val menuSize = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.e(modifierCompanion,
                            false, null, menuClick as e10.a_2, 7), z50.b_2.m(R.dimen.logo_height, composer))
                        val menuPadding = 10f
                        val paddedMenu = androidx.compose.foundation.layout.a_2.j(menuSize, menuPadding, menuPadding)
                        var menuConstraint = composer.N()
                        if (menuConstraint === emptySlot) {
                            menuConstraint = ToolbarConstraints.sideBarIcon
                            composer.k0(menuConstraint)
                        }
                        y.e_2.a(menuIcon, null, j4.i.a(paddedMenu, menuIconRef, menuConstraint as Function1<*, *>), null, null, 0.0f, composer, 48, 120)
                        composer.q(false)
                    } else {
                        composer.Z(2070937289)
                        val settingsIcon: t2.b_2 = y2.c_2.L(R.drawable.ic_settings, 0, composer)
                        val stateChanged = composer.i(headerState)
                        var settingsClick = composer.N()
                        if (stateChanged || settingsClick === emptySlot) {
                            settingsClick = ToolbarClick(headerState, 4)
                            composer.k0(settingsClick)
                        }
                        val settingsSize = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.e(modifierCompanion,
                            false, null, settingsClick as e10.a_2, 7), z50.b_2.m(R.dimen.logo_height, composer))
                        val settingsPadding = 10f
                        val paddedSettings = androidx.compose.foundation.layout.a_2.j(settingsSize, settingsPadding, settingsPadding)
                        var settingsConstraint = composer.N()
                        if (settingsConstraint === emptySlot) {
                            settingsConstraint = ToolbarConstraints.settingsIcon
                            composer.k0(settingsConstraint)
                        }
                        y.e_2.a(settingsIcon, null, j4.i.a(paddedSettings, menuIconRef, settingsConstraint as Function1<*, *>), null, null, 0.0f, composer, 48, 120)
                        composer.q(false)
                    }
                    // The logo's drawable id comes from BuildConfigUtil.logoToolbar rather than
                    // from a fixed resource.
                    val logo: t2.b_2 = y2.c_2.L(util.logoToolbar, 0, composer)
                    val logoSize = androidx.compose.foundation.layout.c_2.d(modifierCompanion, z50.b_2.m(R.dimen.logo_height, composer))
                    // The logo is constrained from menuIconRef with tag 20. The same flavor test
                    // as above sets its first padding value to 0f in the side-bar case and to 10f
                    // in the settings case.
                    val menuIconRefChanged = composer.g(menuIconRef)
                    var logoConstraint = composer.N()
                    if (menuIconRefChanged || logoConstraint === emptySlot) {
                        logoConstraint = LinkedConstraint(menuIconRef, 20)
                        composer.k0(logoConstraint)
                    }
                    y.e_2.a(logo, null,
                        androidx.compose.foundation.layout.a_2.l(j4.i.a(logoSize, logoRef, logoConstraint as Function1<*, *>),
                            if (!StringsKt.r(util.FLAVOR, "casino")) 0f else 10f, 0.0f, 0.0f, 0.0f, 14), null,
                        null, 0.0f, composer, 48, 120)
                    // onEvent is read once and used for the login and join buttons. The deposit
                    // button reads headerState.onEvent directly, which is the same property.
                    val onEvent = headerState.onEvent
                    // When isLoggedIn is null, only q5_2.b is called, with an empty string and the
                    // other arguments as shown. No button or icon is emitted in that state.
                    if (isLoggedIn == null) {
                        composer.Z(2072131626)
                        q5_2.b("", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070)
                        composer.q(false)
                    } else if (isLoggedIn == true) {
                        composer.Z(2072367040)
                        // getString is invoked with a string resource id and its result is cast to
                        // String. The login and join labels are fetched the same way.
                        val depositLabel = getString.invoke(R.string.label_deposit) as String
                        var depositConstraint = composer.N()
                        if (depositConstraint === emptySlot) {
                            depositConstraint = ToolbarConstraints.depositButton
                            composer.k0(depositConstraint)
                        }
                        HeaderButtons.DepositButton(depositLabel, j4.i.a(modifierCompanion, depositRef, depositConstraint as Function1<*, *>), headerState.balance, headerState.onEvent, composer, 0)
                        // The icon row is constrained from depositRef with tag 21 and is rebuilt
                        // when depositRef changes.
                        val depositRefChanged = composer.g(depositRef)
                        var iconsRowConstraint = composer.N()
                        if (depositRefChanged || iconsRowConstraint === emptySlot) {
                            iconsRowConstraint = LinkedConstraint(depositRef, 21)
                            composer.k0(iconsRowConstraint)
                        }
                        // The row gets the fixed 45f size. The notification icon, when present, is
                        // its first child and the profile icon its last, and the composer.q(true)
                        // after the profile icon closes the row.
                        val iconsRowModifier = androidx.compose.foundation.layout.c_2.d(j4.i.a(modifierCompanion, iconsRowRef, iconsRowConstraint as Function1<*, *>), 45f)
                        val rowPolicy: g1_2 = f1_2.a(y0.h_2.a, h2.c_2.k, composer, 48)
                        val compositeKey = java.lang.Long.hashCode(composer.T)
                        val locals: q1_2 = composer.m()
                        val materialized = h2.a_2.c(iconsRowModifier, composer)
                        val nodeConstructor = g3.j_2.b
                        composer.d0()
                        if (composer.S) {
                            composer.l(nodeConstructor)
                        } else {
                            composer.n0()
                        }
                        y_2.q(rowPolicy, g3.j_2.f, composer)
                        y_2.q(locals, g3.j_2.e, composer)
                        val setCompositeKey = g3.j_2.g
                        if (composer.S || !kotlin.jvm.internal.t_2.b(composer.N(), compositeKey)) {
                            unnamed.b_2.y(compositeKey, composer, compositeKey, setCompositeKey)
                        }
                        y_2.q(materialized, g3.j_2.d, composer)
                        // The notification icon is emitted only when notificationsState holds a
                        // ResourceState whose result is ResourceSuccess. A null state or any other
                        // result takes the else arm, which only opens and closes a group.
                        val notificationsHolder = notificationsState.value as ResourceState?
                        if ((notificationsHolder?.result) is ResourceSuccess) {
                            composer.Z(-64464047)
                            val latestNotifications = notificationsState.value as ResourceState?
                            val notificationList = ((latestNotifications?.result) as ResourceSuccess).data as List<*>?
                            if (notificationList == null) {
                                composer.Z(-64464048)
                            } else {
                                composer.Z(-64464047)
                                val notifications = notificationList as Iterable<*>
                                // Every item is cast to NotificationsUI, so a list containing any
                                // other element type throws ClassCastException here.
                                val unread = ArrayList<Any?>()
                                for (item in notifications) {
                                    val notification = item as NotificationsUI
                                    if (NotificationStatuses.UNREAD.contains(notification.status)) {
                                        unread.add(item)
                                    }
                                }
                                val unreadCount = unread.size
                                // An item counts as a bonus only when its type is in
                                // NotificationTypes.BONUS and its status is also unread, so a read
                                // bonus does not change the icon.
                                val unreadBonuses = ArrayList<Any?>()
                                for (item in notifications) {
                                    val notification = item as NotificationsUI
                                    if (NotificationTypes.BONUS.contains(notification.type) && NotificationStatuses.UNREAD.contains(notification.status)) {
                                        unreadBonuses.add(item)
                                    }
                                }
                                // The icon follows a fixed precedence: any unread bonus first,
                                // then any unread item, then the plain icon. For example, three
                                // unread items with one bonus give the bonus icon, three unread
                                // items with no bonus give the new icon, and all-read items give
                                // the plain icon.
                                val notificationIcon: t2.b_2 = y2.c_2.L(if (unreadBonuses.size > 0) R.drawable.notification_bonus_icon_casino
                                else if (unreadCount > 0) R.drawable.notification_new_icon_casino
                                else R.drawable.notification_icon_casino, 0, composer)
                                val stateChanged = composer.i(headerState)
                                var notificationsClick = composer.N()
                                if (stateChanged || notificationsClick === emptySlot) {
                                    // The notification, profile, promotion bar, side bar and
                                    // settings actions use ToolbarClick tags 0, 1, 2, 3 and 4, all
                                    // over the same headerState.
                                    notificationsClick = ToolbarClick(headerState, 0)
                                    composer.k0(notificationsClick)
                                }
                                // This icon is sized with R.dimen.logo_height_30 instead of
                                // logo_height. Its 10f padding sits in the third position, the
                                // same place as the profile icon's endPadding.
                                y.e_2.a(notificationIcon, null,
                                    androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.e(modifierCompanion,
                                        false, null, notificationsClick as e10.a_2, 7), z50.b_2.m(R.dimen.logo_height_30, composer)), 0.0f,
                                        0.0f, 10f, 0.0f, 11), null, null, 0.0f, composer, 48, 120)
                            }
                            composer.q(false)
                            composer.q(false)
                        } else {
                            composer.Z(-62713105)
                            composer.q(false)
                        }
                        val profileIcon: t2.b_2 = y2.c_2.L(R.drawable.image_profile_new, 0, composer)
                        val stateChanged = composer.i(headerState)
                        var profileClick = composer.N()
                        if (stateChanged || profileClick === emptySlot) {
                            profileClick = ToolbarClick(headerState, 1)
                            composer.k0(profileClick)
                        }
                        val profileSize = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.e(modifierCompanion,
                            false, null, profileClick as e10.a_2, 7), z50.b_2.m(R.dimen.logo_height, composer))
                        val endPadding = 10f
                        y.e_2.a(profileIcon, null, androidx.compose.foundation.layout.a_2.l(profileSize, 0.0f, 0.0f, endPadding, 0.0f, 11),
                            null, null, 0.0f, composer, 48, 120)
                        // This call closes the icon row, so the promotion bar below is emitted
                        // after the row rather than inside it.
                        composer.q(true)
                        // The progress bar needs four things: a ResourceSuccess result, non-null
                        // data, a non-null headerState.account, and
                        // shouldShowPromotionProgressBar() returning true. If any of these fails,
                        // only group calls are made.
                        val promotionHolder = promotionState.value as ResourceState?
                        if ((promotionHolder?.result) is ResourceSuccess) {
                            composer.Z(2075910464)
                            val latestPromotion = promotionState.value as ResourceState?
                            val promotion = ((latestPromotion?.result) as ResourceSuccess).data as CasinoPromotionProgressUI?
                            if (promotion == null) {
                                composer.Z(2075910463)
                            } else {
                                composer.Z(2075910464)
                                // The non-null data is used as CasinoPromotionProgressItemUI for
                                // both the visibility check and the percentage.
                                val progressItem = promotion as CasinoPromotionProgressItemUI
                                if (headerState.account != null && progressItem.shouldShowPromotionProgressBar()) {
                                    composer.Z(1299980049)
                                    // Kotlin's `or` on Booleans does not short-circuit, so
                                    // composer.g runs for both depositRef and iconsRowRef on every
                                    // pass. With `||`, the second call would be skipped whenever
                                    // the first returned true. The constraint is rebuilt when
                                    // either reference changes.
                                    val refsChanged = composer.g(depositRef) or composer.g(iconsRowRef)
                                    var progressConstraint = composer.N()
                                    if (refsChanged || progressConstraint === emptySlot) {
                                        progressConstraint = PairedConstraint(depositRef, iconsRowRef, 11)
                                        composer.k0(progressConstraint)
                                    }
                                    val progressModifier = androidx.compose.foundation.layout.a_2.l(j4.i.a(modifierCompanion, progressRef,
                                        progressConstraint as Function1<*, *>), 0.0f, 0.0f, endPadding, 0.0f, 11)
                                    val roundedPercentage = progressItem.roundPercentageIfPossible()
                                    val percentage = roundedPercentage?.toDouble() ?: 0.0
                                    val promotionStateChanged = composer.i(headerState)
                                    var progressClick = composer.N()
                                    if (promotionStateChanged || progressClick === emptySlot) {
                                        progressClick = ToolbarClick(headerState, 2)
                                        composer.k0(progressClick)
                                    }
                                    PromotionProgressBar.Content(progressModifier, percentage, progressClick as e10.a_2, composer, 0)
                                } else {
                                    composer.Z(1288963951)
                                }
                                composer.q(false)
                            }
                            // These two calls close the data group and then the success group, in
                            // the same way as the notification block.
                            composer.q(false)
                            composer.q(false)
                        } else {
                            composer.Z(2076871216)
                            composer.q(false)
                        }
                        // Closes the group opened for the logged-in arm.
                        composer.q(false)
                    } else {
                        // Only false can reach this point, because null and true are handled
                        // above. Both buttons take their labels from getString and receive
                        // onEvent.
                        if (kotlin.jvm.internal.t_2.b(isLoggedIn, false)) {
                            composer.Z(2076971129)
                            val loginLabel = getString.invoke(R.string.button_login) as String
                            var loginConstraint = composer.N()
                            if (loginConstraint === emptySlot) {
                                loginConstraint = ToolbarConstraints.loginButton
                                composer.k0(loginConstraint)
                            }
                            HeaderButtons.LoginButton(loginLabel, j4.i.a(modifierCompanion, loginRef, loginConstraint as Function1<*, *>), onEvent, composer, 0)
                            val joinLabel = getString.invoke(R.string.button_join) as String
                            val loginRefChanged = composer.g(loginRef)
                            var joinConstraint = composer.N()
                            if (loginRefChanged || joinConstraint === emptySlot) {
                                // The join button is constrained from loginRef with tag 18, so it
                                // is placed relative to the login button. It is rebuilt when
                                // loginRef changes.
                                joinConstraint = LinkedConstraint(loginRef, 18)
                                composer.k0(joinConstraint)
                            }
                            HeaderButtons.JoinButton(joinLabel, j4.i.a(modifierCompanion, joinRef, joinConstraint as Function1<*, *>), onEvent, composer, 0)
                        } else {
                            composer.Z(2065072306)
                        }
                        composer.q(false)
                    }
                    // Closes the group opened right after w4.d_2.t for this branch.
                    composer.q(false)
                }
                unit
            }
            2 -> {
                val composer = p1 as r_2
                val changed = (p2 as Number).toInt()
                val layerState = primaryValue as s0.c_2
                // zero is passed as the changed flags to both the window-insets function and the
                // drag handle.
                val zero: Int = 0
                if ((changed and 3) == 2 && composer.C()) {
                    composer.T()
                } else {
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                    // receiver is invoked as a (composer, Int) function and its result is cast to
                    // n1_2. a0_2 then wraps that result with tag 9 into the modifier on the
                    // full-width base.
                    val windowInsets = (receiverValue as Function2<Any?, Any?, *>).invoke(composer, zero) as n1_2
                    val insetSides: f3.i = y0.q1_2.a
                    val insetModifier = h2.a_2.a(fullWidth, a0_2(windowInsets, 9))
                    // t1_2(layerState, 17) is rebuilt when composer.i reports a change in
                    // layerState. It is applied after the insets modifier, so it wraps that
                    // modifier.
                    val layerChanged = composer.i(layerState)
                    var sheetLayer = composer.N()
                    if (layerChanged || sheetLayer === emptySlot) {
                        sheetLayer = t1_2(layerState, 17)
                        composer.k0(sheetLayer)
                    }
                    val layeredSheet = androidx.compose.ui.graphics.a_2.a(insetModifier, sheetLayer as Function1<*, *>)
                    // The fields are read under case 2's mapping: content is the optional drag
                    // handle, state the sheet state, secondary the dismiss callback, source the
                    // scope and extra the sheet content.
                    val dragHandle = contentValue as Function2<Any?, Any?, *>?
                    val sheetState = stateValue as o0_2
                    val onDismiss = secondaryValue as e10.a_2
                    val scope = sourceValue as d0_2
                    val sheetContent = extraValue as b2.f_2
                    val columnPolicy: t_2 = s_2.a(y0.h_2.c, h2.c_2.m, composer, 0)
                    val compositeKey = java.lang.Long.hashCode(composer.T)
                    val locals: q1_2 = composer.m()
                    val materialized = h2.a_2.c(layeredSheet, composer)
                    val nodeConstructor = g3.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = g3.j_2.f
                    y_2.q(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = g3.j_2.e
                    y_2.q(locals, setLocals, composer)
                    val setCompositeKey = g3.j_2.g
                    if (composer.S || !kotlin.jvm.internal.t_2.b(composer.N(), compositeKey)) {
                        unnamed.b_2.y(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    val setModifier = g3.j_2.d
                    y_2.q(materialized, setModifier, composer)
                    // This group is opened and closed whether or not a drag handle exists, so both
                    // paths make the same pair of calls.
                    composer.Z(-1636564008)
                    if (dragHandle != null) {
                        // The three labels come from the m3c bottom-sheet collapse, dismiss and
                        // expand description resources, and they feed the handle's semantics.
                        val collapseLabel = n6.d_2.x(co.codemind.meridianbet.pe.R.string.m3c_bottom_sheet_collapse_description,
                            composer)
                        val dismissLabel = n6.d_2.x(co.codemind.meridianbet.pe.R.string.m3c_bottom_sheet_dismiss_description,
                            composer)
                        val expandLabel = n6.d_2.x(co.codemind.meridianbet.pe.R.string.m3c_bottom_sheet_expand_description,
                            composer)
                        // The handle's box is aligned with centerHorizontally through
                        // HorizontalAlignElement.
                        val alignElement = HorizontalAlignElement(centerHorizontally)
                        // All six checks run on every pass because `or` does not short-circuit.
                        // The semantics function q1.y_2 is rebuilt when any of sheetState, the
                        // three labels, onDismiss or scope changes.
                        val semanticsChanged = composer.g(sheetState) or composer.g(dismissLabel) or composer.g(onDismiss) or composer.g(expandLabel) or composer.i(scope) or composer.g(collapseLabel)
                        var handleSemantics = composer.N()
                        if (semanticsChanged || handleSemantics === emptySlot) {
                            handleSemantics = q1.y_2(sheetState, dismissLabel, expandLabel, collapseLabel, onDismiss, scope, 0)
                            composer.k0(handleSemantics)
                        }
                        // The semantics function is passed to o3.l_2.a together with the alignment
                        // element and true. The box built on this modifier holds the drag handle.
                        val handleModifier = o3.l_2.a(alignElement, true, handleSemantics as Function1<*, *>)
                        val boxPolicy: p0_2 = y0.m_2.e(h2.c_2.a, false)
                        val boxCompositeKey = java.lang.Long.hashCode(composer.T)
                        val boxLocals: q1_2 = composer.m()
                        val boxMaterialized = h2.a_2.c(handleModifier, composer)
                        composer.d0()
                        if (composer.S) {
                            composer.l(nodeConstructor)
                        } else {
                            composer.n0()
                        }
                        y_2.q(boxPolicy, setMeasurePolicy, composer)
                        y_2.q(boxLocals, setLocals, composer)
                        if (composer.S || !kotlin.jvm.internal.t_2.b(composer.N(), boxCompositeKey)) {
                            unnamed.b_2.y(boxCompositeKey, composer, boxCompositeKey, setCompositeKey)
                        }
                        y_2.q(boxMaterialized, setModifier, composer)
                        // The drag handle is invoked inside its box with zero flags, and the
                        // composer.q(true) after it closes the box.
                        dragHandle.invoke(composer, zero)
                        composer.q(true)
                    }
                    composer.q(false)
                    // The sheet content comes after the optional handle in the same column. It
                    // receives u_2.a as its first argument and 6 as its changed flags.
                    val contentChanged: Int = 6
                    sheetContent.invoke(u_2.a, composer, contentChanged)
                    // Closes the column opened above.
                    composer.q(true)
                }
                unit
            }
            else -> {
                // Runs for caseIndex 3 and for any value outside 0 to 2. p2 is still cast to
                // Number, so a non-number fails here as in the other branches, and this branch has
                // no skip check.
                val composer = p1 as r_2
                (p2 as Number).toInt()
                CharacterField.Content(receiverValue as Char?, primaryValue as p_2, secondaryValue as Function1<*, *>, contentValue as h2.d_2, stateValue as String, sourceValue as Function1<*, *>,
                    extraValue as b2.f_2, composer, y_2.u(1573249))
                unit
            }
        }
    }

    /**
     * Case 2 stores its arguments out of field order: dragHandle goes to content, sheetState to
     * state and onDismiss to secondary, matching the casts in invoke.
     */
    constructor(
        windowInsets: Function2<*, *, *>,
        layerState: s0.c_2,
        dragHandle: Function2<*, *, *>?,
        sheetState: o0_2,
        onDismiss: e10.a_2,
        scope: d0_2,
        sheetContent: b2.f_2,
    ) : super(2) {
        caseIndex = 2
        receiver = windowInsets
        primary = layerState
        content = dragHandle
        state = sheetState
        secondary = onDismiss
        source = scope
        extra = sheetContent
    }

    /**
     * Case 1 keeps headerState in content and getString in extra. promotionState goes to state and
     * notificationsState to source. invoke casts both to t2_2 and reads their value, so each must
     * also be a t2_2.
     */
    constructor(
        remeasureState: c1_2,
        layoutScope: j4.i,
        onLayoutChange: e10.a_2,
        headerState: HeaderState,
        getString: w0_2,
        promotionState: c1_2,
        notificationsState: c1_2,
    ) : super(2) {
        caseIndex = 1
        receiver = remeasureState
        primary = layoutScope
        secondary = onLayoutChange
        content = headerState
        extra = getString
        state = promotionState
        source = notificationsState
    }

    /**
     * Case 0 keeps onInfoClick in content, rotation in state, jackpot in source and getString in
     * extra. The rotation's value must be a Number, because invoke converts it with toFloat.
     */
    constructor(
        remeasureState: c1_2,
        layoutScope: j4.i,
        onLayoutChange: e10.a_2,
        onInfoClick: e10.a_2,
        rotation: t2_2,
        jackpot: EpicJackpotUI,
        getString: w0_2,
    ) : super(2) {
        caseIndex = 0
        receiver = remeasureState
        primary = layoutScope
        secondary = onLayoutChange
        content = onInfoClick
        state = rotation
        source = jackpot
        extra = getString
    }
}
