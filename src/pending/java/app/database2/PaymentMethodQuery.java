/*
 * Loads payment method rows on the connection passed to invoke and maps each row to a
 * PaymentMethodUI, in ascending positionIndex order. The kind field picks the filter: deposit
 * methods by default and withdrawal methods for kind 0. Both branches share the same column list
 * and the same conversion steps. Text columns holding JSON are decoded through static
 * TypeConverters2 parsers, three of which must return a non-null list or the whole read fails. The
 * cm-prefixed columns are gathered into a CurrencyModel, and the statement is always closed in a
 * finally block.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.modelui.PaymentMethodUI;
import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import be.evvaria.meridianbet.core.room.model.DepositAmountRangeModel;

import converters.TypeConverters2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

import roomutil.StatementColumns;

public final class PaymentMethodQuery implements Function1 {
    /**
     * Branch selector: only 0 is special, and every other value gives the deposit query.
     */
    public final int kind;
    /**
     * Owning DAO, whose converters field is read inside the loop.
     */
    public final NavigationDao owner;

    public PaymentMethodQuery( final NavigationDao owner, final int kind) {
        this.kind= kind;
        this.owner = owner;
    }


    @Override
    public final Object invoke(final Object o) {
        // kind 0 lists withdrawal methods, any other value lists deposit methods
        switch(kind) {
            default: {
                // Only rows with deposit = 1 are returned, sorted by positionIndex, so stored
                // positions 3, 1, 2 come back as 1, 2, 3. A method with both deposit and
                // withdrawal set to 1 appears in both branches' results.
                final SQLiteStatement prepare = ((SQLiteConnection)o).prepare("SELECT * FROM payment_methods where deposit = 1 order by positionIndex asc");
                try {
                    // All 27 column indexes are resolved by name before the first step, so each
                    // row is read by index no matter how SELECT * orders its columns.
                    final int columnIndexOrThrow = StatementColumns.getColumnIndexOrThrow(prepare, "id");
                    final int columnIndexOrThrow2 = StatementColumns.getColumnIndexOrThrow(prepare, "accountId");
                    final int columnIndexOrThrow3 = StatementColumns.getColumnIndexOrThrow(prepare, "paymentProviderId");
                    final int columnIndexOrThrow4 = StatementColumns.getColumnIndexOrThrow(prepare, "displayName");
                    final int columnIndexOrThrow5 = StatementColumns.getColumnIndexOrThrow(prepare, "image");
                    final int columnIndexOrThrow6 = StatementColumns.getColumnIndexOrThrow(prepare, "deposit");
                    final int columnIndexOrThrow7 = StatementColumns.getColumnIndexOrThrow(prepare, "withdrawal");
                    final int columnIndexOrThrow8 = StatementColumns.getColumnIndexOrThrow(prepare, "paymentInputDepositParams");
                    final int columnIndexOrThrow9 = StatementColumns.getColumnIndexOrThrow(prepare, "paymentInputWithdrawParams");
                    final int columnIndexOrThrow10 = StatementColumns.getColumnIndexOrThrow(prepare, "paymentAccountType");
                    final int columnIndexOrThrow11 = StatementColumns.getColumnIndexOrThrow(prepare, "visible");
                    final int columnIndexOrThrow12 = StatementColumns.getColumnIndexOrThrow(prepare, "instructions");
                    final int columnIndexOrThrow13 = StatementColumns.getColumnIndexOrThrow(prepare, "retailBetshopPaymentInfos");
                    final int columnIndexOrThrow14 = StatementColumns.getColumnIndexOrThrow(prepare, "depositAmountRange");
                    final int columnIndexOrThrow15 = StatementColumns.getColumnIndexOrThrow(prepare, "withdrawalAmountRange");
                    final int columnIndexOrThrow16 = StatementColumns.getColumnIndexOrThrow(prepare, "allowDecimalsForDeposit");
                    final int columnIndexOrThrow17 = StatementColumns.getColumnIndexOrThrow(prepare, "allowDecimalsForWithdraw");
                    final int columnIndexOrThrow18 = StatementColumns.getColumnIndexOrThrow(prepare, "positionIndex");
                    final int columnIndexOrThrow19 = StatementColumns.getColumnIndexOrThrow(prepare, "styleCSS");
                    final int columnIndexOrThrow20 = StatementColumns.getColumnIndexOrThrow(prepare, "isFake");
                    final int columnIndexOrThrow21 = StatementColumns.getColumnIndexOrThrow(prepare, "bankTransferType");
                    final int columnIndexOrThrow22 = StatementColumns.getColumnIndexOrThrow(prepare, "allowAmountlessPayments");
                    final int columnIndexOrThrow23 = StatementColumns.getColumnIndexOrThrow(prepare, "paymentBehaviourType");
                    final int columnIndexOrThrow24 = StatementColumns.getColumnIndexOrThrow(prepare, "paymentClientParameters");
                    final int columnIndexOrThrow25 = StatementColumns.getColumnIndexOrThrow(prepare, "cmnumericCode");
                    final int columnIndexOrThrow26 = StatementColumns.getColumnIndexOrThrow(prepare, "cmalphabeticCode");
                    final int columnIndexOrThrow27 = StatementColumns.getColumnIndexOrThrow(prepare, "cmrate");
                    // The result is an ArrayList that stays empty, not null, when no row matches.
                    final ArrayList<PaymentMethodUI> list = new ArrayList<PaymentMethodUI>();
                    while (prepare.step()) {
                        // These five text columns are read with getText and no isNull guard,
                        // unlike the nullable columns further down.
                        final String text = prepare.getText(columnIndexOrThrow);
                        final String text2 = prepare.getText(columnIndexOrThrow2);
                        final String text3 = prepare.getText(columnIndexOrThrow3);
                        final String text4 = prepare.getText(columnIndexOrThrow4);
                        final String text5 = prepare.getText(columnIndexOrThrow5);
                        // Integer flags become booleans by comparing with zero: 0 is false, and
                        // any other value, such as 1 or 2, is true.
                        final boolean deposit = (int)prepare.getLong(columnIndexOrThrow6) != 0;
                        final boolean withdrawal = (int)prepare.getLong(columnIndexOrThrow7) != 0;
                        final String text6 = prepare.getText(columnIndexOrThrow8);
                        final TypeConverters2 converters = owner.converters;
                        // The deposit parameter text is parsed into a list; a null result stops
                        // the whole query with IllegalStateException, and no partial list is
                        // returned.
                        final List depositParams = TypeConverters2.parseInputParameters(text6);
                        if (depositParams == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                        }
                        // The withdrawal parameters follow the same rule and are read straight
                        // from their column.
                        final List withdrawParams = TypeConverters2.parseInputParameters(prepare.getText(columnIndexOrThrow9));
                        if (withdrawParams == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                        }
                        // paymentAccountType is read as plain text, after both parameter lists
                        // have been validated.
                        final String text7 = prepare.getText(columnIndexOrThrow10);
                        // Aliased only to be passed as the tenth constructor argument.
                        final List list2 = withdrawParams;
                        // visible is stored as an integer and, like the other flags, reads as true
                        // for any non-zero value.
                        final boolean visible = (int)prepare.getLong(columnIndexOrThrow11) != 0;
                        // Instructions may be NULL in the table, and the null is handed to
                        // parseInstructions; only the parsed list must be non-null.
                        final String text8 = prepare.isNull(columnIndexOrThrow12) ? null : prepare.getText(columnIndexOrThrow12);
                        final List instructions = TypeConverters2.parseInstructions(text8);
                        if (instructions == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.InstructionsModel>', but it was NULL.");
                        }
                        // Retail betshop info follows the same pattern: a nullable column, and an
                        // ArrayList after parsing that must be non-null.
                        final String text9 = prepare.isNull(columnIndexOrThrow13) ? null : prepare.getText(columnIndexOrThrow13);
                        final ArrayList retailInfos = TypeConverters2.parseRetailBetshopInfos(text9);
                        if (retailInfos == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel>', but it was NULL.");
                        }
                        final String text10 = prepare.isNull(columnIndexOrThrow14) ? null : prepare.getText(columnIndexOrThrow14);
                        // The amount range results are not checked, so a null model can reach
                        // PaymentMethodUI.
                        final DepositAmountRangeModel depositAmountRange = TypeConverters2.parseDepositAmountRange(text10);
                        final String text11 = prepare.isNull(columnIndexOrThrow15) ? null : prepare.getText(columnIndexOrThrow15);
                        // The withdrawal range reuses parseDepositAmountRange, so both ranges
                        // share one model type.
                        final DepositAmountRangeModel withdrawalAmountRange = TypeConverters2.parseDepositAmountRange(text11);
                        // The decimal flags are kept separately for each direction and are read
                        // from two columns.
                        final boolean allowDecimalsForDeposit = (int)prepare.getLong(columnIndexOrThrow16) != 0;
                        final boolean allowDecimalsForWithdraw = (int)prepare.getLong(columnIndexOrThrow17) != 0;
                        // positionIndex is narrowed from long to int; it is also the sort key of
                        // the query.
                        final int positionIndex = (int)prepare.getLong(columnIndexOrThrow18);
                        final String text12 = prepare.getText(columnIndexOrThrow19);
                        // isFake uses the same zero test as the other flags.
                        final boolean isFake = (int)prepare.getLong(columnIndexOrThrow20) != 0;
                        String text13;
                        // bankTransferType is optional: a NULL column gives a null string.
                        if (prepare.isNull(columnIndexOrThrow21)) {
                            text13 = null;
                        }
                        else {
                            text13 = prepare.getText(columnIndexOrThrow21);
                        }
                        // allowAmountlessPayments is tri-state: NULL stays null, 0 becomes false,
                        // and any other stored value becomes true.
                        final Integer amountlessValue = prepare.isNull(columnIndexOrThrow22) ? null : ((int)prepare.getLong(columnIndexOrThrow22));
                        Boolean allowAmountlessPayments;
                        if (amountlessValue != null) {
                            boolean amountless = true;
                            // For a stored 1 the flag starts true and stays true; a stored 0 flips
                            // it to false.
                            if (amountlessValue == 0) {
                                amountless = false;
                            }
                            allowAmountlessPayments = amountless;
                        }
                        else {
                            allowAmountlessPayments = null;
                        }
                        // paymentBehaviourType is read as plain text with no null guard.
                        final String text14 = prepare.getText(columnIndexOrThrow23);
                        final String text15 = prepare.isNull(columnIndexOrThrow24) ? null : prepare.getText(columnIndexOrThrow24);
                        // Client parameters are parsed into a HashMap without a null check, so a
                        // null result is passed on as it is.
                        final HashMap clientParameters = TypeConverters2.parseClientParameters(text15);
                        // The three cm-prefixed columns are combined into one CurrencyModel:
                        // numeric code, alphabetic code and an optional rate.
                        final int numericCode = (int)prepare.getLong(columnIndexOrThrow25);
                        final String text16 = prepare.getText(columnIndexOrThrow26);
                        Double rate;
                        // A NULL rate stays a null Double; getDouble is called only once the
                        // column is known to be non-null.
                        if (prepare.isNull(columnIndexOrThrow27)) {
                            rate = null;
                        }
                        else {
                            rate = prepare.getDouble(columnIndexOrThrow27);
                        }
                        final CurrencyModel currencyModel = new CurrencyModel(numericCode, text16, rate);
                        // Constructor order differs from column order: the currency comes sixth,
                        // right after the image text, and paymentAccountType follows both
                        // parameter lists. Reordering the arguments here would swap same-typed
                        // values without any error.
                        list.add(new PaymentMethodUI(text, text2, text3, text4, text5, currencyModel, deposit, withdrawal, depositParams, list2, text7, visible, instructions, retailInfos, depositAmountRange, withdrawalAmountRange, allowDecimalsForDeposit, allowDecimalsForWithdraw, positionIndex, text12, isFake, text13, allowAmountlessPayments, text14, clientParameters));
                    }
                    return list;
                }
                finally {
                    // The finally block closes the statement after the list is built, or when a
                    // converter check throws.
                    prepare.close();
                }
            }
            case 0: {
                // Same mapping as the deposit branch, but filtered on withdrawal = 1; rows keep
                // ascending positionIndex order.
                final SQLiteStatement prepare2 = ((SQLiteConnection)o).prepare("SELECT * FROM payment_methods where withdrawal = 1 order by positionIndex asc ");
                try {
                    // The index variables continue their numbering from the deposit branch but
                    // resolve the same 27 column names against this statement.
                    final int columnIndexOrThrow28 = StatementColumns.getColumnIndexOrThrow(prepare2, "id");
                    final int columnIndexOrThrow29 = StatementColumns.getColumnIndexOrThrow(prepare2, "accountId");
                    final int columnIndexOrThrow30 = StatementColumns.getColumnIndexOrThrow(prepare2, "paymentProviderId");
                    final int columnIndexOrThrow31 = StatementColumns.getColumnIndexOrThrow(prepare2, "displayName");
                    final int columnIndexOrThrow32 = StatementColumns.getColumnIndexOrThrow(prepare2, "image");
                    final int columnIndexOrThrow33 = StatementColumns.getColumnIndexOrThrow(prepare2, "deposit");
                    final int columnIndexOrThrow34 = StatementColumns.getColumnIndexOrThrow(prepare2, "withdrawal");
                    final int columnIndexOrThrow35 = StatementColumns.getColumnIndexOrThrow(prepare2, "paymentInputDepositParams");
                    final int columnIndexOrThrow36 = StatementColumns.getColumnIndexOrThrow(prepare2, "paymentInputWithdrawParams");
                    final int columnIndexOrThrow37 = StatementColumns.getColumnIndexOrThrow(prepare2, "paymentAccountType");
                    final int columnIndexOrThrow38 = StatementColumns.getColumnIndexOrThrow(prepare2, "visible");
                    final int columnIndexOrThrow39 = StatementColumns.getColumnIndexOrThrow(prepare2, "instructions");
                    final int columnIndexOrThrow40 = StatementColumns.getColumnIndexOrThrow(prepare2, "retailBetshopPaymentInfos");
                    final int columnIndexOrThrow41 = StatementColumns.getColumnIndexOrThrow(prepare2, "depositAmountRange");
                    final int columnIndexOrThrow42 = StatementColumns.getColumnIndexOrThrow(prepare2, "withdrawalAmountRange");
                    final int columnIndexOrThrow43 = StatementColumns.getColumnIndexOrThrow(prepare2, "allowDecimalsForDeposit");
                    final int columnIndexOrThrow44 = StatementColumns.getColumnIndexOrThrow(prepare2, "allowDecimalsForWithdraw");
                    final int columnIndexOrThrow45 = StatementColumns.getColumnIndexOrThrow(prepare2, "positionIndex");
                    final int columnIndexOrThrow46 = StatementColumns.getColumnIndexOrThrow(prepare2, "styleCSS");
                    final int columnIndexOrThrow47 = StatementColumns.getColumnIndexOrThrow(prepare2, "isFake");
                    final int columnIndexOrThrow48 = StatementColumns.getColumnIndexOrThrow(prepare2, "bankTransferType");
                    final int columnIndexOrThrow49 = StatementColumns.getColumnIndexOrThrow(prepare2, "allowAmountlessPayments");
                    final int columnIndexOrThrow50 = StatementColumns.getColumnIndexOrThrow(prepare2, "paymentBehaviourType");
                    final int columnIndexOrThrow51 = StatementColumns.getColumnIndexOrThrow(prepare2, "paymentClientParameters");
                    final int columnIndexOrThrow52 = StatementColumns.getColumnIndexOrThrow(prepare2, "cmnumericCode");
                    final int columnIndexOrThrow53 = StatementColumns.getColumnIndexOrThrow(prepare2, "cmalphabeticCode");
                    final int columnIndexOrThrow54 = StatementColumns.getColumnIndexOrThrow(prepare2, "cmrate");
                    // Filled with one element per stepped row; an empty table or no withdrawal
                    // rows gives an empty list.
                    final ArrayList<PaymentMethodUI> list3 = new ArrayList<PaymentMethodUI>();
                    while (prepare2.step()) {
                        // The five identifying text columns are read without null guards, as in
                        // the deposit branch.
                        final String text17 = prepare2.getText(columnIndexOrThrow28);
                        final String text18 = prepare2.getText(columnIndexOrThrow29);
                        final String text19 = prepare2.getText(columnIndexOrThrow30);
                        final String text20 = prepare2.getText(columnIndexOrThrow31);
                        final String text21 = prepare2.getText(columnIndexOrThrow32);
                        // Both direction flags are still read, so a method enabled for deposit and
                        // withdrawal reports true for each.
                        final boolean deposit = (int)prepare2.getLong(columnIndexOrThrow33) != 0;
                        final boolean withdrawal = (int)prepare2.getLong(columnIndexOrThrow34) != 0;
                        final String text22 = prepare2.getText(columnIndexOrThrow35);
                        final TypeConverters2 converters = owner.converters;
                        // Both parameter lists are required here as well; a parse that yields null
                        // ends the query with IllegalStateException before any list is returned.
                        final List depositParams = TypeConverters2.parseInputParameters(text22);
                        if (depositParams == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                        }
                        // The withdrawal parameter list gets the same null check as the deposit
                        // list.
                        final List withdrawParams = TypeConverters2.parseInputParameters(prepare2.getText(columnIndexOrThrow36));
                        if (withdrawParams == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                        }
                        final String text23 = prepare2.getText(columnIndexOrThrow37);
                        // Alias carried into the tenth constructor argument.
                        final List withdrawParamList = withdrawParams;
                        final boolean visible = (int)prepare2.getLong(columnIndexOrThrow38) != 0;
                        // NULL instructions text is passed to the parser, and the check below
                        // rejects only a null parsed list.
                        final String text24 = prepare2.isNull(columnIndexOrThrow39) ? null : prepare2.getText(columnIndexOrThrow39);
                        final List instructions = TypeConverters2.parseInstructions(text24);
                        if (instructions == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.InstructionsModel>', but it was NULL.");
                        }
                        final String text25 = prepare2.isNull(columnIndexOrThrow40) ? null : prepare2.getText(columnIndexOrThrow40);
                        // The parsed retail infos must be non-null, just as in the deposit branch.
                        final ArrayList retailInfos = TypeConverters2.parseRetailBetshopInfos(text25);
                        if (retailInfos == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel>', but it was NULL.");
                        }
                        final String text26 = prepare2.isNull(columnIndexOrThrow41) ? null : prepare2.getText(columnIndexOrThrow41);
                        // Range models may be null; they are forwarded unchecked.
                        final DepositAmountRangeModel depositAmountRange = TypeConverters2.parseDepositAmountRange(text26);
                        final String text27 = prepare2.isNull(columnIndexOrThrow42) ? null : prepare2.getText(columnIndexOrThrow42);
                        final DepositAmountRangeModel withdrawalAmountRange = TypeConverters2.parseDepositAmountRange(text27);
                        final boolean allowDecimalsForDeposit = (int)prepare2.getLong(columnIndexOrThrow43) != 0;
                        final boolean allowDecimalsForWithdraw = (int)prepare2.getLong(columnIndexOrThrow44) != 0;
                        // Read as a long and narrowed to int, matching the sort column.
                        final int positionIndex = (int)prepare2.getLong(columnIndexOrThrow45);
                        final String text28 = prepare2.getText(columnIndexOrThrow46);
                        // Zero test again: 0 is false, and anything else is true.
                        final boolean isFake = (int)prepare2.getLong(columnIndexOrThrow47) != 0;
                        String text29;
                        // A NULL bankTransferType produces a null string.
                        if (prepare2.isNull(columnIndexOrThrow48)) {
                            text29 = null;
                        }
                        else {
                            text29 = prepare2.getText(columnIndexOrThrow48);
                        }
                        // Same tri-state conversion: a stored 0 yields false, 5 yields true, and
                        // NULL leaves the value null.
                        final Integer amountlessValue = prepare2.isNull(columnIndexOrThrow49) ? null : ((int)prepare2.getLong(columnIndexOrThrow49));
                        Boolean allowAmountlessPayments;
                        if (amountlessValue != null) {
                            boolean amountless = true;
                            if (amountlessValue == 0) {
                                amountless = false;
                            }
                            allowAmountlessPayments = amountless;
                        }
                        else {
                            allowAmountlessPayments = null;
                        }
                        // paymentBehaviourType and the alphabetic currency code are read without
                        // null guards.
                        final String text30 = prepare2.getText(columnIndexOrThrow50);
                        final String text31 = prepare2.isNull(columnIndexOrThrow51) ? null : prepare2.getText(columnIndexOrThrow51);
                        // The client parameter map can be null and is forwarded unchecked.
                        final HashMap clientParameters2 = TypeConverters2.parseClientParameters(text31);
                        final int numericCode = (int)prepare2.getLong(columnIndexOrThrow52);
                        final String text32 = prepare2.getText(columnIndexOrThrow53);
                        Double rate;
                        // Only the rate is optional; the other currency fields are read without
                        // null guards.
                        if (prepare2.isNull(columnIndexOrThrow54)) {
                            rate = null;
                        }
                        else {
                            rate = prepare2.getDouble(columnIndexOrThrow54);
                        }
                        // The currency is built once per row, so rows never share a CurrencyModel
                        // instance.
                        final CurrencyModel currencyModel2 = new CurrencyModel(numericCode, text32, rate);
                        // The arguments follow the same order as in the deposit branch, which the
                        // PaymentMethodUI constructor requires.
                        list3.add(new PaymentMethodUI(text17, text18, text19, text20, text21, currencyModel2, deposit, withdrawal, depositParams, withdrawParamList, text23, visible, instructions, retailInfos, depositAmountRange, withdrawalAmountRange, allowDecimalsForDeposit, allowDecimalsForWithdraw, positionIndex, text28, isFake, text29, allowAmountlessPayments, text30, clientParameters2));
                    }
                    return list3;
                }
                finally {
                    // Closed on every exit from this branch, including converter failures.
                    prepare2.close();
                }
            }
        }
    }
}
