/*
 * Holds one transaction history row with its adapter and binding, and maps a transaction type name
 * to its color resource.
 */
package app.casino.report;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.common.R;

import binding.RowHistoryTransactionBinding;

public final class TransactionReportViewHolder extends RecyclerView.ViewHolder {
    public final TransactionHistoryAdapter adapter;
    public final RowHistoryTransactionBinding binding;

    public TransactionReportViewHolder(TransactionHistoryAdapter transactionHistoryAdapter, RowHistoryTransactionBinding rowCasinoTournamentBinding) {
        super(rowCasinoTournamentBinding.root);
        this.adapter = transactionHistoryAdapter;
        this.binding = rowCasinoTournamentBinding;
    }

    /**
     * Exactly "CASINO", "BONUS" or "PAYMENT" get their own colors; any other name, lowercase
     * included, gets the bonus color, and null throws NullPointerException from hashCode.
     */
    public static int colorForTransactionType(String transactionType) {
        int hashCode = transactionType.hashCode();
        // Each hash match is confirmed with equals, so another string with the same hash still
        // falls through to the default.
        if (hashCode != -68698650) {
            if (hashCode != 63383551) {
                if (hashCode == 1980727285 && transactionType.equals("CASINO")) {
                    return R.color.transaction_report_casino_color;
                }
            } else if (transactionType.equals("BONUS")) {
                return R.color.transaction_report_bonus_color;
            }
        } else if (transactionType.equals("PAYMENT")) {
            return R.color.transaction_report_payment_color;
        }
        return R.color.transaction_report_bonus_color;
    }
}
