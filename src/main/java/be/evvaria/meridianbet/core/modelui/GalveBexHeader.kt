/*
 * Header list item whose Long id is exposed as its text id.
 */
package be.evvaria.meridianbet.core.modelui

data class GalveBexHeader(
    var id: Long,
    val subtype: String,
) : GalveBexModelUI() {

    override fun id(): String {
        return id.toString()
    }

    override fun eq(other: GalveBexModelUI): Boolean {
        // True only when other is a GalveBexHeader with equal id and subtype.
        return this == other
    }

}
