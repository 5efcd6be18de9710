/*
 * Reads one payment-method row from the payment_methods table and maps it to a model object,
 * running as a callback that receives a SQLite connection. The queryType fixed at construction
 * picks the lookup: 0 matches id and builds a PaymentModel, 1 matches paymentProviderId and builds
 * a PaymentMethodUI, and any other value matches id and builds a PaymentMethodUI. Each branch
 * prepares a statement, binds the stored string, resolves every column position, steps at most
 * once and converts serialized text columns through the owner's converters. It closes the
 * statement in finally and yields null when no row matches.
 */
package app.database2;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.modelui.PaymentMethodUI;
import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import be.evvaria.meridianbet.core.room.model.DepositAmountRangeModel;
import be.evvaria.meridianbet.core.room.model.InstructionsModel;
import be.evvaria.meridianbet.core.room.model.PaymentInputParameters;
import be.evvaria.meridianbet.core.room.model.PaymentModel;
import be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import converters.TypeConverters2;

/**
 * Implements the raw Function1, so invoke takes and returns Object. Callers must pass a
 * SQLiteConnection and cast the result to the model type of the chosen branch, allowing for null.
 */
public final class PaymentMethodQuery2 implements Function1 {

    /**
     * Branch selector fixed at construction. Only 0 and 1 are told apart; every other value goes
     * to the default branch.
     */
    public final int queryType;
    /**
     * Text bound to the single placeholder. Branches 0 and default compare it with the id column,
     * and branch 1 compares it with paymentProviderId.
     */
    public final String id;
    /**
     * Supplies the converters for the serialized columns. It is dereferenced only after a matching
     * row has been found and its first serialized column read.
     */
    public final NavigationDao owner;

    /**
     * Argument order differs from field order: id comes first, the owner second and the selector
     * last.
     */
    public PaymentMethodQuery2(String id, NavigationDao owner, int queryType) {
        this.queryType = queryType;
        this.id = id;
        this.owner = owner;
    }

    /**
     * The argument is cast to SQLiteConnection at prepare in every branch, so anything else throws
     * ClassCastException before any SQL runs.
     */
    @Override
    public final Object invoke(Object o) {
        // Each case returns from inside its own try block, so there is no fall-through, and each
        // statement is closed by its own finally.
        switch (queryType) {
            case 0: {
                String _argId = this.id;
                NavigationDao owner = this.owner;
                // limit 1 caps the result at one row. With no ORDER BY, if several rows share the
                // id, SQLite's scan order decides which one comes back.
                final String _sql = "SELECT * FROM payment_methods WHERE id = ? limit 1";
                // prepare runs before the try, so if it throws there is no statement to close and
                // the finally block is not reached.
                final SQLiteStatement _stmt = ((SQLiteConnection) o).prepare(_sql);
                try {
                    // SQLite placeholder indices start at 1, so the only question mark in the
                    // query is index 1.
                    int _argIndex = 1;
                    _stmt.bindText(_argIndex, _argId);
                    // Each position is resolved by name against SELECT *, so the mapping does not
                    // depend on the table's column order. A missing column throws here, before any
                    // row is read, even when no row would match.
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
                    final int _columnIndexOfPaymentProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentProviderId");
                    final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
                    final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
                    final int _columnIndexOfDeposit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deposit");
                    final int _columnIndexOfWithdrawal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawal");
                    final int _columnIndexOfPaymentInputDepositParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentInputDepositParams");
                    final int _columnIndexOfPaymentInputWithdrawParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentInputWithdrawParams");
                    final int _columnIndexOfPaymentAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentAccountType");
                    final int _columnIndexOfVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visible");
                    final int _columnIndexOfInstructions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instructions");
                    final int _columnIndexOfRetailBetshopPaymentInfos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retailBetshopPaymentInfos");
                    final int _columnIndexOfDepositAmountRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depositAmountRange");
                    final int _columnIndexOfWithdrawalAmountRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawalAmountRange");
                    final int _columnIndexOfAllowDecimalsForDeposit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "allowDecimalsForDeposit");
                    final int _columnIndexOfAllowDecimalsForWithdraw = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "allowDecimalsForWithdraw");
                    final int _columnIndexOfPositionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "positionIndex");
                    final int _columnIndexOfStyleCSS = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "styleCSS");
                    final int _columnIndexOfIsFake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFake");
                    final int _columnIndexOfBankTransferType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bankTransferType");
                    final int _columnIndexOfAllowAmountlessPayments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "allowAmountlessPayments");
                    final int _columnIndexOfPaymentBehaviourType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentBehaviourType");
                    final int _columnIndexOfPaymentClientParameters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentClientParameters");
                    // The three columns with the cm prefix are combined later into one nested
                    // CurrencyModel rather than passed to the outer model one by one.
                    final int _columnIndexOfCmnumericCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cmnumericCode");
                    final int _columnIndexOfCmalphabeticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cmalphabeticCode");
                    final int _columnIndexOfCmrate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cmrate");
                    final PaymentModel _result;
                    // step() moves to the first matching row and returns false when there is none.
                    // It is called only once, so at most one row is mapped, and the else branch
                    // gives null.
                    if (_stmt.step()) {
                        final String _tmpId;
                        // id, accountId, paymentProviderId, displayName and image are read with
                        // getText directly, without the isNull check used further down for the
                        // nullable columns.
                        _tmpId = _stmt.getText(_columnIndexOfId);
                        final String _tmpAccountId;
                        _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
                        final String _tmpPaymentProviderId;
                        _tmpPaymentProviderId = _stmt.getText(_columnIndexOfPaymentProviderId);
                        final String _tmpDisplayName;
                        _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
                        final String _tmpImage;
                        _tmpImage = _stmt.getText(_columnIndexOfImage);
                        final boolean _tmpDeposit;
                        final int _tmp;
                        // Booleans are stored as integers: the long is narrowed to int and any
                        // nonzero value means true, so 1 and 2 both give true and 0 gives false.
                        // Narrowing keeps the low 32 bits, so a stored 4294967296 would read as 0
                        // and therefore false.
                        _tmp = (int) (_stmt.getLong(_columnIndexOfDeposit));
                        _tmpDeposit = _tmp != 0;
                        final boolean _tmpWithdrawal;
                        final int _tmp_1;
                        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfWithdrawal));
                        _tmpWithdrawal = _tmp_1 != 0;
                        final String _tmp_2;
                        // The deposit parameter text is read without an isNull check, so this
                        // column is expected to hold text, and the converter gets that text
                        // unchanged.
                        _tmp_2 = _stmt.getText(_columnIndexOfPaymentInputDepositParams);
                        // The converters object is taken from the owner once here and reused for
                        // every later conversion in this branch, seven calls in all.
                        final TypeConverters2 _converters = owner.converters;
                        final List<PaymentInputParameters> _tmpPaymentInputDepositParams;
                        final List<PaymentInputParameters> _converter_result = _converters.toPaymentInputParameters(_tmp_2);
                        // The parameter list must be non-null. A null return ends the whole read
                        // with IllegalStateException, and the finally block still closes the
                        // statement.
                        if (_converter_result == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                        } else {
                            _tmpPaymentInputDepositParams = _converter_result;
                        }
                        final List<PaymentInputParameters> _tmpPaymentInputWithdrawParams;
                        final String _tmp_3;
                        _tmp_3 = _stmt.getText(_columnIndexOfPaymentInputWithdrawParams);
                        // Withdraw parameters go through the same converter as deposit parameters
                        // and are held to the same non-null rule.
                        final List<PaymentInputParameters> _converter_result_1 = _converters.toPaymentInputParameters(_tmp_3);
                        if (_converter_result_1 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                        } else {
                            _tmpPaymentInputWithdrawParams = _converter_result_1;
                        }
                        final String _tmpPaymentAccountType;
                        _tmpPaymentAccountType = _stmt.getText(_columnIndexOfPaymentAccountType);
                        final boolean _tmpVisible;
                        final int _tmp_4;
                        // visible uses the same integer-to-boolean rule as deposit and withdrawal.
                        _tmp_4 = (int) (_stmt.getLong(_columnIndexOfVisible));
                        _tmpVisible = _tmp_4 != 0;
                        final List<InstructionsModel> _tmpInstructions;
                        final String _tmp_5;
                        // Unlike the parameter lists, instructions is checked for SQL NULL first,
                        // so the converter may get null. Whatever it returns must still be
                        // non-null, or the read fails below.
                        if (_stmt.isNull(_columnIndexOfInstructions)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _stmt.getText(_columnIndexOfInstructions);
                        }
                        final List<InstructionsModel> _converter_result_2 = _converters.toInstructions(_tmp_5);
                        if (_converter_result_2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.InstructionsModel>', but it was NULL.");
                        } else {
                            _tmpInstructions = _converter_result_2;
                        }
                        final ArrayList<RetailBetshopPaymentInfoModel> _tmpRetailBetshopPaymentInfos;
                        final String _tmp_6;
                        // Retail betshop infos follow the same pattern: a NULL column becomes a
                        // null string for the converter, and a null ArrayList coming back throws.
                        if (_stmt.isNull(_columnIndexOfRetailBetshopPaymentInfos)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _stmt.getText(_columnIndexOfRetailBetshopPaymentInfos);
                        }
                        final ArrayList<RetailBetshopPaymentInfoModel> _converter_result_3 = _converters.toRetailBetshopPaymentInfos(_tmp_6);
                        if (_converter_result_3 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel>', but it was NULL.");
                        } else {
                            _tmpRetailBetshopPaymentInfos = _converter_result_3;
                        }
                        final DepositAmountRangeModel _tmpDepositAmountRange;
                        final String _tmp_7;
                        // The deposit range converter result is stored with no non-null check, so
                        // the model can receive a null range whenever the converter returns null.
                        if (_stmt.isNull(_columnIndexOfDepositAmountRange)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _stmt.getText(_columnIndexOfDepositAmountRange);
                        }
                        _tmpDepositAmountRange = _converters.toDepositAmountRange(_tmp_7);
                        final DepositAmountRangeModel _tmpWithdrawalAmountRange;
                        final String _tmp_8;
                        if (_stmt.isNull(_columnIndexOfWithdrawalAmountRange)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _stmt.getText(_columnIndexOfWithdrawalAmountRange);
                        }
                        // The withdrawal range reuses toDepositAmountRange, so both columns share
                        // one converter and one model type. Its result is stored unchecked too.
                        _tmpWithdrawalAmountRange = _converters.toDepositAmountRange(_tmp_8);
                        final boolean _tmpAllowDecimalsForDeposit;
                        final int _tmp_9;
                        // Decimal flags for deposit and withdraw are integer columns, where 0
                        // means false and anything else means true.
                        _tmp_9 = (int) (_stmt.getLong(_columnIndexOfAllowDecimalsForDeposit));
                        _tmpAllowDecimalsForDeposit = _tmp_9 != 0;
                        final boolean _tmpAllowDecimalsForWithdraw;
                        final int _tmp_10;
                        _tmp_10 = (int) (_stmt.getLong(_columnIndexOfAllowDecimalsForWithdraw));
                        _tmpAllowDecimalsForWithdraw = _tmp_10 != 0;
                        final int _tmpPositionIndex;
                        // positionIndex is narrowed from long to int with the same low-32-bit
                        // truncation as the boolean columns. For example, a stored 3 stays 3.
                        _tmpPositionIndex = (int) (_stmt.getLong(_columnIndexOfPositionIndex));
                        final String _tmpStyleCSS;
                        // styleCSS is read with getText and no NULL check, like the other plain
                        // text columns.
                        _tmpStyleCSS = _stmt.getText(_columnIndexOfStyleCSS);
                        final boolean _tmpIsFake;
                        final int _tmp_11;
                        // isFake follows the nonzero-is-true rule. For example, a stored 0 maps to
                        // false.
                        _tmp_11 = (int) (_stmt.getLong(_columnIndexOfIsFake));
                        _tmpIsFake = _tmp_11 != 0;
                        final String _tmpBankTransferType;
                        // bankTransferType is nullable: SQL NULL becomes a Java null rather than
                        // an empty string.
                        if (_stmt.isNull(_columnIndexOfBankTransferType)) {
                            _tmpBankTransferType = null;
                        } else {
                            _tmpBankTransferType = _stmt.getText(_columnIndexOfBankTransferType);
                        }
                        final Boolean _tmpAllowAmountlessPayments;
                        final Integer _tmp_12;
                        // allowAmountlessPayments is tri-state: NULL stays null, 0 becomes false
                        // and any other value becomes true. For example, a stored 1 gives
                        // Boolean.TRUE.
                        if (_stmt.isNull(_columnIndexOfAllowAmountlessPayments)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = (int) (_stmt.getLong(_columnIndexOfAllowAmountlessPayments));
                        }
                        // The ternary unboxes _tmp_12 only when it is non-null, so a NULL column
                        // never causes a NullPointerException here; the comparison result is
                        // autoboxed to Boolean.
                        _tmpAllowAmountlessPayments = _tmp_12 == null ? null : _tmp_12 != 0;
                        final String _tmpPaymentBehaviourType;
                        _tmpPaymentBehaviourType = _stmt.getText(_columnIndexOfPaymentBehaviourType);
                        final HashMap<String, Object> _tmpPaymentClientParameters;
                        final String _tmp_13;
                        // The client parameters text may be null when the column is NULL, and
                        // whatever map or null toParameterMap returns is passed on unchecked.
                        if (_stmt.isNull(_columnIndexOfPaymentClientParameters)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _stmt.getText(_columnIndexOfPaymentClientParameters);
                        }
                        _tmpPaymentClientParameters = _converters.toParameterMap(_tmp_13);
                        final CurrencyModel _tmpCurrency;
                        final int _tmpNumericCode;
                        // numericCode is a primitive int, so it is read with no NULL check, and
                        // the alphabetic code is read as plain text.
                        _tmpNumericCode = (int) (_stmt.getLong(_columnIndexOfCmnumericCode));
                        final String _tmpAlphabeticCode;
                        _tmpAlphabeticCode = _stmt.getText(_columnIndexOfCmalphabeticCode);
                        final Double _tmpRate;
                        // rate is the only column read with getDouble. NULL maps to a null Double,
                        // and any stored number, for example 1.5, is boxed.
                        if (_stmt.isNull(_columnIndexOfCmrate)) {
                            _tmpRate = null;
                        } else {
                            _tmpRate = _stmt.getDouble(_columnIndexOfCmrate);
                        }
                        // The currency must exist before the outer model is built, because it is a
                        // single constructor argument.
                        _tmpCurrency = new CurrencyModel(_tmpNumericCode, _tmpAlphabeticCode, _tmpRate);
                        // The constructor takes 25 values in a fixed order, with the currency
                        // sixth, right after image. Several neighbours share a type, such as the
                        // consecutive deposit and withdrawal booleans, so a swapped pair would
                        // still compile but mix up the fields.
                        _result = new PaymentModel(_tmpId, _tmpAccountId, _tmpPaymentProviderId, _tmpDisplayName, _tmpImage, _tmpCurrency, _tmpDeposit, _tmpWithdrawal, _tmpPaymentInputDepositParams, _tmpPaymentInputWithdrawParams, _tmpPaymentAccountType, _tmpVisible, _tmpInstructions, _tmpRetailBetshopPaymentInfos, _tmpDepositAmountRange, _tmpWithdrawalAmountRange, _tmpAllowDecimalsForDeposit, _tmpAllowDecimalsForWithdraw, _tmpPositionIndex, _tmpStyleCSS, _tmpIsFake, _tmpBankTransferType, _tmpAllowAmountlessPayments, _tmpPaymentBehaviourType, _tmpPaymentClientParameters);
                    } else {
                        // When no row matches, this branch returns null rather than throwing.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the statement on every path, including the
                    // IllegalStateException throws above and any exception from a converter.
                    _stmt.close();
                }
            }
            // Provider lookup: the same mapping as case 0, but matched on paymentProviderId and
            // producing a PaymentMethodUI, so the id field here carries a provider id.
            case 1: {
                String _argId = this.id;
                NavigationDao owner = this.owner;
                // Several payment methods could share one paymentProviderId. limit 1 returns just
                // one of them, and with no ORDER BY, SQLite decides which one.
                final String _sql = "SELECT * FROM payment_methods where paymentProviderId = ? limit 1";
                final SQLiteStatement _stmt = ((SQLiteConnection) o).prepare(_sql);
                try {
                    int _argIndex = 1;
                    // The provider id reaches SQLite only as a bound parameter, so quote
                    // characters in it cannot change the query text.
                    _stmt.bindText(_argIndex, _argId);
                    // Column positions are resolved again for this statement and are not shared
                    // with the other branches. A missing column throws before stepping.
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
                    final int _columnIndexOfPaymentProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentProviderId");
                    final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
                    final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
                    final int _columnIndexOfDeposit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deposit");
                    final int _columnIndexOfWithdrawal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawal");
                    final int _columnIndexOfPaymentInputDepositParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentInputDepositParams");
                    final int _columnIndexOfPaymentInputWithdrawParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentInputWithdrawParams");
                    final int _columnIndexOfPaymentAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentAccountType");
                    final int _columnIndexOfVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visible");
                    final int _columnIndexOfInstructions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instructions");
                    final int _columnIndexOfRetailBetshopPaymentInfos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retailBetshopPaymentInfos");
                    final int _columnIndexOfDepositAmountRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depositAmountRange");
                    final int _columnIndexOfWithdrawalAmountRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawalAmountRange");
                    final int _columnIndexOfAllowDecimalsForDeposit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "allowDecimalsForDeposit");
                    final int _columnIndexOfAllowDecimalsForWithdraw = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "allowDecimalsForWithdraw");
                    final int _columnIndexOfPositionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "positionIndex");
                    final int _columnIndexOfStyleCSS = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "styleCSS");
                    final int _columnIndexOfIsFake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFake");
                    final int _columnIndexOfBankTransferType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bankTransferType");
                    final int _columnIndexOfAllowAmountlessPayments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "allowAmountlessPayments");
                    final int _columnIndexOfPaymentBehaviourType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentBehaviourType");
                    final int _columnIndexOfPaymentClientParameters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentClientParameters");
                    final int _columnIndexOfCmnumericCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cmnumericCode");
                    final int _columnIndexOfCmalphabeticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cmalphabeticCode");
                    final int _columnIndexOfCmrate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cmrate");
                    // The result type differs from case 0, but the constructor below receives the
                    // same 25 values in the same order.
                    final PaymentMethodUI _result;
                    // A single step either maps one row or leaves the result null.
                    if (_stmt.step()) {
                        final String _tmpId;
                        _tmpId = _stmt.getText(_columnIndexOfId);
                        final String _tmpAccountId;
                        _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
                        final String _tmpPaymentProviderId;
                        _tmpPaymentProviderId = _stmt.getText(_columnIndexOfPaymentProviderId);
                        final String _tmpDisplayName;
                        _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
                        final String _tmpImage;
                        _tmpImage = _stmt.getText(_columnIndexOfImage);
                        final boolean _tmpDeposit;
                        final int _tmp;
                        // The deposit and withdrawal flags become true for any nonzero integer.
                        // For example, a stored 0 gives false and 1 gives true.
                        _tmp = (int) (_stmt.getLong(_columnIndexOfDeposit));
                        _tmpDeposit = _tmp != 0;
                        final boolean _tmpWithdrawal;
                        final int _tmp_1;
                        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfWithdrawal));
                        _tmpWithdrawal = _tmp_1 != 0;
                        final String _tmp_2;
                        _tmp_2 = _stmt.getText(_columnIndexOfPaymentInputDepositParams);
                        // The converters are fetched only after a row has been found, so when
                        // nothing matches, the owner's converters are never touched.
                        final TypeConverters2 _converters = owner.converters;
                        final List<PaymentInputParameters> _tmpPaymentInputDepositParams;
                        final List<PaymentInputParameters> _converter_result = _converters.toPaymentInputParameters(_tmp_2);
                        // Deposit input parameters must convert to a non-null list; otherwise
                        // IllegalStateException ends the lookup and finally closes the statement.
                        if (_converter_result == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                        } else {
                            _tmpPaymentInputDepositParams = _converter_result;
                        }
                        final List<PaymentInputParameters> _tmpPaymentInputWithdrawParams;
                        final String _tmp_3;
                        _tmp_3 = _stmt.getText(_columnIndexOfPaymentInputWithdrawParams);
                        final List<PaymentInputParameters> _converter_result_1 = _converters.toPaymentInputParameters(_tmp_3);
                        // Withdraw input parameters are held to the same non-null requirement as
                        // the deposit ones.
                        if (_converter_result_1 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                        } else {
                            _tmpPaymentInputWithdrawParams = _converter_result_1;
                        }
                        final String _tmpPaymentAccountType;
                        _tmpPaymentAccountType = _stmt.getText(_columnIndexOfPaymentAccountType);
                        final boolean _tmpVisible;
                        final int _tmp_4;
                        _tmp_4 = (int) (_stmt.getLong(_columnIndexOfVisible));
                        _tmpVisible = _tmp_4 != 0;
                        final List<InstructionsModel> _tmpInstructions;
                        final String _tmp_5;
                        // instructions may be NULL in the table. That null text is handed to
                        // toInstructions, and only a null list coming back is rejected.
                        if (_stmt.isNull(_columnIndexOfInstructions)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _stmt.getText(_columnIndexOfInstructions);
                        }
                        final List<InstructionsModel> _converter_result_2 = _converters.toInstructions(_tmp_5);
                        if (_converter_result_2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.InstructionsModel>', but it was NULL.");
                        } else {
                            _tmpInstructions = _converter_result_2;
                        }
                        final ArrayList<RetailBetshopPaymentInfoModel> _tmpRetailBetshopPaymentInfos;
                        final String _tmp_6;
                        if (_stmt.isNull(_columnIndexOfRetailBetshopPaymentInfos)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _stmt.getText(_columnIndexOfRetailBetshopPaymentInfos);
                        }
                        // Retail betshop infos come back as an ArrayList and must also be
                        // non-null, or the lookup throws.
                        final ArrayList<RetailBetshopPaymentInfoModel> _converter_result_3 = _converters.toRetailBetshopPaymentInfos(_tmp_6);
                        if (_converter_result_3 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel>', but it was NULL.");
                        } else {
                            _tmpRetailBetshopPaymentInfos = _converter_result_3;
                        }
                        final DepositAmountRangeModel _tmpDepositAmountRange;
                        final String _tmp_7;
                        if (_stmt.isNull(_columnIndexOfDepositAmountRange)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _stmt.getText(_columnIndexOfDepositAmountRange);
                        }
                        // Deposit and withdrawal ranges may reach the UI model as null, because no
                        // check follows these two converter calls.
                        _tmpDepositAmountRange = _converters.toDepositAmountRange(_tmp_7);
                        final DepositAmountRangeModel _tmpWithdrawalAmountRange;
                        final String _tmp_8;
                        if (_stmt.isNull(_columnIndexOfWithdrawalAmountRange)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _stmt.getText(_columnIndexOfWithdrawalAmountRange);
                        }
                        _tmpWithdrawalAmountRange = _converters.toDepositAmountRange(_tmp_8);
                        final boolean _tmpAllowDecimalsForDeposit;
                        final int _tmp_9;
                        _tmp_9 = (int) (_stmt.getLong(_columnIndexOfAllowDecimalsForDeposit));
                        _tmpAllowDecimalsForDeposit = _tmp_9 != 0;
                        final boolean _tmpAllowDecimalsForWithdraw;
                        final int _tmp_10;
                        _tmp_10 = (int) (_stmt.getLong(_columnIndexOfAllowDecimalsForWithdraw));
                        _tmpAllowDecimalsForWithdraw = _tmp_10 != 0;
                        final int _tmpPositionIndex;
                        // positionIndex keeps only the low 32 bits of the stored integer.
                        _tmpPositionIndex = (int) (_stmt.getLong(_columnIndexOfPositionIndex));
                        final String _tmpStyleCSS;
                        _tmpStyleCSS = _stmt.getText(_columnIndexOfStyleCSS);
                        final boolean _tmpIsFake;
                        final int _tmp_11;
                        _tmp_11 = (int) (_stmt.getLong(_columnIndexOfIsFake));
                        _tmpIsFake = _tmp_11 != 0;
                        final String _tmpBankTransferType;
                        // bankTransferType keeps SQL NULL as a Java null.
                        if (_stmt.isNull(_columnIndexOfBankTransferType)) {
                            _tmpBankTransferType = null;
                        } else {
                            _tmpBankTransferType = _stmt.getText(_columnIndexOfBankTransferType);
                        }
                        final Boolean _tmpAllowAmountlessPayments;
                        final Integer _tmp_12;
                        if (_stmt.isNull(_columnIndexOfAllowAmountlessPayments)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = (int) (_stmt.getLong(_columnIndexOfAllowAmountlessPayments));
                        }
                        // This is the same tri-state flag as before: NULL gives null, 0 gives
                        // false and 5 gives true.
                        _tmpAllowAmountlessPayments = _tmp_12 == null ? null : _tmp_12 != 0;
                        final String _tmpPaymentBehaviourType;
                        _tmpPaymentBehaviourType = _stmt.getText(_columnIndexOfPaymentBehaviourType);
                        final HashMap<String, Object> _tmpPaymentClientParameters;
                        final String _tmp_13;
                        if (_stmt.isNull(_columnIndexOfPaymentClientParameters)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _stmt.getText(_columnIndexOfPaymentClientParameters);
                        }
                        // The parameter map is a HashMap from String to Object and is passed on
                        // exactly as the converter returns it, null included.
                        _tmpPaymentClientParameters = _converters.toParameterMap(_tmp_13);
                        final CurrencyModel _tmpCurrency;
                        final int _tmpNumericCode;
                        _tmpNumericCode = (int) (_stmt.getLong(_columnIndexOfCmnumericCode));
                        final String _tmpAlphabeticCode;
                        _tmpAlphabeticCode = _stmt.getText(_columnIndexOfCmalphabeticCode);
                        final Double _tmpRate;
                        // A NULL rate stays null. Otherwise the REAL value is boxed into a Double.
                        if (_stmt.isNull(_columnIndexOfCmrate)) {
                            _tmpRate = null;
                        } else {
                            _tmpRate = _stmt.getDouble(_columnIndexOfCmrate);
                        }
                        // The three cm columns are grouped into the currency object before the
                        // outer constructor call.
                        _tmpCurrency = new CurrencyModel(_tmpNumericCode, _tmpAlphabeticCode, _tmpRate);
                        // Builds the PaymentMethodUI straight from the row values, with the same
                        // argument layout as the PaymentModel built in case 0.
                        _result = new PaymentMethodUI(_tmpId, _tmpAccountId, _tmpPaymentProviderId, _tmpDisplayName, _tmpImage, _tmpCurrency, _tmpDeposit, _tmpWithdrawal, _tmpPaymentInputDepositParams, _tmpPaymentInputWithdrawParams, _tmpPaymentAccountType, _tmpVisible, _tmpInstructions, _tmpRetailBetshopPaymentInfos, _tmpDepositAmountRange, _tmpWithdrawalAmountRange, _tmpAllowDecimalsForDeposit, _tmpAllowDecimalsForWithdraw, _tmpPositionIndex, _tmpStyleCSS, _tmpIsFake, _tmpBankTransferType, _tmpAllowAmountlessPayments, _tmpPaymentBehaviourType, _tmpPaymentClientParameters);
                    } else {
                        // When no provider matches, the caller receives null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The statement is released even if a converter check above has thrown.
                    _stmt.close();
                }
            } default: {
                // Fallback for every queryType other than 0 and 1, including negatives. It matches
                // on id like case 0 but returns a PaymentMethodUI instead of a PaymentModel.
                String _argId = this.id;
                NavigationDao owner = this.owner;
                // The filter is the same as in case 0, written with a lowercase where. SQL
                // keywords ignore case, so both match the same rows.
                final String _sql = "SELECT * FROM payment_methods where id = ? limit 1";
                // The cast of the argument happens here, so a non-connection argument fails before
                // the try and leaves nothing to close.
                final SQLiteStatement _stmt = ((SQLiteConnection) o).prepare(_sql);
                try {
                    int _argIndex = 1;
                    // The id is the only bound value. Binding it before resolving columns is fine,
                    // because column lookup depends only on the prepared statement.
                    _stmt.bindText(_argIndex, _argId);
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
                    final int _columnIndexOfPaymentProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentProviderId");
                    final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
                    final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
                    final int _columnIndexOfDeposit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deposit");
                    final int _columnIndexOfWithdrawal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawal");
                    final int _columnIndexOfPaymentInputDepositParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentInputDepositParams");
                    final int _columnIndexOfPaymentInputWithdrawParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentInputWithdrawParams");
                    final int _columnIndexOfPaymentAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentAccountType");
                    final int _columnIndexOfVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visible");
                    final int _columnIndexOfInstructions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instructions");
                    final int _columnIndexOfRetailBetshopPaymentInfos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retailBetshopPaymentInfos");
                    final int _columnIndexOfDepositAmountRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depositAmountRange");
                    final int _columnIndexOfWithdrawalAmountRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawalAmountRange");
                    final int _columnIndexOfAllowDecimalsForDeposit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "allowDecimalsForDeposit");
                    final int _columnIndexOfAllowDecimalsForWithdraw = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "allowDecimalsForWithdraw");
                    final int _columnIndexOfPositionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "positionIndex");
                    final int _columnIndexOfStyleCSS = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "styleCSS");
                    final int _columnIndexOfIsFake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFake");
                    final int _columnIndexOfBankTransferType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bankTransferType");
                    final int _columnIndexOfAllowAmountlessPayments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "allowAmountlessPayments");
                    final int _columnIndexOfPaymentBehaviourType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentBehaviourType");
                    final int _columnIndexOfPaymentClientParameters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentClientParameters");
                    final int _columnIndexOfCmnumericCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cmnumericCode");
                    final int _columnIndexOfCmalphabeticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cmalphabeticCode");
                    // Twenty-seven column positions are resolved before stepping, so a table
                    // missing any of them fails even when no row would match.
                    final int _columnIndexOfCmrate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cmrate");
                    final PaymentMethodUI _result;
                    // At most one row is read. If step() returns false, the result is null.
                    if (_stmt.step()) {
                        final String _tmpId;
                        _tmpId = _stmt.getText(_columnIndexOfId);
                        final String _tmpAccountId;
                        _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
                        final String _tmpPaymentProviderId;
                        _tmpPaymentProviderId = _stmt.getText(_columnIndexOfPaymentProviderId);
                        final String _tmpDisplayName;
                        _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
                        final String _tmpImage;
                        _tmpImage = _stmt.getText(_columnIndexOfImage);
                        final boolean _tmpDeposit;
                        final int _tmp;
                        // Nonzero-is-true applies after narrowing to int. For example, a stored 1
                        // gives true.
                        _tmp = (int) (_stmt.getLong(_columnIndexOfDeposit));
                        _tmpDeposit = _tmp != 0;
                        final boolean _tmpWithdrawal;
                        final int _tmp_1;
                        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfWithdrawal));
                        _tmpWithdrawal = _tmp_1 != 0;
                        final String _tmp_2;
                        _tmp_2 = _stmt.getText(_columnIndexOfPaymentInputDepositParams);
                        // The converters are read from the owner once and serve all seven
                        // conversions in this branch.
                        final TypeConverters2 _converters = owner.converters;
                        final List<PaymentInputParameters> _tmpPaymentInputDepositParams;
                        final List<PaymentInputParameters> _converter_result = _converters.toPaymentInputParameters(_tmp_2);
                        // A null deposit parameter list is treated as corrupt data and aborts with
                        // IllegalStateException.
                        if (_converter_result == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                        } else {
                            _tmpPaymentInputDepositParams = _converter_result;
                        }
                        final List<PaymentInputParameters> _tmpPaymentInputWithdrawParams;
                        final String _tmp_3;
                        _tmp_3 = _stmt.getText(_columnIndexOfPaymentInputWithdrawParams);
                        final List<PaymentInputParameters> _converter_result_1 = _converters.toPaymentInputParameters(_tmp_3);
                        if (_converter_result_1 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                        } else {
                            _tmpPaymentInputWithdrawParams = _converter_result_1;
                        }
                        final String _tmpPaymentAccountType;
                        _tmpPaymentAccountType = _stmt.getText(_columnIndexOfPaymentAccountType);
                        final boolean _tmpVisible;
                        final int _tmp_4;
                        _tmp_4 = (int) (_stmt.getLong(_columnIndexOfVisible));
                        _tmpVisible = _tmp_4 != 0;
                        final List<InstructionsModel> _tmpInstructions;
                        final String _tmp_5;
                        // A NULL instructions column passes null into toInstructions. Only a null
                        // result is refused.
                        if (_stmt.isNull(_columnIndexOfInstructions)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _stmt.getText(_columnIndexOfInstructions);
                        }
                        final List<InstructionsModel> _converter_result_2 = _converters.toInstructions(_tmp_5);
                        if (_converter_result_2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.InstructionsModel>', but it was NULL.");
                        } else {
                            _tmpInstructions = _converter_result_2;
                        }
                        final ArrayList<RetailBetshopPaymentInfoModel> _tmpRetailBetshopPaymentInfos;
                        final String _tmp_6;
                        // A NULL retail betshop column also reaches its converter as null, and the
                        // result must be non-null.
                        if (_stmt.isNull(_columnIndexOfRetailBetshopPaymentInfos)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _stmt.getText(_columnIndexOfRetailBetshopPaymentInfos);
                        }
                        final ArrayList<RetailBetshopPaymentInfoModel> _converter_result_3 = _converters.toRetailBetshopPaymentInfos(_tmp_6);
                        if (_converter_result_3 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel>', but it was NULL.");
                        } else {
                            _tmpRetailBetshopPaymentInfos = _converter_result_3;
                        }
                        final DepositAmountRangeModel _tmpDepositAmountRange;
                        final String _tmp_7;
                        if (_stmt.isNull(_columnIndexOfDepositAmountRange)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _stmt.getText(_columnIndexOfDepositAmountRange);
                        }
                        // The deposit range result is kept as is, null or not.
                        _tmpDepositAmountRange = _converters.toDepositAmountRange(_tmp_7);
                        final DepositAmountRangeModel _tmpWithdrawalAmountRange;
                        final String _tmp_8;
                        if (_stmt.isNull(_columnIndexOfWithdrawalAmountRange)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _stmt.getText(_columnIndexOfWithdrawalAmountRange);
                        }
                        // toDepositAmountRange also serves the withdrawal column. For example, a
                        // NULL withdrawalAmountRange is passed in as null, and its result is
                        // stored unchecked.
                        _tmpWithdrawalAmountRange = _converters.toDepositAmountRange(_tmp_8);
                        final boolean _tmpAllowDecimalsForDeposit;
                        final int _tmp_9;
                        _tmp_9 = (int) (_stmt.getLong(_columnIndexOfAllowDecimalsForDeposit));
                        _tmpAllowDecimalsForDeposit = _tmp_9 != 0;
                        final boolean _tmpAllowDecimalsForWithdraw;
                        final int _tmp_10;
                        _tmp_10 = (int) (_stmt.getLong(_columnIndexOfAllowDecimalsForWithdraw));
                        _tmpAllowDecimalsForWithdraw = _tmp_10 != 0;
                        final int _tmpPositionIndex;
                        // The display position is narrowed from long to int.
                        _tmpPositionIndex = (int) (_stmt.getLong(_columnIndexOfPositionIndex));
                        final String _tmpStyleCSS;
                        _tmpStyleCSS = _stmt.getText(_columnIndexOfStyleCSS);
                        final boolean _tmpIsFake;
                        final int _tmp_11;
                        _tmp_11 = (int) (_stmt.getLong(_columnIndexOfIsFake));
                        _tmpIsFake = _tmp_11 != 0;
                        final String _tmpBankTransferType;
                        // A NULL bankTransferType stays null.
                        if (_stmt.isNull(_columnIndexOfBankTransferType)) {
                            _tmpBankTransferType = null;
                        } else {
                            _tmpBankTransferType = _stmt.getText(_columnIndexOfBankTransferType);
                        }
                        final Boolean _tmpAllowAmountlessPayments;
                        final Integer _tmp_12;
                        if (_stmt.isNull(_columnIndexOfAllowAmountlessPayments)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = (int) (_stmt.getLong(_columnIndexOfAllowAmountlessPayments));
                        }
                        // NULL keeps the flag unknown, and a stored 0 or 1 becomes false or true.
                        _tmpAllowAmountlessPayments = _tmp_12 == null ? null : _tmp_12 != 0;
                        final String _tmpPaymentBehaviourType;
                        _tmpPaymentBehaviourType = _stmt.getText(_columnIndexOfPaymentBehaviourType);
                        final HashMap<String, Object> _tmpPaymentClientParameters;
                        final String _tmp_13;
                        if (_stmt.isNull(_columnIndexOfPaymentClientParameters)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _stmt.getText(_columnIndexOfPaymentClientParameters);
                        }
                        // The client parameter map may be null if the converter returns null for a
                        // NULL column.
                        _tmpPaymentClientParameters = _converters.toParameterMap(_tmp_13);
                        final CurrencyModel _tmpCurrency;
                        final int _tmpNumericCode;
                        _tmpNumericCode = (int) (_stmt.getLong(_columnIndexOfCmnumericCode));
                        final String _tmpAlphabeticCode;
                        _tmpAlphabeticCode = _stmt.getText(_columnIndexOfCmalphabeticCode);
                        final Double _tmpRate;
                        // The rate may be absent, in which case the currency gets a null rate.
                        if (_stmt.isNull(_columnIndexOfCmrate)) {
                            _tmpRate = null;
                        } else {
                            _tmpRate = _stmt.getDouble(_columnIndexOfCmrate);
                        }
                        _tmpCurrency = new CurrencyModel(_tmpNumericCode, _tmpAlphabeticCode, _tmpRate);
                        // The 25 values are passed in the same order as in the other branches,
                        // with the currency sixth.
                        _result = new PaymentMethodUI(_tmpId, _tmpAccountId, _tmpPaymentProviderId, _tmpDisplayName, _tmpImage, _tmpCurrency, _tmpDeposit, _tmpWithdrawal, _tmpPaymentInputDepositParams, _tmpPaymentInputWithdrawParams, _tmpPaymentAccountType, _tmpVisible, _tmpInstructions, _tmpRetailBetshopPaymentInfos, _tmpDepositAmountRange, _tmpWithdrawalAmountRange, _tmpAllowDecimalsForDeposit, _tmpAllowDecimalsForWithdraw, _tmpPositionIndex, _tmpStyleCSS, _tmpIsFake, _tmpBankTransferType, _tmpAllowAmountlessPayments, _tmpPaymentBehaviourType, _tmpPaymentClientParameters);
                    } else {
                        // An unknown id gives null, not an exception.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The finally block closes the statement on both the normal and the
                    // exceptional path.
                    _stmt.close();
                }
            }
        }
    }
}
