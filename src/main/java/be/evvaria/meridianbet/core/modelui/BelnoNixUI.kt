/*
 * Holds one casino page section for display, with checks on its section type.
 */
package be.evvaria.meridianbet.core.modelui

data class BelnoNixUI(
    val sectionId: Int,
    val sectionName: String?,
    val casinoPageSectionType: String,
    val casinoPageSectionLayoutType: String,
    val numberOfGames: Int,
    val displayOrder: Int,
    val pageId: Int,
    val gameLimit: Int,
    val sectionPicture: String?,
    val logo: String?
) {
    companion object {
        val RECOMMENDER_UNSEEN = "RECOMMENDER_UNSEEN"
    }

    /**
     * Two instances are equal whenever their sectionId matches, even if other fields differ; null
     * or another type never compares equal.
     */
    override fun equals(other: Any?): Boolean {
        return this.sectionId == (other as? BelnoNixUI)?.sectionId
    }

    /**
     * Agrees with equals, which looks only at sectionId.
     */
    override fun hashCode(): Int {
        return sectionId
    }

    fun isProviderSection(): Boolean {
        return casinoPageSectionType == "PROVIDERS"
    }

    fun isRecentlyPlayed(): Boolean {
        return casinoPageSectionType == "RECENTLY_PLAYED"
    }
}
