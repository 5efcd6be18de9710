package be.evvaria.meridianbet.core.modelui

/**
 * A category header of the left menu: its title, whether the category is shown collapsed (the
 * header's arrow), and the count of favourite leagues it holds (null when it holds none). Its uuid
 * is the category title, so one header stands for one category.
 */
data class NavigationHeaderUI(
    val categoryTitle: String,
    val collapsed: Boolean,
    val countFavoriteLeagues: Int?,
) : NavigationUI(categoryTitle) {

    override fun eq(other: NavigationUI): Boolean = equals(other)

    override fun isFavoriteLeagues(): Boolean = false
}
