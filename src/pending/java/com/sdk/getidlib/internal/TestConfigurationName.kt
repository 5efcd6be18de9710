/*
 * Turns a preset name into a ready-made flow Configuration for tests. makeForTests passes the name
 * to the private getConfiguration. That method compares the name with the string form of each
 * Preset constant, builds that preset's ordered list of FlowItem steps, and wraps the list in a
 * Configuration whose id is the name and whose settings and style are the defaults. A name that
 * matches no preset gives null instead of throwing. No state is kept between calls, and each call
 * builds a new list and a new Configuration.
 */
package com.sdk.getidlib.internal

class TestConfigurationName {

    /**
     * The constant names are the exact strings getConfiguration accepts, because an enum's
     * toString returns its name unless overridden. Renaming a constant therefore changes which
     * input string works.
     */
    enum class Preset {
        documentSelfieThanks,
        welcomeDocumentSelfieThanks,
        welcomeDocumentSelfieFormThanks,
        welcomeDocumentChoiceDocumentFromGallerySelfieThanks,
        selfieDocumentNoGuides,
        documentSelfieNoGuidesButAllowedFromGallery
    }

    companion object {
        /**
         * The match is exact and case-sensitive, so "DocumentSelfieThanks" with a capital D
         * returns null.
         */
        private fun getConfiguration(name: String): Configuration? {
            // The branches are checked in order with string equality, and the first match supplies
            // the item list. An unmatched name falls through to else and yields null.
            val itemList = when (name) {
                // The steps are document, then selfie with guides, then thanks. The document step
                // shows countries and the gallery button, and restricts alpha code "EST" to
                // passport and ID card.
                Preset.documentSelfieThanks.toString() -> {
                    listOf(
                        FlowItem.Document(
                            Configuration.Document(
                                showDocuments = true,
                                showCountries = true,
                                showGalleryButton = true,
                                countryDocumentTypes = listOf(
                                    CountryDocumentTypes(
                                        alphaCode = "EST",
                                        documentTypes = listOf(
                                            DocumentType.PASSPORT,
                                            DocumentType.ID_CARD,
                                        ),
                                    ),
                                ),
                            ),
                        ),
                        FlowItem.Selfie(
                            Configuration.Selfie(
                                showGuides = true,
                            ),
                        ),
                        FlowItem.Thanks(Configuration.Thanks()),
                    )
                }
                // No countryDocumentTypes is passed, so that field takes Configuration.Document's
                // default value. Countries and the gallery button are hidden.
                Preset.welcomeDocumentSelfieThanks.toString() -> {
                    listOf(
                        FlowItem.Welcome(Configuration.Welcome()),
                        FlowItem.Document(
                            Configuration.Document(
                                showDocuments = true,
                                showCountries = false,
                                showGalleryButton = false,
                            ),
                        ),
                        FlowItem.Selfie(
                            Configuration.Selfie(
                                showGuides = true,
                            ),
                        ),
                        FlowItem.Thanks(Configuration.Thanks()),
                    )
                }
                // This matches welcomeDocumentSelfieThanks but adds a Form step before thanks. The
                // form requires first name, last name and date of birth.
                Preset.welcomeDocumentSelfieFormThanks.toString() -> {
                    listOf(
                        FlowItem.Welcome(Configuration.Welcome()),
                        FlowItem.Document(
                            Configuration.Document(
                                showDocuments = true,
                                showCountries = false,
                                showGalleryButton = false,
                            ),
                        ),
                        FlowItem.Selfie(
                            Configuration.Selfie(
                                showGuides = true,
                            ),
                        ),
                        FlowItem.Form(
                            Configuration.Form(
                                fieldsToFill = listOf(
                                    FieldToFill(
                                        fieldType = FieldType.FIRST_NAME,
                                        required = true,
                                    ),
                                    FieldToFill(
                                        fieldType = FieldType.LAST_NAME,
                                        required = true,
                                    ),
                                    FieldToFill(
                                        fieldType = FieldType.DATE_OF_BIRTH,
                                        required = true,
                                    )
                                ),
                            ),
                        ),
                        FlowItem.Thanks(Configuration.Thanks()),
                    )
                }
                // The items equal those of documentSelfieThanks with a Welcome step in front. The
                // two lists are written out separately, so editing one does not change the other.
                Preset.welcomeDocumentChoiceDocumentFromGallerySelfieThanks.toString() -> {
                    listOf(
                        FlowItem.Welcome(Configuration.Welcome()),
                        FlowItem.Document(
                            Configuration.Document(
                                showDocuments = true,
                                showCountries = true,
                                showGalleryButton = true,
                                countryDocumentTypes = listOf(
                                    CountryDocumentTypes(
                                        alphaCode = "EST",
                                        documentTypes = listOf(
                                            DocumentType.PASSPORT,
                                            DocumentType.ID_CARD,
                                        ),
                                    ),
                                ),
                            ),
                        ),
                        FlowItem.Selfie(
                            Configuration.Selfie(
                                showGuides = true,
                            ),
                        ),
                        FlowItem.Thanks(Configuration.Thanks()),
                    )
                }
                // There are only two steps, selfie without guides and then document, with no
                // Thanks item. The document step hides the document list, the countries and the
                // gallery button.
                Preset.selfieDocumentNoGuides.toString() -> {
                    listOf(
                        FlowItem.Selfie(Configuration.Selfie(showGuides = false)),
                        FlowItem.Document(
                            Configuration.Document(
                                showDocuments = false,
                                showCountries = false,
                                showGalleryButton = false,
                            ),
                        ),
                    )
                }
                // The steps are the same two, in the same order, as selfieDocumentNoGuides: selfie
                // first, then document. The only difference is showGalleryButton = true.
                Preset.documentSelfieNoGuidesButAllowedFromGallery.toString() -> {
                    listOf(
                        FlowItem.Selfie(Configuration.Selfie(showGuides = false)),
                        FlowItem.Document(
                            Configuration.Document(
                                showDocuments = false,
                                showCountries = false,
                                showGalleryButton = true,
                            ),
                        ),
                    )
                }
                else -> null
            }

            // isNullOrEmpty catches the null from the else branch. Every listed preset builds a
            // non-empty list, so only unknown names return null. For example,
            // "selfieDocumentNoGuides" gives a Configuration with that id and two items.
            return if (itemList.isNullOrEmpty()) null else {
                // Every preset gets the same FlowSettings.default and FlowStyles.default, so only
                // the items differ between presets.
                Configuration(
                    id = name,
                    items = itemList,
                    settings = FlowSettings.default,
                    style = FlowStyles.default,
                )
            }
        }
        /**
         * Callers must handle null, which comes back for any name that is not a Preset constant
         * name.
         */
        internal fun makeForTests(name: String): Configuration? {
            return getConfiguration(name)
        }
    }
}
