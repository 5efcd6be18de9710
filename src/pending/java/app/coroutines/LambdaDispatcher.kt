/*
 * Holds four captured values and a case number, and invoke runs the body that case selects. Most
 * cases render a screen or widget using the first argument as the composer, while cases 1 and 2
 * parse zip extra-field records from a tag and a size. Seven constructors fill the four slots in
 * different orders, and invoke reads each slot back with the type its case expects, so a
 * constructor must be paired with a matching case number. Cases 1 and 2 report their results by
 * assigning d on captured o0_2 objects, since every branch returns w00.c0_2.a.
 */
package app.coroutines

import androidx.lifecycle.ViewModel
import app.functions.s0_2
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.casino.CasinoGameActivity
import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI
import casino.ItemCarousel
import casino.ProvidersScreen
import jackpot.JackpotCard
import java.io.IOException
import kotlin.jvm.internal.o0_2
import kotlin.jvm.internal.w0_2
import app.screens.ScreensData
import search.SearchScreen
import app.casino.ui3.CasinoSectionModel2
import t1.t2_2
import textfield.HintTextField
import tournament.TournamentsScreen
import app.viewmodel.CasinoGamesViewModel
import app.viewmodel.CasinoHomeViewModel
import app.viewmodel.CasinoPagesViewModel
import viewmodel.CasinoProvidersViewModel
import viewmodel.CasinoSearchViewModel
import app.viewmodel.CasinoTournamentsViewModel
import app.viewmodel.MissionsViewModel
import widgets.SectionContent
import widgets.SelectableList

/**
 * Shared two-argument lambda; [caseIndex] selects which captured body runs.
 */
class LambdaDispatcher : Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction. Values 0 to 11 each have a branch; any other value, such as the 12
     * set by the CasinoSectionModel2 constructor, runs the else branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The slots are named by position only, and the type each holds depends on caseIndex. For
     * example, firstCapture is a Function1 in cases 0, 3, 4, 5, 9, 11 and 12 but the e50.j_2
     * source in case 1.
     */
    @JvmField
    val firstCapture: Any?

    @JvmField
    val thirdCapture: Any?

    @JvmField
    val secondCapture: Any?

    @JvmField
    val fourthCapture: Any?

    constructor(
        screensData: ScreensData,
        onBack: e10.a_2,
        items: List<*>,
        viewModel: CasinoTournamentsViewModel,
        flags: Int,
    ) {
        // onBack goes to thirdCapture and items to secondCapture, which is the slot order case 10
        // reads back.
        caseIndex = 10
        firstCapture = screensData
        thirdCapture = onBack
        secondCapture = items
        fourthCapture = viewModel
    }

    /**
     * o is cast to the composer in every rendering case; o1 is read only by cases 1 and 2.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = w00.c0_2.a
        when (caseIndex) {
            0 -> {
                val onSelect = firstCapture as Function1<*, *>
                val onBack = thirdCapture as e10.a_2
                val viewModel = fourthCapture as CasinoTournamentsViewModel
                val onAction = secondCapture as Function1<*, *>
                val composer = o as t1.r_2
                // Most rendering cases pass t1.y_2.u(1) as the last argument, but cases 6 and 12
                // pass it as the first.
                TournamentFilterScreen.render(onSelect, onBack, viewModel, onAction, composer, t1.y_2.u(1))
                return unit
            }
            1 -> {
                val source = firstCapture as e50.j_2
                val modifiedTime = secondCapture as o0_2
                val accessTime = thirdCapture as o0_2
                val createTime = fourthCapture as o0_2
                val tag = o as Int
                val size = o1 as Long
                // 0x5455: extended timestamp extra field
                if (tag == 21589) {
                    // expectedSize starts at 1 for the flags byte; a modified time makes it 5, and
                    // access and create each add 4 more. Flags 3 therefore need at least 9 bytes,
                    // flags 7 at least 13, and flags 2 alone at least 5.
                    var expectedSize = 1L
                    // Checked before readByte, so a size below 1 fails before the flags byte is
                    // read.
                    if (size < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val flags = source.readByte().toInt()
                    var hasCreateTime = false
                    val hasModifiedTime = (flags and 1) == 1
                    val hasAccessTime = (flags and 2) == 2
                    if ((flags and 4) == 4) {
                        hasCreateTime = true
                    }
                    if (hasModifiedTime) {
                        expectedSize = 5L
                    }
                    if (hasAccessTime) {
                        expectedSize += 4L
                    }
                    // The create-time bytes are added inline here rather than to expectedSize,
                    // with the same effect.
                    if (size < (if (hasCreateTime) expectedSize + 4L else expectedSize)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Values are read in bit order (modified, access, create), each as a
                    // little-endian Int, and flag bits above 4 are ignored. Any other tag returns
                    // without reading from source.
                    if (hasModifiedTime) {
                        modifiedTime.d = source.readIntLe()
                    }
                    if (hasAccessTime) {
                        accessTime.d = source.readIntLe()
                    }
                    if (hasCreateTime) {
                        createTime.d = source.readIntLe()
                    }
                }
                return unit
            }
            2 -> {
                val modifiedTime = firstCapture as o0_2
                val source = secondCapture as e50.g0
                val accessTime = thirdCapture as o0_2
                val createTime = fourthCapture as o0_2
                val tag = o as Int
                val size = o1 as Long
                // Only attribute tag 1 is handled. It must carry exactly three little-endian
                // Longs, which is 24 bytes, read as modified, access and create time; other tags
                // return without reading.
                if (tag == 1) {
                    // Detecting a repeat relies on modifiedTime.d being null until this tag is
                    // first read.
                    if (modifiedTime.d != null) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
                    }
                    if (size != 24L) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                    }
                    modifiedTime.d = source.readLongLe()
                    accessTime.d = source.readLongLe()
                    createTime.d = source.readLongLe()
                }
                return unit
            }
            3 -> {
                val text = secondCapture as String
                val modifier = thirdCapture as h2.p_2
                val hint = fourthCapture as String
                val onClick = firstCapture as Function1<*, *>
                val composer = o as t1.r_2
                HintTextField.render(text, modifier, hint, onClick, composer, t1.y_2.u(1))
                return unit
            }
            4 -> {
                val jackpot = secondCapture as AmusnetJackpotUI
                val ref = thirdCapture as w0_2
                val text = fourthCapture as String
                val onClick = firstCapture as Function1<*, *>
                val composer = o as t1.r_2
                JackpotCard.render(jackpot, ref, text, onClick, composer, t1.y_2.u(1))
                return unit
            }
            5 -> {
                val state = secondCapture as s0_2
                val items = thirdCapture as List<*>
                val ref = fourthCapture as w0_2
                val onClick = firstCapture as Function1<*, *>
                val composer = o as t1.r_2
                ItemCarousel.render(state, items, ref, onClick, composer, t1.y_2.u(1))
                return unit
            }
            6 -> {
                val screensData = firstCapture as ScreensData
                val activity = secondCapture as CasinoActivity
                val pagesViewModel = thirdCapture as CasinoPagesViewModel
                val providersViewModel = fourthCapture as CasinoProvidersViewModel
                val composer = o as t1.r_2
                ProvidersScreen.render(t1.y_2.u(1), activity, screensData, pagesViewModel, providersViewModel, composer)
                return unit
            }
            7 -> {
                val activity = firstCapture as CasinoActivity
                val screensData = secondCapture as ScreensData
                val gamesViewModel = thirdCapture as CasinoGamesViewModel
                val searchViewModel = fourthCapture as CasinoSearchViewModel
                val composer = o as t1.r_2
                SearchScreen.render(activity, screensData, gamesViewModel, searchViewModel, composer, t1.y_2.u(1))
                return unit
            }
            8 -> {
                val activity = firstCapture as CasinoGameActivity
                val gamesViewModel = secondCapture as CasinoGamesViewModel
                val missionsViewModel = thirdCapture as MissionsViewModel
                val homeViewModel = fourthCapture as CasinoHomeViewModel
                val composer = o as t1.r_2
                // The game screen is rendered by a method on the captured activity rather than by
                // a separate renderer object.
                activity.renderGameScreen(gamesViewModel, missionsViewModel, homeViewModel, composer, t1.y_2.u(1))
                return unit
            }
            9 -> {
                val text = secondCapture as String
                val state = thirdCapture as t2_2
                val missionsViewModel = fourthCapture as MissionsViewModel
                val onClick = firstCapture as Function1<*, *>
                val composer = o as t1.r_2
                com.bumptech.glide.c_2.G(text, state, missionsViewModel, onClick, composer, t1.y_2.u(1))
                return unit
            }
            10 -> {
                val screensData = firstCapture as ScreensData
                val onBack = thirdCapture as e10.a_2
                val items = secondCapture as List<*>
                val viewModel = fourthCapture as CasinoTournamentsViewModel
                val composer = o as t1.r_2
                TournamentsScreen.render(screensData, onBack, items, viewModel, composer, t1.y_2.u(1))
                return unit
            }
            11 -> {
                val items = thirdCapture as List<*>
                val firstAction = firstCapture as Function1<*, *>
                val secondAction = secondCapture as Function1<*, *>
                val thirdAction = fourthCapture as Function1<*, *>
                val composer = o as t1.r_2
                // Case 11 alone passes u(391) rather than u(1).
                SelectableList.render(items, firstAction, secondAction, thirdAction, composer, t1.y_2.u(391))
                return unit
            }
            else -> {
                // Reads section from thirdCapture and modifier from fourthCapture, matching the
                // slots the CasinoSectionModel2 constructor fills.
                val section = thirdCapture as CasinoSectionModel2
                val onSelect = firstCapture as Function1<*, *>
                val modifier = fourthCapture as h2.p_2
                val onAction = secondCapture as Function1<*, *>
                val composer = o as t1.r_2
                SectionContent.render(t1.y_2.u(1), modifier, onSelect, onAction, section, composer)
                return unit
            }
        }
    }

    /**
     * Fits cases 6, 7 and 8, which read the third and fourth slots as view models. The first and
     * second arguments must also match the case, for example a ScreensData and a CasinoActivity
     * for case 6, or a CasinoGameActivity and a CasinoGamesViewModel for case 8.
     */
    constructor(
        first: Any?,
        second: Any?,
        thirdViewModel: ViewModel,
        fourthViewModel: ViewModel,
        flags: Int,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        firstCapture = first
        secondCapture = second
        thirdCapture = thirdViewModel
        fourthCapture = fourthViewModel
    }

    /**
     * Puts the Function1 in firstCapture, matching cases 3, 4, 5 and 9. The other three arguments
     * must have the types that case reads, for example a String, an h2.p_2 and a String for case
     * 3.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        function: Function1<*, *>,
        flags: Int,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        secondCapture = second
        thirdCapture = third
        fourthCapture = fourth
        firstCapture = function
    }

    /**
     * Fits the zip cases. For case 1, first is the e50.j_2 source and second is the modified-time
     * o0_2; for case 2, first is the modified-time o0_2 and second is the e50.g0 source.
     */
    constructor(
        first: Any?,
        second: Any?,
        thirdRef: o0_2,
        fourthRef: o0_2,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        firstCapture = first
        secondCapture = second
        thirdCapture = thirdRef
        fourthCapture = fourthRef
    }

    /**
     * Sets caseIndex to 11. thirdAction goes to fourthCapture and firstAction to firstCapture,
     * which matches the order in which SelectableList.render receives them.
     */
    constructor(
        items: List<*>,
        firstAction: Function1<*, *>,
        secondAction: Function1<*, *>,
        thirdAction: Function1<*, *>,
        flags: Int,
    ) {
        caseIndex = 11
        thirdCapture = items
        firstCapture = firstAction
        secondCapture = secondAction
        fourthCapture = thirdAction
    }

    /**
     * Sets caseIndex to 0. onAction lands in secondCapture, the slot case 0 reads back as its
     * fourth render argument.
     */
    constructor(
        onSelect: Function1<*, *>,
        onBack: e10.a_2,
        viewModel: CasinoTournamentsViewModel,
        onAction: Function1<*, *>,
        flags: Int,
    ) {
        caseIndex = 0
        firstCapture = onSelect
        thirdCapture = onBack
        fourthCapture = viewModel
        secondCapture = onAction
    }

    /**
     * caseIndex 12 has no branch of its own, so invoke runs the else branch for instances built
     * here.
     */
    constructor(
        section: CasinoSectionModel2,
        onSelect: Function1<*, *>,
        modifier: h2.p_2,
        onAction: Function1<*, *>,
        flags: Int,
    ) {
        caseIndex = 12
        thirdCapture = section
        firstCapture = onSelect
        fourthCapture = modifier
        secondCapture = onAction
    }
}
