package app.casino.home

import android.os.CountDownTimer

import androidx.recyclerview.widget.RecyclerView

import app.translation.Translator
import app.ui.binding.RowCasinoTournamentBinding

class CasinoTournamentViewHolder(
    val adapter: TournamentsAdapter,
    val binding: RowCasinoTournamentBinding
) : RecyclerView.ViewHolder(binding.rootView) {

    /**
     * Stays null until a timer is started for this row, so callers must null-check it before
     * cancelling.
     */
    var countDownTimer: CountDownTimer? = null

    private val translator =
        Translator.getTranslator(binding.rootView.context)
}
