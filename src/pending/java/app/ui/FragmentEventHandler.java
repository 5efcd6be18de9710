package app.ui;

// Left out of src/main/java/app/ui/FragmentEventHandler.java: the first commit's lines of kind 0 that open the
// donation dialog, moved here unchanged; they wait because MakeDonationFragment (src/pending) has not joined.
// They come back into the class when it joins.

// first commit, lines 51-53
                MakeDonationFragment makeDonationFragment = new MakeDonationFragment();
                makeDonationFragment.onDonationSuccess = fragmentEventHandler;
                makeDonationFragment.show(navigationController.fragmentManager, "MAKE_DONATIONS");
