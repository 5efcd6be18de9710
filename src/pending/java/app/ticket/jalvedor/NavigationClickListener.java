package app.ticket.jalvedor;

// Left out of src/main/java/app/ticket/jalvedor/NavigationClickListener.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they read TicketFragment's
// navigationController field and MainNavigator's fragmentResolver and host, which exist nowhere in the tree: the built
// listener is bound to JalveDorFragment, asks it for its navigator (getNavigationController()), and MainNavigator.showEvtaVio
// itself skips the navigation when My Bets is already on screen.
// They come back into the class when those members join.

// first commit, imports (line 10)
import app.cashout.EvtaVioFragment;

// first commit, line 36
        MainNavigator fallbackNavigator = null;

// first commit, lines 48-71
                    MainNavigator navigationController = fragment.navigationController;
                    if (navigationController == null) {
                        navigationController = null;
                    }
                    // Throws a NullPointerException when no navigator is set.
                    navigationController.getClass();
                    boolean showingEvtaVio = false;
                    // Any failure finding the current fragment counts as not showing My Bets, so
                    // the screen is opened anyway.
                    try {
                        showingEvtaVio = navigationController.fragmentResolver.findFragment(navigationController.host.getMainContent()) instanceof EvtaVioFragment;
                    } catch (Exception ignored) {
                    }
                    // Skips navigation when My Bets is already on screen to avoid stacking a
                    // duplicate.
                    if (!showingEvtaVio) {
                        MainNavigator navigationController2 = fragment.navigationController;
                        (navigationController2 != null ? navigationController2 : fallbackNavigator).showEvtaVio();
                        BaseActivity baseActivity = (BaseActivity) fragment.getActivity();
                        if (baseActivity != null) {
                            // Keeps the bottom bar selection in step with the screen just opened.
                            baseActivity.selectBottomItem(40);
                        }
                    }
