package app.database2

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.collection.MutableObjectIntMap
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.missions.MissionBuyAwardUI
import app.missions3.QuickLaunchDialog
import app.viewmodel.CasinoTournamentsViewModel
import app.navigation.MainNavigator

/**
 * Single-method callable whose meaning is chosen by kind; first, number and second are
 * reinterpreted per branch and must match it.
 */
class CashOutDialogEntry(
    val first: Any?,
    val number: Int,
    val second: Any?,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * Builds kind 3, the tournament action, with round passed as the tournament type id.
     */
    constructor(
        vm: CasinoTournamentsViewModel,
        account: MyAccountUI?,
        round: Int,
    ) : this(
        first = vm,
        number = round,
        second = account,
        kind = 3,
    )

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val c0 = value as SQLiteConnection
                val _stmt: SQLiteStatement = c0.prepare(first as String)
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

            1 -> {
                val scope = first as t1.v1_2
                val instances = second as MutableObjectIntMap<Any?>
                val composition = value as t1.t_2

                // Drops every tracked instance whose token differs from the current one.
                if (scope.e == number && instances == scope.f && composition is t1.x_2) {
                    instances.removeIf { instance, instanceToken ->
                        val shouldRemove = instanceToken != number
                        if (shouldRemove) {
                            val observations = composition.j
                            gs.t1_2.z(observations, instance, scope)
                            if (instance is t1.h0_2) {
                                // The secondary removal only runs once no observation of the
                                // instance remains.
                                if (!observations.containsKey(instance)) {
                                    gs.t1_2.A(composition.m, instance)
                                }
                                scope.g?.remove(instance)
                            }
                        }
                        shouldRemove
                    }
                }
            }

            2 -> {
                val navigator = first as MainNavigator
                val onAward = second as (Any?) -> Unit

                val dialog = QuickLaunchDialog(value as MissionBuyAwardUI, number, onAward)
                // The tag string lets the fragment manager find this dialog later.
                dialog.show(navigator.fragmentManager, "DIALOG_QUICK_LAUNCH_CASINO_GAME")
            }

            else -> {
                val vm = first as CasinoTournamentsViewModel
                val account = second as MyAccountUI?

                val country = value as Int
                // A missing account sends an empty name rather than null.
                val name = account?.firstName ?: ""

                vm.submitTournamentAction(
                    tournamentTypeID = number,
                    country = country,
                    name = name
                )
            }
        }
    }
}
