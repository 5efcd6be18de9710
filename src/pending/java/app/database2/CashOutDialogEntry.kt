// Left out of src/main/java/app/database2/CashOutDialogEntry.kt: kind 1 uses the scrambled Compose runtime classes
// t1.v1_2, t1.t_2, t1.x_2, t1.h0_2 and gs.t1_2, and kind 3 (with its constructor) uses CasinoTournamentsViewModel and its
// submitTournamentAction, none of which exist in the tree. Moved here unchanged; they come back when their parts join.

// first commit, imports
import androidx.collection.MutableObjectIntMap
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import app.viewmodel.CasinoTournamentsViewModel

// first commit, the constructor of kind 3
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


// first commit, kind 1 of invoke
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


// first commit, kind 3 (else) of invoke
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
