// The default kind of app.keno.KenoTabClickListener (the "other" button) stays out of the build: KenoOtherFragment
// waits in src/pending (its layout and a nav graph exist nowhere). Moved unchanged from onClick's switch.

            default: {
                MainNavigator mainNavigator = this.kenoFragment.navigationController;
                if (mainNavigator == null) {
                    mainNavigator = null;
                }
                Object tag = view.getTag();
                // Reuses an existing fragment with this tag, so the back stack does not gain a
                // second copy.
                Fragment otherFragment = mainNavigator.fragmentManager.findFragmentByTag("KENO_OTHER_FRAGMENT");
                if (otherFragment == null) {
                    otherFragment = new KenoOtherFragment();
                }
                MainNavigator.replaceFragment(mainNavigator, otherFragment, "KENO_OTHER_FRAGMENT", true, 8);
            }
