/*
 * Reads at most one row of bank_configuration on the connection passed to invoke and maps it to a
 * BankConfigurationModel, or returns null when the table is empty. Both kind branches run the same
 * query and mapping, so the result does not depend on kind. Nullable integer flags become
 * tri-state Booleans, and the listOfBanks column is decoded from JSON with Gson. The statement is
 * closed on every path.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.BankConfigItemModel;
import be.evvaria.meridianbet.core.room.model.BankConfigurationModel;

import com.google.gson.Gson;

import converters.TypeConverters2;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

import roomutil.StatementColumns;

public final class BankConfigurationQuery implements Function1 {
    public final int kind;
    /**
     * Owning DAO; both branches read its converters field.
     */
    public final BankDao owner;

    public BankConfigurationQuery(final BankDao bankDao, final int n) {
        kind = n;
        owner= bankDao;
    }


    @Override
    public final Object invoke(final Object o) {
        // Both variants read the single bank configuration row
        switch(kind) {
            default: {
                // limit 1 stops after the first row, so later rows are never read.
                final SQLiteStatement prepare2 =  ((SQLiteConnection)o).prepare("SELECT * FROM bank_configuration limit 1");
                try {
                    // Column indexes are looked up by name once, before stepping, so the reads
                    // below don't depend on the column order of SELECT *.
                    final int columnIndexOrThrow = StatementColumns.getColumnIndexOrThrow(prepare2, "id");
                    final int columnIndexOrThrow2 = StatementColumns.getColumnIndexOrThrow(prepare2, "maxNumberOfBankAccounts");
                    final int columnIndexOrThrow3 = StatementColumns.getColumnIndexOrThrow(prepare2, "enableDeletionOfSavedBankAccounts");
                    final int columnIndexOrThrow4 = StatementColumns.getColumnIndexOrThrow(prepare2, "listOfBanks");
                    final int columnIndexOrThrow5 = StatementColumns.getColumnIndexOrThrow(prepare2, "requestDocumentVerification");
                    BankConfigurationModel bankConfigurationModel;
                    // step returns false on an empty table, which leads to the null result.
                    if (prepare2.step()) {
                        final long id = prepare2.getLong(columnIndexOrThrow);
                        // Stored as an integer column and narrowed from long to int.
                        final int maxBankAccounts = (int)prepare2.getLong(columnIndexOrThrow2);
                        // NULL stays null; otherwise 0 maps to false and any other value, such as
                        // 1 or 2, maps to true.
                        final Integer deletionFlag = prepare2.isNull(columnIndexOrThrow3) ? null : ((int)prepare2.getLong(columnIndexOrThrow3));
                        Boolean enableDeletion;
                        if (deletionFlag == null) {
                            enableDeletion = null;
                        }
                        else {
                            // A stored 0 yields Boolean.FALSE, while a NULL column leaves
                            // enableDeletion null rather than false.
                            enableDeletion = (deletionFlag != 0);
                        }
                        String banksJson;
                        if (prepare2.isNull(columnIndexOrThrow4)) {
                            banksJson = null;
                        }
                        else {
                            banksJson = prepare2.getText(columnIndexOrThrow4);
                        }
                        final TypeConverters2 converters = owner.converters;
                        List banks;
                        if (banksJson == null) {
                            banks = null;
                        }
                        else {
                            // Gson decodes the JSON text into an array of BankConfigItemModel,
                            // which is then turned into a List.
                            banks = ArraysKt.toList((BankConfigItemModel[]) new Gson().fromJson(banksJson, BankConfigItemModel[].class));
                        }
                        // A NULL listOfBanks column reaches this check and aborts the read with
                        // IllegalStateException; the finally block still closes the statement.
                        if (banks == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.BankConfigItemModel>', but it was NULL.");
                        }
                        // Same tri-state mapping as the deletion flag: NULL gives null, 0 gives
                        // false, and anything else gives true.
                        final Integer verificationFlag = prepare2.isNull(columnIndexOrThrow5) ? null : ((int)prepare2.getLong(columnIndexOrThrow5));
                        Boolean requestVerification;
                        if (verificationFlag == null) {
                            requestVerification = null;
                        }
                        else {
                            requestVerification = (verificationFlag != 0);
                        }
                        // Argument order must match the model's constructor: id, account limit,
                        // deletion flag, bank list, verification flag.
                        bankConfigurationModel = new BankConfigurationModel(id, maxBankAccounts, enableDeletion, banks, requestVerification);
                    }
                    else {
                        bankConfigurationModel = null;
                    }
                    return bankConfigurationModel;
                }
                finally {
                    // Closed in finally, so the statement is released whether the mapping
                    // succeeds, throws or finds no row.
                    prepare2.close();
                }
            }
            // Identical to the default branch: kind 0 reaches the same query and mapping.
            case 0: {
                final SQLiteStatement prepare = ((SQLiteConnection)o).prepare("SELECT * FROM bank_configuration limit 1");
                try {
                    final int columnIndexOrThrow = StatementColumns.getColumnIndexOrThrow(prepare, "id");
                    final int columnIndexOrThrow2 = StatementColumns.getColumnIndexOrThrow(prepare, "maxNumberOfBankAccounts");
                    final int columnIndexOrThrow3 = StatementColumns.getColumnIndexOrThrow(prepare, "enableDeletionOfSavedBankAccounts");
                    final int columnIndexOrThrow4 = StatementColumns.getColumnIndexOrThrow(prepare, "listOfBanks");
                    final int columnIndexOrThrow5 = StatementColumns.getColumnIndexOrThrow(prepare, "requestDocumentVerification");
                    BankConfigurationModel bankConfigurationModel;
                    // No row means the method returns null rather than throwing.
                    if (prepare.step()) {
                        final long id = prepare.getLong(columnIndexOrThrow);
                        final int maxBankAccounts = (int)prepare.getLong(columnIndexOrThrow2);
                        final Integer deletionFlag = prepare.isNull(columnIndexOrThrow3) ? null : ((int)prepare.getLong(columnIndexOrThrow3));
                        Boolean enableDeletion;
                        if (deletionFlag == null) {
                            enableDeletion = null;
                        }
                        else {
                            enableDeletion = (deletionFlag != 0);
                        }
                        String banksJson;
                        if (prepare.isNull(columnIndexOrThrow4)) {
                            banksJson = null;
                        }
                        else {
                            banksJson = prepare.getText(columnIndexOrThrow4);
                        }
                        final TypeConverters2 converters = owner.converters;
                        List banks;
                        if (banksJson == null) {
                            banks = null;
                        }
                        else {
                            // Malformed JSON text makes Gson throw, and the exception leaves
                            // invoke after the statement is closed.
                            banks = ArraysKt.toList((BankConfigItemModel[]) new Gson().fromJson(banksJson, BankConfigItemModel[].class));
                        }
                        if (banks == null) {
                            // Unlike the two flag columns, the bank list may not be null.
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.BankConfigItemModel>', but it was NULL.");
                        }
                        final Integer verificationFlag = prepare.isNull(columnIndexOrThrow5) ? null : ((int)prepare.getLong(columnIndexOrThrow5));
                        Boolean requestVerification;
                        if (verificationFlag == null) {
                            requestVerification = null;
                        }
                        else {
                            requestVerification = (verificationFlag != 0);
                        }
                        // The model is built only after every column of the row has been read and
                        // converted.
                        bankConfigurationModel = new BankConfigurationModel(id, maxBankAccounts, enableDeletion, banks, requestVerification);
                    }
                    else {
                        bankConfigurationModel = null;
                    }
                    return bankConfigurationModel;
                }
                finally {
                    // Released here on every exit path of this branch.
                    prepare.close();
                }
            }
        }
    }
}
