package app.casino.home;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.ui.binding.RowCasinoTournamentBinding;

/**
 * Writes the given string into the tournament row countdown (the timer's tick text); both branches behave the same.
 */
public final class TextSetter implements Function1 {
    public final int $r8$classId;
    public final RowCasinoTournamentBinding binding;

    public TextSetter(RowCasinoTournamentBinding rowCasinoTournamentBinding, int classId) {
        this.$r8$classId = classId;
        this.binding = rowCasinoTournamentBinding;
    }

    /**
     * The argument must be a String or null, otherwise the cast throws.
     */
    public Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                this.binding.textViewCounter.setText((String) obj);
                return Unit.INSTANCE;
            default:
                this.binding.textViewCounter.setText((String) obj);
                return Unit.INSTANCE;
        }
    }
}
