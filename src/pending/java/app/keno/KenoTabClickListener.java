package app.keno;

// Left out of src/main/java/app/keno/KenoTabClickListener.java: the first commit's case that the built class does not
// hold, moved here unchanged. It waits because it opens KenoOtherFragment (src/pending/java/app/keno), whose part
// (KenoOtherCallback, MatchDetailsAdapter, HiltActivityBase, layout fragment_keno_other) has not joined.
// It comes back into the class's switch when that part joins.

// first commit, lines 51-64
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
