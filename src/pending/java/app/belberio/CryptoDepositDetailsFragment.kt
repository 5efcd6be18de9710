package app.belberio

// Left out of src/main/java/app/belberio/CryptoDepositDetailsFragment.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because their part has not joined the build.
// They come back into the class when their part joins.

// first commit, lines 214-215
        // Each new state overwrites the header, pendingText and paymentMethod. The address and
        // minimum amount change only when the state carries a payment method.
