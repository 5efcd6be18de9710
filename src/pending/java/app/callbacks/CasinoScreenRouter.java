/*
 * Chooses what the casino area shows from the view model's default category and selected category,
 * both read through screensData. Content tabs render a screen composable, and the selected
 * category picks among the casino, provider, tournament, bonus, category-list or live-dealer
 * views. Game tabs render nothing and instead send a launch event and then a retry event through
 * screensData.event. Each branch sits in its own replace group, and a restart block with the same
 * arguments is registered at the end.
 */
package app.callbacks;

import be.evvaria.meridianbet.casino.CasinoActivity;
import casino.ui.CasinoLiveDealerComposables;
import casinoscreens.CasinoScreen;
import composables.ComposableLambda2;
import composables.ComposableLambda3;
import casino.ui2.LaunchFailedAction;
import casino.ui2.OnLaunchGameFromToolbar;
import casino.ui2.RetryAction;
import casino.gamelist.CasinoCategoryScreen;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import runtime.ComposerImpl;
import runtime.MutableState2;
import runtime.RecomposeScope;
import app.screens.ScreensData;
import app.casino.ui5.CasinoSearchScreen;
import app.viewmodel.CasinoGamesViewModel2;

public abstract class CasinoScreenRouter {

    public static final ComposableLambda2 placeholderLambda = new ComposableLambda2(new ComposerStub(0), -2130950975, false);

    // Shows the screen of the current tab, or sends the launch events for the game tabs
    public static final void renderCasinoRoute(final CasinoActivity activity, final ScreensData screensData, ComposerImpl composerImpl, final int i) {
        final CasinoGamesViewModel2 viewModel = screensData.casinoSharedUIViewModel;
        final Function1 event = screensData.event;

        composerImpl.startRestartGroup(413930091);
        // Packs the change bits: activity contributes 4 if changed, else 2, and screensData
        // contributes 32 or 16, with the caller's mask i OR'd in as it is.
        int i2 = (composerImpl.changed(activity) ? 4 : 2) | i | (composerImpl.changed(screensData) ? 32 : 16);
        // The second argument is false only when i2 & 19 equals 18, that is, both inputs are
        // marked unchanged (2 and 16) and bit 0 is clear; for example, i = 0 with nothing changed
        // gives i2 = 18. When shouldExecute returns false, the else branch skips to the group end.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {

            String defaultCategory = viewModel.getDefaultCategory();
            MutableState2 isLoading = viewModel.isLoading;
            String selectedCategory = viewModel.getSelectedCategory();

            // defaultCategory is upper-cased with Locale.ROOT, so its matching ignores case and
            // the device locale, while selectedCategory is matched exactly as stored; a null value
            // in either switch throws NullPointerException.
            switch (defaultCategory.toUpperCase(Locale.ROOT)) {
                case "HOME":
                    // The group is opened and closed empty before the event fires, so each branch
                    // still has its own group when nothing is drawn; the event is sent each time
                    // this body executes.
                    composerImpl.startReplaceGroup(540520142);
                    composerImpl.end(false);
                    event.invoke(LaunchFailedAction.INSTANCE);
                    break;

                case "CASINO":
                    composerImpl.startReplaceGroup(542844987);
                    // Loading is set to true before the inner screen is chosen, whereas the search
                    // tab sets it to false.
                    isLoading.setValue(Boolean.TRUE);
                    switch (selectedCategory) {
                        case "PROVIDERS":
                            composerImpl.startReplaceGroup(544144786);
                            // The mask moves screensData's bits into the first parameter slot with
                            // (i2 >> 3) & 14 and activity's bits into the fourth slot with (i2 <<
                            // 9) & 7168; for example, i2 = 18 gives 2 and 1024.
                            CasinoScreenKt.CasinoScreen(screensData, false, viewModel.getPageIndex(), activity, ComposableLambda3.create(-531880806, new CasinoTabContent(screensData, activity, 1), composerImpl), null, composerImpl, (i2 >> 3) & 14 | 24624 | (i2 << 9) & 7168, 32);
                            composerImpl.end(false);
                            break;

                        case "TOURNAMENTS":
                            composerImpl.startReplaceGroup(543635239);
                            CasinoScreenKt.CasinoScreen(screensData, true, viewModel.getPageIndex(), activity, ComposableLambda3.create(129708667, new BaseDialogFragment4(screensData, 0), composerImpl), null, composerImpl, (i2 >> 3) & 14 | 24624 | (i2 << 9) & 7168, 32);
                            composerImpl.end(false);
                            break;

                        case "BONUS":
                            composerImpl.startReplaceGroup(542921588);
                            CasinoScreenKt.CasinoScreen(screensData, false, viewModel.getPageIndex(), activity, ComposableLambda3.create(-1202209933, new CasinoTabContent(screensData, activity, 0), composerImpl), null, composerImpl, (i2 >> 3) & 14 | 24576 | (i2 << 9) & 7168, 34);
                            composerImpl.end(false);
                            break;

                        case "CASINO":
                            // This case and the default make the same call under different group
                            // keys, so moving between them is treated as a change of group.
                            composerImpl.startReplaceGroup(-1645037472);
                            CasinoScreen.render(activity, screensData, null, null, null, null, composerImpl, i2 & 126);
                            composerImpl.end(false);
                            break;

                        case "RECENTLY_PLAYED", "FAVOURITES":
                            composerImpl.startReplaceGroup(544702600);
                            // Here screensData is the first parameter, so its bits are shifted
                            // down into slot 0, and activity's bits are shifted up by 3 into slot
                            // 1 (mask 112).
                            CasinoCategoryScreen.render(screensData, activity, selectedCategory, null, composerImpl, (i2 >> 3) & 14 | (i2 << 3) & 112);
                            composerImpl.end(false);
                            break;

                        default:
                            composerImpl.startReplaceGroup(-1644988960);
                            CasinoScreen.render(activity, screensData, null, null, null, null, composerImpl, i2 & 126);
                            composerImpl.end(false);
                            break;
                    }

                    composerImpl.end(false);
                    break;

                case "ROULETTE":
                    composerImpl.startReplaceGroup(541631802);
                    composerImpl.end(false);
                    // Each game tab sends an OnLaunchGameFromToolbar with its own number and the
                    // same source string, then RetryAction, in that order.
                    event.invoke(new OnLaunchGameFromToolbar(107, "MOBILE_FOOTER"));
                    event.invoke(RetryAction.instance);
                    break;

                case "CASINO-SEARCH":
                    composerImpl.startReplaceGroup(542573954);
                    isLoading.setValue(Boolean.FALSE);
                    CasinoSearchScreen.renderSearchScreen(activity, screensData, null, null, composerImpl, i2 & 126);
                    composerImpl.end(false);
                    break;

                case "POKER_GAME":
                    composerImpl.startReplaceGroup(540619063);
                    composerImpl.end(false);
                    event.invoke(new OnLaunchGameFromToolbar(113, "MOBILE_FOOTER"));
                    event.invoke(RetryAction.instance);
                    break;

                case "LIVE-DEALER":
                    composerImpl.startReplaceGroup(540858104);
                    isLoading.setValue(Boolean.TRUE);
                    // Only LIVE-DEALER and the two category lists are matched; any other selected
                    // category falls to the default, which renders the same live-dealer content
                    // under another key.
                    switch (selectedCategory) {
                        case "LIVE-DEALER":
                            composerImpl.startReplaceGroup(-1645116476);
                            CasinoLiveDealerComposables.LiveDealerContent((i2 >> 3) & 14 | (i2 << 3) & 112, activity, screensData, null, null, composerImpl);
                            composerImpl.end(false);
                            break;

                        case "RECENTLY_PLAYED", "FAVOURITES":
                            composerImpl.startReplaceGroup(541187944);
                            CasinoCategoryScreen.render(screensData, activity, selectedCategory, null, composerImpl, (i2 >> 3) & 14 | (i2 << 3) & 112);
                            composerImpl.end(false);
                            break;

                        default:
                            composerImpl.startReplaceGroup(541416662);
                            CasinoLiveDealerComposables.LiveDealerContent((i2 >> 3) & 14 | (i2 << 3) & 112, activity, screensData, null, null, composerImpl);
                            composerImpl.end(false);
                            break;
                    }
                    composerImpl.end(false);
                    break;

                case "CRAZY_HORSES_GAME":
                    composerImpl.startReplaceGroup(541944406);
                    composerImpl.end(false);
                    event.invoke(new OnLaunchGameFromToolbar(118, "MOBILE_FOOTER"));
                    event.invoke(RetryAction.instance);
                    break;

                case "CLOWN_FEVER_GAME":
                    composerImpl.startReplaceGroup(542259831);
                    composerImpl.end(false);
                    event.invoke(new OnLaunchGameFromToolbar(110, "MOBILE_FOOTER"));
                    event.invoke(RetryAction.instance);
                    break;

                default:
                    // An unknown default category opens and closes an empty group and sends no
                    // event, so nothing is shown.
                    composerImpl.startReplaceGroup(537734327);
                    composerImpl.end(false);
                    break;
            }
        } else {
            composerImpl.skipToGroupEnd();
        }

        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        // The restart block gets the caller's original i rather than i2, along with the same
        // activity and screensData, and it is attached only when endRestartGroup returns a scope.
        if (endRestartGroup != null) {
            endRestartGroup.block = new CasinoTabContent(activity, screensData, i);
        }
    }
}
