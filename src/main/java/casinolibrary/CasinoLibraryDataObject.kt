package casinolibrary

/** The casino game being played, named in the game screen's analytics events; cleared when the screen closes. */
object CasinoLibraryDataObject {
    var gameName: String = ""
}
