/*
 * Holds a tournament row's binding and its adapter, a translator built from the row's context, and
 * a mutable countdown timer slot that is null until assigned.
 */
package app.casino.home

import android.os.CountDownTimer

import androidx.recyclerview.widget.RecyclerView

import app.format.NameResolver
import app.ui.binding.RowCasinoTournamentBinding

class CasinoTournamentViewHolder(
    val adapter: TournamentsAdapter,
    val binding: RowCasinoTournamentBinding
) : RecyclerView.ViewHolder(binding.root) {

    var countDownTimer: CountDownTimer? = null

    val translator =
        NameResolver.translator(binding.root.context)
}
