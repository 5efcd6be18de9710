/*
 * Holds a mission's display data and its call-to-action link, with helpers to build a blank
 * instance and to check whether it is blank or its link should show.
 */
package be.evvaria.meridianbet.core.modelui.missions

data class MissionsPerCategoryUI(
    val id: String = "",
    var category: String = "",
    val name: String = "",
    val description: String = "",
    val awardDescription: String = "",
    val imageUrl: String = "",
    val ctaName: String? = null,
    val ctaLink: MissionsCtaLinkUI = MissionsCtaLinkUI()
) {
    companion object {
        fun empty(): MissionsPerCategoryUI {
            return MissionsPerCategoryUI(ctaName = "", ctaLink = MissionsCtaLinkUI())
        }
    }

    /**
     * The link shows only when both the link type and the CTA name are non-null, so an empty name
     * still counts.
     */
    fun isCTALinkVisible(): Boolean {
        return ctaLink.type != null && ctaName != null
    }

    /**
     * Matches only the empty() shape, because ctaName must be "" and not null, so a
     * default-constructed instance is not empty.
     */
    fun isEmpty(): Boolean {
        return id == "" && name == "" && category == "" && description == ""
                && awardDescription == "" && imageUrl == "" && ctaName == "" && ctaLink == MissionsCtaLinkUI()
    }
}
