package app.database2

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import be.evvaria.meridianbet.core.modelui.missions.MissionBuyAwardUI
import app.missions3.QuickLaunchDialog
import app.navigation.MainNavigator

/**
 * Single-method callable whose meaning is chosen by kind; first, number and second are
 * reinterpreted per branch and must match it. Kind 1 (composition instances) and kind 3 (the
 * tournament action) wait in src/pending/java/app/database2/CashOutDialogEntry.kt.
 */
class CashOutDialogEntry(
    val first: Any?,
    val number: Int,
    val second: Any?,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val connection = value as SQLiteConnection
                val _stmt: SQLiteStatement = connection.prepare(first as String)
                try {
                    var _argIndex: Int = 1
                    // The number is bound first, then each Int of the list from placeholder 2
                    // onward, so the SQL in first needs one placeholder per list item after the
                    // leading one.
                    _stmt.bindLong(_argIndex, number.toLong())
                    _argIndex = 2
                    for (_item: Int in (second as List<Int>)) {
                        _stmt.bindLong(_argIndex, _item.toLong())
                        _argIndex++
                    }
                    // Stepped once with no rows read, so this is for a write statement.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }

            2 -> {
                val navigator = first as MainNavigator
                val onAward = second as (Any?) -> Unit

                val dialog = QuickLaunchDialog(value as MissionBuyAwardUI, number, onAward)
                // The tag string lets the fragment manager find this dialog later.
                dialog.show(navigator.fragmentManager, "DIALOG_QUICK_LAUNCH_CASINO_GAME")
            }

        }
    }
}
