package de.zalvenex.library

public object BuildConfig {

    const val NAME = "aal-impl"


    /**
     * Exposed through ZalvenexAuthenticationLibrary.VERSION, so bumping this changes the public
     * version.
     */
    const val VERSION = "4.26.0"

}
