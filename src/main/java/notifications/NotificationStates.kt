package notifications

/** An action's listener of the popup notification (accept, reject). */
typealias ActionListener = () -> Unit

/** The state a popup notification takes when read and closed. */
const val NS_READ = "SEEN"

/** The state a popup notification closed with its close icon takes: seen, as the list's mark-seen. */
const val NS_EVENT = "SEEN"
