/*
 * A UI event naming a tab, an item and a game, with value equality over all three fields written
 * out by hand. toString adds a fixed alternativeLaunchType of MOBILE_FOOTER that is not a field,
 * so it takes no part in equality or hashing.
 */
package eventselection

import app.braratro.UiEvent

class OnCasinoGameSelected(
    val selectedTabId: Int,
    val itemId: String,
    val gameId: Int
) : UiEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OnCasinoGameSelected) {
            return false
        }
        return selectedTabId == other.selectedTabId && itemId == other.itemId && gameId == other.gameId
    }

    override fun hashCode(): Int {
        // Each field goes into the hash, so objects that are equal also have equal hashes.
        val result = (Integer.hashCode(selectedTabId) * 31 + itemId.hashCode()) * 31
        return (Integer.hashCode(gameId) + result) * 31 + 1250297816
    }

    override fun toString(): String =
        "OnCasinoGameSelected(selectedTabId=$selectedTabId, itemId=$itemId, gameId=$gameId, alternativeLaunchType=MOBILE_FOOTER)"
}
