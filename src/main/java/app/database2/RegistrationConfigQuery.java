/*
 * Reads the single registration_configuration row through a SQLite connection and turns it into a
 * RegisterConfigurationModel, packaged as a one-argument function whose argument is the
 * connection. invoke chooses a path by variant: 0 delegates to readRegistrationConfiguration,
 * which yields null when the query finds no row, and any other value runs the same mapping inline
 * but throws when no row exists. Both paths prepare the statement, resolve every column index by
 * name, step once, convert each column (integers to booleans, JSON text through Gson or the static
 * TypeConverters2 helpers) and close the statement in a finally block. The list columns that are
 * checked for null stop the read with IllegalStateException when they convert to null, so a caller
 * gets a model, null for an empty table on variant 0, or an exception.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.ConvertersJsonToCustomRegistrationConfigurationsTypeClosure;
import be.evvaria.meridianbet.core.room.model.AllowedCitiesModel;
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel;
import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel;
import be.evvaria.meridianbet.core.room.model.RegistrationRowModel;

import com.google.gson.Gson;

import androidx.room.util.SQLiteStatementUtil;
import converters.TypeConverters2;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * Implementing Function1 lets this object be handed over as a callback that receives the
 * connection. Because invoke takes and returns plain Object, both the cast of the argument and the
 * caller's use of the result are unchecked at compile time.
 */
public final class RegistrationConfigQuery implements Function1 {
    // 0 returns null for an empty table, any other value requires a row
    public final int variant;
    public final GameDao dao;

    /**
     * Stores the DAO and the variant as given; variant is not validated, so every value other than
     * 0 takes the throwing path in invoke.
     */
    public RegistrationConfigQuery(GameDao registrationConfigurationDao, int variant) {
        this.variant = variant;
        this.dao = registrationConfigurationDao;
    }

    /**
     * Maps the first row of registration_configuration to a model, or returns null when the table
     * is empty. The connection must stay open for the whole call; the statement prepared here
     * never leaves the method and is closed before it returns or throws.
     */
    private final Object readRegistrationConfiguration(SQLiteConnection _connection) {
        // LIMIT 1 keeps the read to at most one row. There is no ORDER BY, so if the table ever
        // holds several rows, which one comes back is left to SQLite.
        final String _sql = "SELECT * FROM registration_configuration LIMIT 1";
        // prepare runs before the try, so if preparing itself throws there is no statement to
        // close; once it succeeds, the finally block closes it on every exit.
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        // Everything from the index lookups to the model construction sits inside this try, so any
        // conversion failure still reaches the finally and releases the statement.
        try {
            // Indices are looked up by column name once, before stepping, so the reads below
            // follow the result's real column layout rather than assuming a fixed order. The 53
            // lookups here line up one to one with the 53 constructor arguments at the end of the
            // row branch.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
            final int _columnIndexOfFields = SQLiteStatementUtil.getColumnIndex(_stmt, "fields");
            final int _columnIndexOfEnableLogin = SQLiteStatementUtil.getColumnIndex(_stmt, "enableLogin");
            final int _columnIndexOfEnableRegistration = SQLiteStatementUtil.getColumnIndex(_stmt, "enableRegistration");
            final int _columnIndexOfAvailableAccountActivationMethod = SQLiteStatementUtil.getColumnIndex(_stmt, "availableAccountActivationMethod");
            final int _columnIndexOfRedirectNonLoggedInUsers = SQLiteStatementUtil.getColumnIndex(_stmt, "redirectNonLoggedInUsers");
            final int _columnIndexOfNotificationLanguage = SQLiteStatementUtil.getColumnIndex(_stmt, "notificationLanguage");
            final int _columnIndexOfEnableNoIndexRule = SQLiteStatementUtil.getColumnIndex(_stmt, "enableNoIndexRule");
            final int _columnIndexOfEnableStrongPasswordCheck = SQLiteStatementUtil.getColumnIndex(_stmt, "enableStrongPasswordCheck");
            final int _columnIndexOfEnableSMSLogin = SQLiteStatementUtil.getColumnIndex(_stmt, "enableSMSLogin");
            final int _columnIndexOfEnableRegistrationBankFields = SQLiteStatementUtil.getColumnIndex(_stmt, "enableRegistrationBankFields");
            final int _columnIndexOfEnableRegistrationFileUpload = SQLiteStatementUtil.getColumnIndex(_stmt, "enableRegistrationFileUpload");
            final int _columnIndexOfEnableQRCodeLogin = SQLiteStatementUtil.getColumnIndex(_stmt, "enableQRCodeLogin");
            final int _columnIndexOfEnableSessionTimer = SQLiteStatementUtil.getColumnIndex(_stmt, "enableSessionTimer");
            final int _columnIndexOfCountryRegistrationRequired = SQLiteStatementUtil.getColumnIndex(_stmt, "countryRegistrationRequired");
            final int _columnIndexOfAllowedCountries = SQLiteStatementUtil.getColumnIndex(_stmt, "allowedCountries");
            final int _columnIndexOfTopCountries = SQLiteStatementUtil.getColumnIndex(_stmt, "topCountries");
            final int _columnIndexOfCityRegistrationRequired = SQLiteStatementUtil.getColumnIndex(_stmt, "cityRegistrationRequired");
            final int _columnIndexOfFirstNameRegistrationRequired = SQLiteStatementUtil.getColumnIndex(_stmt, "firstNameRegistrationRequired");
            final int _columnIndexOfLastNameRegistrationRequired = SQLiteStatementUtil.getColumnIndex(_stmt, "lastNameRegistrationRequired");
            final int _columnIndexOfUserNameRegistrationRequired = SQLiteStatementUtil.getColumnIndex(_stmt, "userNameRegistrationRequired");
            final int _columnIndexOfBirthDayRegistrationRequired = SQLiteStatementUtil.getColumnIndex(_stmt, "birthDayRegistrationRequired");
            final int _columnIndexOfEnableNewsletterSMS = SQLiteStatementUtil.getColumnIndex(_stmt, "enableNewsletterSMS");
            final int _columnIndexOfEnableNewsletterPush = SQLiteStatementUtil.getColumnIndex(_stmt, "enableNewsletterPush");
            final int _columnIndexOfEnableNewsletterEmail = SQLiteStatementUtil.getColumnIndex(_stmt, "enableNewsletterEmail");
            final int _columnIndexOfEmailRegistrationConstraints = SQLiteStatementUtil.getColumnIndex(_stmt, "emailRegistrationConstraints");
            final int _columnIndexOfPrivacyPolicyAndGDPRRequired = SQLiteStatementUtil.getColumnIndex(_stmt, "privacyPolicyAndGDPRRequired");
            final int _columnIndexOfPrivacyPolicyAndGDPR = SQLiteStatementUtil.getColumnIndex(_stmt, "privacyPolicyAndGDPR");
            final int _columnIndexOfPrivacyPolicyUrl = SQLiteStatementUtil.getColumnIndex(_stmt, "privacyPolicyUrl");
            final int _columnIndexOfTermsAndConditionsRequired = SQLiteStatementUtil.getColumnIndex(_stmt, "termsAndConditionsRequired");
            final int _columnIndexOfTermsAndConditions = SQLiteStatementUtil.getColumnIndex(_stmt, "termsAndConditions");
            final int _columnIndexOfAllowedCities = SQLiteStatementUtil.getColumnIndex(_stmt, "allowedCities");
            final int _columnIndexOfTermsAndConditionsURL = SQLiteStatementUtil.getColumnIndex(_stmt, "termsAndConditionsURL");
            final int _columnIndexOfPepRequired = SQLiteStatementUtil.getColumnIndex(_stmt, "pepRequired");
            final int _columnIndexOfPep = SQLiteStatementUtil.getColumnIndex(_stmt, "pep");
            final int _columnIndexOfLegalAge = SQLiteStatementUtil.getColumnIndex(_stmt, "legalAge");
            final int _columnIndexOfPersonalNumberRule = SQLiteStatementUtil.getColumnIndex(_stmt, "personalNumberRule");
            final int _columnIndexOfPersonalIdRegistrationConstraints = SQLiteStatementUtil.getColumnIndex(_stmt, "personalIdRegistrationConstraints");
            final int _columnIndexOfPassportNumberRegistrationConstraints = SQLiteStatementUtil.getColumnIndex(_stmt, "passportNumberRegistrationConstraints");
            final int _columnIndexOfLoyaltyCardNumberConstraints = SQLiteStatementUtil.getColumnIndex(_stmt, "loyaltyCardNumberConstraints");
            final int _columnIndexOfUserAccountIdAsLoginField = SQLiteStatementUtil.getColumnIndex(_stmt, "userAccountIdAsLoginField");
            final int _columnIndexOfPromoCodeEnabled = SQLiteStatementUtil.getColumnIndex(_stmt, "promoCodeEnabled");
            final int _columnIndexOfPhoneNumberRegistrationConstraints = SQLiteStatementUtil.getColumnIndex(_stmt, "phoneNumberRegistrationConstraints");
            final int _columnIndexOfRegistrationWelcomeTitle = SQLiteStatementUtil.getColumnIndex(_stmt, "registrationWelcomeTitle");
            final int _columnIndexOfRegistrationWelcomeMessage = SQLiteStatementUtil.getColumnIndex(_stmt, "registrationWelcomeMessage");
            final int _columnIndexOfQuickRegistrationWelcomeMessage = SQLiteStatementUtil.getColumnIndex(_stmt, "quickRegistrationWelcomeMessage");
            final int _columnIndexOfTreatDocumentsEqually = SQLiteStatementUtil.getColumnIndex(_stmt, "treatDocumentsEqually");
            final int _columnIndexOfAvailableCurrencies = SQLiteStatementUtil.getColumnIndex(_stmt, "availableCurrencies");
            final int _columnIndexOfAutomaticAccountActivation = SQLiteStatementUtil.getColumnIndex(_stmt, "automaticAccountActivation");
            final int _columnIndexOfNumberValidationEnabled = SQLiteStatementUtil.getColumnIndex(_stmt, "numberValidationEnabled");
            final int _columnIndexOfAllowedNationalities = SQLiteStatementUtil.getColumnIndex(_stmt, "allowedNationalities");
            final int _columnIndexOfTopNationalities = SQLiteStatementUtil.getColumnIndex(_stmt, "topNationalities");
            final int _columnIndexOfCustomRegistrationConfigurations = SQLiteStatementUtil.getColumnIndex(_stmt, "customRegistrationConfigurations");
            // Declared final without a value so that each branch of the if below must assign it
            // exactly once; the compiler rejects any path that leaves it unset before the return.
            final RegisterConfigurationModel _result;
            // step advances to the first row and returns false when the result is empty. That
            // false case is the only way this method returns null rather than a model or an
            // exception.
            if (_stmt.step()) {
                final int _tmpId;
                // The id is read as a long and narrowed to int for the model's integer id field.
                _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                // The model's row list comes from JSON text in the fields column. Unlike the
                // nullable list columns further down, this column gets no isNull check before
                // getText.
                final java.util.List<be.evvaria.meridianbet.core.room.model.RegistrationRowModel> _tmpFields;
                final String _tmp;
                // The text is expected to be a JSON array of row objects; for example an array
                // holding two row objects becomes a two-element list, and [] becomes an empty
                // list.
                _tmp = _stmt.getText(_columnIndexOfFields);
                final TypeConverters2 converters = dao.converter;
                // A new Gson with default settings is created for each JSON column parsed inline
                // in this method, so no configuration is shared between the columns.
                final Gson gson = new Gson();
                // Passing the array class lets Gson build a RegistrationRowModel[] directly, with
                // no generic type token needed; ArraysKt.toList then turns that array into the
                // List the model expects.
                final RegistrationRowModel[] jsonArray = gson.fromJson(_tmp, RegistrationRowModel[].class);
                _tmpFields = ArraysKt.toList(jsonArray);
                final boolean _tmpEnableLogin;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_columnIndexOfEnableLogin));
                // SQLite has no boolean type, so flags are stored as integers and any nonzero
                // value counts as true: 1 or 2 give true, 0 gives false. Every boolean column in
                // this method uses the same nonzero test.
                _tmpEnableLogin = _tmp_1 != 0;
                final boolean _tmpEnableRegistration;
                final int _tmp_2;
                _tmp_2 = (int) (_stmt.getLong(_columnIndexOfEnableRegistration));
                _tmpEnableRegistration = _tmp_2 != 0;
                final List<String> _tmpAvailableAccountActivationMethod;
                final String _tmp_3;
                // The NULL check comes first so a NULL column reaches the converter as a Java null
                // instead of text read from an empty cell.
                if (_stmt.isNull(_columnIndexOfAvailableAccountActivationMethod)) { _tmp_3 = null; } else { _tmp_3 = _stmt.getText(_columnIndexOfAvailableAccountActivationMethod); }
                final List<String> _tmp_4;
                // toStringList is a static method of TypeConverters2, so this conversion needs no
                // converter instance.
                _tmp_4 = TypeConverters2.toStringList(_tmp_3);
                // The model requires a non-null list, so a null result from the converter, whether
                // from a NULL column or from the stored text, stops the whole read with
                // IllegalStateException and no model is built. The same read, convert and guard
                // steps repeat for every string-list column below.
                if (_tmp_4 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                } else {
                    _tmpAvailableAccountActivationMethod = _tmp_4;
                }
                final boolean _tmpRedirectNonLoggedInUsers;
                final int _tmp_5;
                _tmp_5 = (int) (_stmt.getLong(_columnIndexOfRedirectNonLoggedInUsers));
                _tmpRedirectNonLoggedInUsers = _tmp_5 != 0;
                final String _tmpNotificationLanguage;
                // Read with getText and no isNull check, unlike the nullable columns, and stored
                // in the model unchanged.
                _tmpNotificationLanguage = _stmt.getText(_columnIndexOfNotificationLanguage);
                final boolean _tmpEnableNoIndexRule;
                final int _tmp_6;
                _tmp_6 = (int) (_stmt.getLong(_columnIndexOfEnableNoIndexRule));
                _tmpEnableNoIndexRule = _tmp_6 != 0;
                final boolean _tmpEnableStrongPasswordCheck;
                final int _tmp_7;
                _tmp_7 = (int) (_stmt.getLong(_columnIndexOfEnableStrongPasswordCheck));
                _tmpEnableStrongPasswordCheck = _tmp_7 != 0;
                final boolean _tmpEnableSMSLogin;
                final int _tmp_8;
                _tmp_8 = (int) (_stmt.getLong(_columnIndexOfEnableSMSLogin));
                _tmpEnableSMSLogin = _tmp_8 != 0;
                final boolean _tmpEnableRegistrationBankFields;
                final int _tmp_9;
                _tmp_9 = (int) (_stmt.getLong(_columnIndexOfEnableRegistrationBankFields));
                _tmpEnableRegistrationBankFields = _tmp_9 != 0;
                final boolean _tmpEnableRegistrationFileUpload;
                final int _tmp_10;
                _tmp_10 = (int) (_stmt.getLong(_columnIndexOfEnableRegistrationFileUpload));
                _tmpEnableRegistrationFileUpload = _tmp_10 != 0;
                final boolean _tmpEnableQRCodeLogin;
                final int _tmp_11;
                _tmp_11 = (int) (_stmt.getLong(_columnIndexOfEnableQRCodeLogin));
                _tmpEnableQRCodeLogin = _tmp_11 != 0;
                final boolean _tmpEnableSessionTimer;
                final int _tmp_12;
                _tmp_12 = (int) (_stmt.getLong(_columnIndexOfEnableSessionTimer));
                _tmpEnableSessionTimer = _tmp_12 != 0;
                final boolean _tmpCountryRegistrationRequired;
                final int _tmp_13;
                _tmp_13 = (int) (_stmt.getLong(_columnIndexOfCountryRegistrationRequired));
                _tmpCountryRegistrationRequired = _tmp_13 != 0;
                final List<AllowedCountriesModel> _tmpAllowedCountries;
                final String _tmp_14;
                _tmp_14 = _stmt.getText(_columnIndexOfAllowedCountries);
                // Country lists go through toCountryList with no null guard afterwards, so
                // whatever the converter returns is placed in the model as it is.
                _tmpAllowedCountries = TypeConverters2.toCountryList(_tmp_14);
                final List<AllowedCountriesModel> _tmpTopCountries;
                final String _tmp_15;
                _tmp_15 = _stmt.getText(_columnIndexOfTopCountries);
                // Top countries use the same converter and the same unguarded handling as allowed
                // countries just above.
                _tmpTopCountries = TypeConverters2.toCountryList(_tmp_15);
                final boolean _tmpCityRegistrationRequired;
                final int _tmp_16;
                _tmp_16 = (int) (_stmt.getLong(_columnIndexOfCityRegistrationRequired));
                _tmpCityRegistrationRequired = _tmp_16 != 0;
                final boolean _tmpFirstNameRegistrationRequired;
                final int _tmp_17;
                _tmp_17 = (int) (_stmt.getLong(_columnIndexOfFirstNameRegistrationRequired));
                _tmpFirstNameRegistrationRequired = _tmp_17 != 0;
                final boolean _tmpLastNameRegistrationRequired;
                final int _tmp_18;
                _tmp_18 = (int) (_stmt.getLong(_columnIndexOfLastNameRegistrationRequired));
                _tmpLastNameRegistrationRequired = _tmp_18 != 0;
                final boolean _tmpUserNameRegistrationRequired;
                final int _tmp_19;
                _tmp_19 = (int) (_stmt.getLong(_columnIndexOfUserNameRegistrationRequired));
                _tmpUserNameRegistrationRequired = _tmp_19 != 0;
                final boolean _tmpBirthDayRegistrationRequired;
                final int _tmp_20;
                _tmp_20 = (int) (_stmt.getLong(_columnIndexOfBirthDayRegistrationRequired));
                _tmpBirthDayRegistrationRequired = _tmp_20 != 0;
                final boolean _tmpEnableNewsletterSMS;
                final int _tmp_21;
                _tmp_21 = (int) (_stmt.getLong(_columnIndexOfEnableNewsletterSMS));
                _tmpEnableNewsletterSMS = _tmp_21 != 0;
                final boolean _tmpEnableNewsletterPush;
                final int _tmp_22;
                _tmp_22 = (int) (_stmt.getLong(_columnIndexOfEnableNewsletterPush));
                _tmpEnableNewsletterPush = _tmp_22 != 0;
                final boolean _tmpEnableNewsletterEmail;
                final int _tmp_23;
                _tmp_23 = (int) (_stmt.getLong(_columnIndexOfEnableNewsletterEmail));
                _tmpEnableNewsletterEmail = _tmp_23 != 0;
                final List<String> _tmpEmailRegistrationConstraints;
                final String _tmp_24;
                // Email constraints follow the same pattern as the activation methods: read text
                // or null, convert with toStringList, throw on a null list.
                if (_stmt.isNull(_columnIndexOfEmailRegistrationConstraints)) { _tmp_24 = null; } else { _tmp_24 = _stmt.getText(_columnIndexOfEmailRegistrationConstraints); }
                final List<String> _tmp_25;
                _tmp_25 = TypeConverters2.toStringList(_tmp_24);
                if (_tmp_25 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                } else {
                    _tmpEmailRegistrationConstraints = _tmp_25;
                }
                final boolean _tmpPrivacyPolicyAndGDPRRequired;
                final int _tmp_26;
                _tmp_26 = (int) (_stmt.getLong(_columnIndexOfPrivacyPolicyAndGDPRRequired));
                _tmpPrivacyPolicyAndGDPRRequired = _tmp_26 != 0;
                final be.evvaria.meridianbet.core.room.model.LanguageAndTranslationModel _tmpPrivacyPolicyAndGDPR;
                final String _tmp_27;
                _tmp_27 = _stmt.getText(_columnIndexOfPrivacyPolicyAndGDPR);
                // Translation objects come from toLanguageAndTranslation and are not checked for
                // null, so the model takes the converter's result as it is. Terms and conditions,
                // pep and the three welcome texts below are handled the same way.
                _tmpPrivacyPolicyAndGDPR = TypeConverters2.toLanguageAndTranslation(_tmp_27);
                final String _tmpPrivacyPolicyUrl;
                // Plain text stored directly, with no conversion and no NULL check.
                _tmpPrivacyPolicyUrl = _stmt.getText(_columnIndexOfPrivacyPolicyUrl);
                final boolean _tmpTermsAndConditionsRequired;
                final int _tmp_28;
                _tmp_28 = (int) (_stmt.getLong(_columnIndexOfTermsAndConditionsRequired));
                _tmpTermsAndConditionsRequired = _tmp_28 != 0;
                final be.evvaria.meridianbet.core.room.model.LanguageAndTranslationModel _tmpTermsAndConditions;
                final String _tmp_29;
                _tmp_29 = _stmt.getText(_columnIndexOfTermsAndConditions);
                _tmpTermsAndConditions = TypeConverters2.toLanguageAndTranslation(_tmp_29);
                final java.util.List<be.evvaria.meridianbet.core.room.model.AllowedCitiesModel> _tmpAllowedCities;
                final String _tmp_30;
                // Allowed cities are parsed inline with Gson, as the fields column is, rather than
                // through a TypeConverters2 helper.
                _tmp_30 = _stmt.getText(_columnIndexOfAllowedCities);
                final Gson gson_1 = new Gson();
                // For example [] gives an empty list, while a JSON array of three city objects
                // gives a list of three AllowedCitiesModel entries in array order.
                final AllowedCitiesModel[] jsonArray_1 = gson_1.fromJson(_tmp_30, AllowedCitiesModel[].class);
                _tmpAllowedCities = ArraysKt.toList(jsonArray_1);
                final String _tmpTermsAndConditionsURL;
                _tmpTermsAndConditionsURL = _stmt.getText(_columnIndexOfTermsAndConditionsURL);
                final boolean _tmpPepRequired;
                final int _tmp_31;
                _tmp_31 = (int) (_stmt.getLong(_columnIndexOfPepRequired));
                _tmpPepRequired = _tmp_31 != 0;
                final be.evvaria.meridianbet.core.room.model.LanguageAndTranslationModel _tmpPep;
                final String _tmp_32;
                _tmp_32 = _stmt.getText(_columnIndexOfPep);
                _tmpPep = TypeConverters2.toLanguageAndTranslation(_tmp_32);
                final int _tmpLegalAge;
                // Legal age is a plain integer column narrowed from long to int with no range
                // check; a stored 18 reaches the model as 18.
                _tmpLegalAge = (int) (_stmt.getLong(_columnIndexOfLegalAge));
                final String _tmpPersonalNumberRule;
                // The one text field kept nullable: a NULL column leaves the rule null in the
                // model instead of throwing.
                if (_stmt.isNull(_columnIndexOfPersonalNumberRule)) { _tmpPersonalNumberRule = null; } else { _tmpPersonalNumberRule = _stmt.getText(_columnIndexOfPersonalNumberRule); }
                final List<String> _tmpPersonalIdRegistrationConstraints;
                final String _tmp_33;
                // Personal ID, passport number, loyalty card, phone number and both nationality
                // lists all repeat the same three steps: read text or null, convert with
                // toStringList, throw IllegalStateException if the list is null.
                if (_stmt.isNull(_columnIndexOfPersonalIdRegistrationConstraints)) { _tmp_33 = null; } else { _tmp_33 = _stmt.getText(_columnIndexOfPersonalIdRegistrationConstraints); }
                final List<String> _tmp_34;
                _tmp_34 = TypeConverters2.toStringList(_tmp_33);
                if (_tmp_34 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                } else {
                    _tmpPersonalIdRegistrationConstraints = _tmp_34;
                }
                final List<String> _tmpPassportNumberRegistrationConstraints;
                final String _tmp_35;
                if (_stmt.isNull(_columnIndexOfPassportNumberRegistrationConstraints)) { _tmp_35 = null; } else { _tmp_35 = _stmt.getText(_columnIndexOfPassportNumberRegistrationConstraints); }
                final List<String> _tmp_36;
                _tmp_36 = TypeConverters2.toStringList(_tmp_35);
                if (_tmp_36 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                } else {
                    _tmpPassportNumberRegistrationConstraints = _tmp_36;
                }
                final List<String> _tmpLoyaltyCardNumberConstraints;
                final String _tmp_37;
                if (_stmt.isNull(_columnIndexOfLoyaltyCardNumberConstraints)) { _tmp_37 = null; } else { _tmp_37 = _stmt.getText(_columnIndexOfLoyaltyCardNumberConstraints); }
                final List<String> _tmp_38;
                _tmp_38 = TypeConverters2.toStringList(_tmp_37);
                if (_tmp_38 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                } else {
                    _tmpLoyaltyCardNumberConstraints = _tmp_38;
                }
                final boolean _tmpUserAccountIdAsLoginField;
                final int _tmp_39;
                _tmp_39 = (int) (_stmt.getLong(_columnIndexOfUserAccountIdAsLoginField));
                _tmpUserAccountIdAsLoginField = _tmp_39 != 0;
                final boolean _tmpPromoCodeEnabled;
                final int _tmp_40;
                _tmp_40 = (int) (_stmt.getLong(_columnIndexOfPromoCodeEnabled));
                _tmpPromoCodeEnabled = _tmp_40 != 0;
                final List<String> _tmpPhoneNumberRegistrationConstraints;
                final String _tmp_41;
                if (_stmt.isNull(_columnIndexOfPhoneNumberRegistrationConstraints)) { _tmp_41 = null; } else { _tmp_41 = _stmt.getText(_columnIndexOfPhoneNumberRegistrationConstraints); }
                final List<String> _tmp_42;
                _tmp_42 = TypeConverters2.toStringList(_tmp_41);
                if (_tmp_42 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                } else {
                    _tmpPhoneNumberRegistrationConstraints = _tmp_42;
                }
                final be.evvaria.meridianbet.core.room.model.LanguageAndTranslationModel _tmpRegistrationWelcomeTitle;
                final String _tmp_43;
                _tmp_43 = _stmt.getText(_columnIndexOfRegistrationWelcomeTitle);
                _tmpRegistrationWelcomeTitle = TypeConverters2.toLanguageAndTranslation(_tmp_43);
                final be.evvaria.meridianbet.core.room.model.LanguageAndTranslationModel _tmpRegistrationWelcomeMessage;
                final String _tmp_44;
                _tmp_44 = _stmt.getText(_columnIndexOfRegistrationWelcomeMessage);
                _tmpRegistrationWelcomeMessage = TypeConverters2.toLanguageAndTranslation(_tmp_44);
                final be.evvaria.meridianbet.core.room.model.LanguageAndTranslationModel _tmpQuickRegistrationWelcomeMessage;
                final String _tmp_45;
                _tmp_45 = _stmt.getText(_columnIndexOfQuickRegistrationWelcomeMessage);
                _tmpQuickRegistrationWelcomeMessage = TypeConverters2.toLanguageAndTranslation(_tmp_45);
                final boolean _tmpTreatDocumentsEqually;
                final int _tmp_46;
                _tmp_46 = (int) (_stmt.getLong(_columnIndexOfTreatDocumentsEqually));
                _tmpTreatDocumentsEqually = _tmp_46 != 0;
                final java.util.List<be.evvaria.meridianbet.core.room.model.CurrencyModel> _tmpAvailableCurrencies;
                final String _tmp_47;
                // Currencies are read as nullable text but then required. A NULL column sets the
                // list to null, and the check after the parse turns that into an
                // IllegalStateException; stored [] passes as an empty list.
                if (_stmt.isNull(_columnIndexOfAvailableCurrencies)) { _tmp_47 = null; } else { _tmp_47 = _stmt.getText(_columnIndexOfAvailableCurrencies); }
                if (_tmp_47 == null) {
                    _tmpAvailableCurrencies = null;
                } else {
                    final Gson gson_2 = new Gson();
                    // Parsed inline with Gson into CurrencyModel[] and turned into a list, the
                    // same way as fields and allowed cities.
                    final CurrencyModel[] jsonArray_2 = gson_2.fromJson(_tmp_47, CurrencyModel[].class);
                    _tmpAvailableCurrencies = ArraysKt.toList(jsonArray_2);
                }
                // Catches the NULL-column case set just above; the message names the list type the
                // model requires.
                if (_tmpAvailableCurrencies == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.CurrencyModel>', but it was NULL.");
                }
                final boolean _tmpAutomaticAccountActivation;
                final int _tmp_48;
                _tmp_48 = (int) (_stmt.getLong(_columnIndexOfAutomaticAccountActivation));
                _tmpAutomaticAccountActivation = _tmp_48 != 0;
                final boolean _tmpNumberValidationEnabled;
                final int _tmp_49;
                _tmp_49 = (int) (_stmt.getLong(_columnIndexOfNumberValidationEnabled));
                _tmpNumberValidationEnabled = _tmp_49 != 0;
                final List<String> _tmpAllowedNationalities;
                final String _tmp_50;
                if (_stmt.isNull(_columnIndexOfAllowedNationalities)) { _tmp_50 = null; } else { _tmp_50 = _stmt.getText(_columnIndexOfAllowedNationalities); }
                final List<String> _tmp_51;
                _tmp_51 = TypeConverters2.toStringList(_tmp_50);
                if (_tmp_51 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                } else {
                    _tmpAllowedNationalities = _tmp_51;
                }
                final List<String> _tmpTopNationalities;
                final String _tmp_52;
                if (_stmt.isNull(_columnIndexOfTopNationalities)) { _tmp_52 = null; } else { _tmp_52 = _stmt.getText(_columnIndexOfTopNationalities); }
                final List<String> _tmp_53;
                _tmp_53 = TypeConverters2.toStringList(_tmp_52);
                if (_tmp_53 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                } else {
                    _tmpTopNationalities = _tmp_53;
                }
                // Not final, because it is assigned in more than one branch below.
                HashMap<String, List<RegistrationRowModel>> _tmpCustomRegistrationConfigurations;
                final String _tmp_54;
                // The column holds a JSON object keyed by string, each value a list of rows; for
                // example {"a": []} gives a map with one key, "a", mapped to an empty list.
                if (_stmt.isNull(_columnIndexOfCustomRegistrationConfigurations)) { _tmp_54 = null; } else { _tmp_54 = _stmt.getText(_columnIndexOfCustomRegistrationConfigurations); }
                if (_tmp_54 == null) {
                    _tmpCustomRegistrationConfigurations = null;
                } else {
                    // The generic map type comes from getType on a new
                    // ConvertersJsonToCustomRegistrationConfigurationsTypeClosure. A Type is
                    // needed here rather than a Class, because a plain Class cannot carry the
                    // String and List of RegistrationRowModel type arguments Gson needs to build
                    // the nested values.
                    final Type type = (new ConvertersJsonToCustomRegistrationConfigurationsTypeClosure()).getType();
                    // A malformed JSON value is reported as a parse error with its original cause.
                    try {
                        _tmpCustomRegistrationConfigurations = new Gson().fromJson(_tmp_54, type);
                    } catch (Exception e) {
                        // Any exception from fromJson becomes an IllegalStateException, the same
                        // exception type the other failed checks in this method use, so a caller
                        // can handle every mapping failure the same way.
                        throw new IllegalStateException("Could not parse 'customRegistrationConfigurations' as JSON.", e);
                    }
                }
                // Reached for a NULL column; an empty
                // object "{}" passes as an empty map.
                if (_tmpCustomRegistrationConfigurations == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.HashMap<kotlin.String, kotlin.collections.List<be.evvaria.meridianbet.core.room.model.RegistrationRowModel>>', but it was NULL.");
                }
                // All 53 converted values are passed in positional order, so this list must stay
                // aligned with the RegisterConfigurationModel constructor. Swapping two arguments
                // of the same type, such as two booleans or two string lists, would still compile
                // but would put values into the wrong fields.
                _result = new RegisterConfigurationModel(_tmpId, _tmpFields, _tmpEnableLogin, _tmpEnableRegistration, _tmpAvailableAccountActivationMethod, _tmpRedirectNonLoggedInUsers, _tmpNotificationLanguage, _tmpEnableNoIndexRule, _tmpEnableStrongPasswordCheck, _tmpEnableSMSLogin, _tmpEnableRegistrationBankFields,
                        _tmpEnableRegistrationFileUpload, _tmpEnableQRCodeLogin, _tmpEnableSessionTimer, _tmpCountryRegistrationRequired, _tmpAllowedCountries, _tmpTopCountries, _tmpCityRegistrationRequired, _tmpFirstNameRegistrationRequired, _tmpLastNameRegistrationRequired,
                        _tmpUserNameRegistrationRequired, _tmpBirthDayRegistrationRequired, _tmpEnableNewsletterSMS, _tmpEnableNewsletterPush, _tmpEnableNewsletterEmail, _tmpEmailRegistrationConstraints, _tmpPrivacyPolicyAndGDPRRequired, _tmpPrivacyPolicyAndGDPR, _tmpPrivacyPolicyUrl,
                        _tmpTermsAndConditionsRequired, _tmpTermsAndConditions, _tmpAllowedCities, _tmpTermsAndConditionsURL, _tmpPepRequired, _tmpPep, _tmpLegalAge, _tmpPersonalNumberRule, _tmpPersonalIdRegistrationConstraints, _tmpPassportNumberRegistrationConstraints,
                        _tmpLoyaltyCardNumberConstraints, _tmpUserAccountIdAsLoginField, _tmpPromoCodeEnabled, _tmpPhoneNumberRegistrationConstraints, _tmpRegistrationWelcomeTitle, _tmpRegistrationWelcomeMessage, _tmpQuickRegistrationWelcomeMessage, _tmpTreatDocumentsEqually, _tmpAvailableCurrencies,
                        _tmpAutomaticAccountActivation, _tmpNumberValidationEnabled, _tmpAllowedNationalities, _tmpTopNationalities, _tmpCustomRegistrationConfigurations);
            } else {
                // No row was found; this null is what invoke hands back for variant 0.
                _result = null;
            }
            // Returned from inside the try, so the finally still closes the statement before the
            // caller receives the model or null.
            return _result;
        } finally {
            // Runs on a normal return, on the null return and when any conversion throws, so a
            // failed parse does not leave the prepared statement open.
            _stmt.close();
        }
    }

    /**
     * Entry point called with the connection as its only argument. The argument is cast to
     * SQLiteConnection, so passing anything else fails with ClassCastException before any query
     * runs.
     */
    @Override
    public final Object invoke(Object o) {
        // variant only decides what an empty table produces; the column mapping is the same on
        // both paths.
        switch (variant) {
            case 0:
                // Delegates to the helper, so the caller must be ready for a null result here.
                return readRegistrationConfiguration((SQLiteConnection) o);
            default: {
                // Every nonzero variant runs this inline copy of the mapping. A change to a column
                // or a conversion must be made both here and in readRegistrationConfiguration, or
                // the two paths will build different models from the same row.
                final SQLiteConnection _connection = (SQLiteConnection) o;
                // The same single-row query as the null-returning path, with the same unspecified
                // row choice when several rows exist.
                final String _sql = "SELECT * FROM registration_configuration LIMIT 1";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    // Column indices are resolved by name before stepping, exactly as in
                    // readRegistrationConfiguration.
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                    final int _columnIndexOfFields = SQLiteStatementUtil.getColumnIndex(_stmt, "fields");
                    final int _columnIndexOfEnableLogin = SQLiteStatementUtil.getColumnIndex(_stmt, "enableLogin");
                    final int _columnIndexOfEnableRegistration = SQLiteStatementUtil.getColumnIndex(_stmt, "enableRegistration");
                    final int _columnIndexOfAvailableAccountActivationMethod = SQLiteStatementUtil.getColumnIndex(_stmt, "availableAccountActivationMethod");
                    final int _columnIndexOfRedirectNonLoggedInUsers = SQLiteStatementUtil.getColumnIndex(_stmt, "redirectNonLoggedInUsers");
                    final int _columnIndexOfNotificationLanguage = SQLiteStatementUtil.getColumnIndex(_stmt, "notificationLanguage");
                    final int _columnIndexOfEnableNoIndexRule = SQLiteStatementUtil.getColumnIndex(_stmt, "enableNoIndexRule");
                    final int _columnIndexOfEnableStrongPasswordCheck = SQLiteStatementUtil.getColumnIndex(_stmt, "enableStrongPasswordCheck");
                    final int _columnIndexOfEnableSMSLogin = SQLiteStatementUtil.getColumnIndex(_stmt, "enableSMSLogin");
                    final int _columnIndexOfEnableRegistrationBankFields = SQLiteStatementUtil.getColumnIndex(_stmt, "enableRegistrationBankFields");
                    final int _columnIndexOfEnableRegistrationFileUpload = SQLiteStatementUtil.getColumnIndex(_stmt, "enableRegistrationFileUpload");
                    final int _columnIndexOfEnableQRCodeLogin = SQLiteStatementUtil.getColumnIndex(_stmt, "enableQRCodeLogin");
                    final int _columnIndexOfEnableSessionTimer = SQLiteStatementUtil.getColumnIndex(_stmt, "enableSessionTimer");
                    final int _columnIndexOfCountryRegistrationRequired = SQLiteStatementUtil.getColumnIndex(_stmt, "countryRegistrationRequired");
                    final int _columnIndexOfAllowedCountries = SQLiteStatementUtil.getColumnIndex(_stmt, "allowedCountries");
                    final int _columnIndexOfTopCountries = SQLiteStatementUtil.getColumnIndex(_stmt, "topCountries");
                    final int _columnIndexOfCityRegistrationRequired = SQLiteStatementUtil.getColumnIndex(_stmt, "cityRegistrationRequired");
                    final int _columnIndexOfFirstNameRegistrationRequired = SQLiteStatementUtil.getColumnIndex(_stmt, "firstNameRegistrationRequired");
                    final int _columnIndexOfLastNameRegistrationRequired = SQLiteStatementUtil.getColumnIndex(_stmt, "lastNameRegistrationRequired");
                    final int _columnIndexOfUserNameRegistrationRequired = SQLiteStatementUtil.getColumnIndex(_stmt, "userNameRegistrationRequired");
                    final int _columnIndexOfBirthDayRegistrationRequired = SQLiteStatementUtil.getColumnIndex(_stmt, "birthDayRegistrationRequired");
                    final int _columnIndexOfEnableNewsletterSMS = SQLiteStatementUtil.getColumnIndex(_stmt, "enableNewsletterSMS");
                    final int _columnIndexOfEnableNewsletterPush = SQLiteStatementUtil.getColumnIndex(_stmt, "enableNewsletterPush");
                    final int _columnIndexOfEnableNewsletterEmail = SQLiteStatementUtil.getColumnIndex(_stmt, "enableNewsletterEmail");
                    final int _columnIndexOfEmailRegistrationConstraints = SQLiteStatementUtil.getColumnIndex(_stmt, "emailRegistrationConstraints");
                    final int _columnIndexOfPrivacyPolicyAndGDPRRequired = SQLiteStatementUtil.getColumnIndex(_stmt, "privacyPolicyAndGDPRRequired");
                    final int _columnIndexOfPrivacyPolicyAndGDPR = SQLiteStatementUtil.getColumnIndex(_stmt, "privacyPolicyAndGDPR");
                    final int _columnIndexOfPrivacyPolicyUrl = SQLiteStatementUtil.getColumnIndex(_stmt, "privacyPolicyUrl");
                    final int _columnIndexOfTermsAndConditionsRequired = SQLiteStatementUtil.getColumnIndex(_stmt, "termsAndConditionsRequired");
                    final int _columnIndexOfTermsAndConditions = SQLiteStatementUtil.getColumnIndex(_stmt, "termsAndConditions");
                    final int _columnIndexOfAllowedCities = SQLiteStatementUtil.getColumnIndex(_stmt, "allowedCities");
                    final int _columnIndexOfTermsAndConditionsURL = SQLiteStatementUtil.getColumnIndex(_stmt, "termsAndConditionsURL");
                    final int _columnIndexOfPepRequired = SQLiteStatementUtil.getColumnIndex(_stmt, "pepRequired");
                    final int _columnIndexOfPep = SQLiteStatementUtil.getColumnIndex(_stmt, "pep");
                    final int _columnIndexOfLegalAge = SQLiteStatementUtil.getColumnIndex(_stmt, "legalAge");
                    final int _columnIndexOfPersonalNumberRule = SQLiteStatementUtil.getColumnIndex(_stmt, "personalNumberRule");
                    final int _columnIndexOfPersonalIdRegistrationConstraints = SQLiteStatementUtil.getColumnIndex(_stmt, "personalIdRegistrationConstraints");
                    final int _columnIndexOfPassportNumberRegistrationConstraints = SQLiteStatementUtil.getColumnIndex(_stmt, "passportNumberRegistrationConstraints");
                    final int _columnIndexOfLoyaltyCardNumberConstraints = SQLiteStatementUtil.getColumnIndex(_stmt, "loyaltyCardNumberConstraints");
                    final int _columnIndexOfUserAccountIdAsLoginField = SQLiteStatementUtil.getColumnIndex(_stmt, "userAccountIdAsLoginField");
                    final int _columnIndexOfPromoCodeEnabled = SQLiteStatementUtil.getColumnIndex(_stmt, "promoCodeEnabled");
                    final int _columnIndexOfPhoneNumberRegistrationConstraints = SQLiteStatementUtil.getColumnIndex(_stmt, "phoneNumberRegistrationConstraints");
                    final int _columnIndexOfRegistrationWelcomeTitle = SQLiteStatementUtil.getColumnIndex(_stmt, "registrationWelcomeTitle");
                    final int _columnIndexOfRegistrationWelcomeMessage = SQLiteStatementUtil.getColumnIndex(_stmt, "registrationWelcomeMessage");
                    final int _columnIndexOfQuickRegistrationWelcomeMessage = SQLiteStatementUtil.getColumnIndex(_stmt, "quickRegistrationWelcomeMessage");
                    final int _columnIndexOfTreatDocumentsEqually = SQLiteStatementUtil.getColumnIndex(_stmt, "treatDocumentsEqually");
                    final int _columnIndexOfAvailableCurrencies = SQLiteStatementUtil.getColumnIndex(_stmt, "availableCurrencies");
                    final int _columnIndexOfAutomaticAccountActivation = SQLiteStatementUtil.getColumnIndex(_stmt, "automaticAccountActivation");
                    final int _columnIndexOfNumberValidationEnabled = SQLiteStatementUtil.getColumnIndex(_stmt, "numberValidationEnabled");
                    final int _columnIndexOfAllowedNationalities = SQLiteStatementUtil.getColumnIndex(_stmt, "allowedNationalities");
                    final int _columnIndexOfTopNationalities = SQLiteStatementUtil.getColumnIndex(_stmt, "topNationalities");
                    final int _columnIndexOfCustomRegistrationConfigurations = SQLiteStatementUtil.getColumnIndex(_stmt, "customRegistrationConfigurations");
                    // Here an empty table is an error: instead of returning null, the read stops
                    // with IllegalStateException before any column value is read, and the finally
                    // block still closes the statement.
                    if (!_stmt.step()) {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel'.");
                    }
                    final int _tmpId;
                    // From here on the conversions mirror the null-returning path column by
                    // column, in the same order.
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                    final java.util.List<be.evvaria.meridianbet.core.room.model.RegistrationRowModel> _tmpFields;
                    final String _tmp;
                    // The fields JSON is parsed with a fresh Gson into RegistrationRowModel[] and
                    // turned into a list, as in the helper.
                    _tmp = _stmt.getText(_columnIndexOfFields);
                    final TypeConverters2 converters = dao.converter;
                    final Gson gson = new Gson();
                    final RegistrationRowModel[] jsonArray = gson.fromJson(_tmp, RegistrationRowModel[].class);
                    _tmpFields = ArraysKt.toList(jsonArray);
                    final boolean _tmpEnableLogin;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfEnableLogin));
                    // Nonzero means true, so 1 gives true and 0 gives false; every flag in this
                    // branch uses the same test.
                    _tmpEnableLogin = _tmp_1 != 0;
                    final boolean _tmpEnableRegistration;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(_columnIndexOfEnableRegistration));
                    _tmpEnableRegistration = _tmp_2 != 0;
                    final List<String> _tmpAvailableAccountActivationMethod;
                    final String _tmp_3;
                    // A NULL column becomes a Java null before conversion, and a null list from
                    // toStringList throws, as in the helper; the other string-list columns in this
                    // branch repeat these steps.
                    if (_stmt.isNull(_columnIndexOfAvailableAccountActivationMethod)) { _tmp_3 = null; } else { _tmp_3 = _stmt.getText(_columnIndexOfAvailableAccountActivationMethod); }
                    final List<String> _tmp_4;
                    _tmp_4 = TypeConverters2.toStringList(_tmp_3);
                    if (_tmp_4 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                    } else {
                        _tmpAvailableAccountActivationMethod = _tmp_4;
                    }
                    final boolean _tmpRedirectNonLoggedInUsers;
                    final int _tmp_5;
                    _tmp_5 = (int) (_stmt.getLong(_columnIndexOfRedirectNonLoggedInUsers));
                    _tmpRedirectNonLoggedInUsers = _tmp_5 != 0;
                    final String _tmpNotificationLanguage;
                    _tmpNotificationLanguage = _stmt.getText(_columnIndexOfNotificationLanguage);
                    final boolean _tmpEnableNoIndexRule;
                    final int _tmp_6;
                    _tmp_6 = (int) (_stmt.getLong(_columnIndexOfEnableNoIndexRule));
                    _tmpEnableNoIndexRule = _tmp_6 != 0;
                    final boolean _tmpEnableStrongPasswordCheck;
                    final int _tmp_7;
                    _tmp_7 = (int) (_stmt.getLong(_columnIndexOfEnableStrongPasswordCheck));
                    _tmpEnableStrongPasswordCheck = _tmp_7 != 0;
                    final boolean _tmpEnableSMSLogin;
                    final int _tmp_8;
                    _tmp_8 = (int) (_stmt.getLong(_columnIndexOfEnableSMSLogin));
                    _tmpEnableSMSLogin = _tmp_8 != 0;
                    final boolean _tmpEnableRegistrationBankFields;
                    final int _tmp_9;
                    _tmp_9 = (int) (_stmt.getLong(_columnIndexOfEnableRegistrationBankFields));
                    _tmpEnableRegistrationBankFields = _tmp_9 != 0;
                    final boolean _tmpEnableRegistrationFileUpload;
                    final int _tmp_10;
                    _tmp_10 = (int) (_stmt.getLong(_columnIndexOfEnableRegistrationFileUpload));
                    _tmpEnableRegistrationFileUpload = _tmp_10 != 0;
                    final boolean _tmpEnableQRCodeLogin;
                    final int _tmp_11;
                    _tmp_11 = (int) (_stmt.getLong(_columnIndexOfEnableQRCodeLogin));
                    _tmpEnableQRCodeLogin = _tmp_11 != 0;
                    final boolean _tmpEnableSessionTimer;
                    final int _tmp_12;
                    _tmp_12 = (int) (_stmt.getLong(_columnIndexOfEnableSessionTimer));
                    _tmpEnableSessionTimer = _tmp_12 != 0;
                    final boolean _tmpCountryRegistrationRequired;
                    final int _tmp_13;
                    _tmp_13 = (int) (_stmt.getLong(_columnIndexOfCountryRegistrationRequired));
                    _tmpCountryRegistrationRequired = _tmp_13 != 0;
                    final List<AllowedCountriesModel> _tmpAllowedCountries;
                    final String _tmp_14;
                    _tmp_14 = _stmt.getText(_columnIndexOfAllowedCountries);
                    // Country lists again go into the model without any null check.
                    _tmpAllowedCountries = TypeConverters2.toCountryList(_tmp_14);
                    final List<AllowedCountriesModel> _tmpTopCountries;
                    final String _tmp_15;
                    _tmp_15 = _stmt.getText(_columnIndexOfTopCountries);
                    _tmpTopCountries = TypeConverters2.toCountryList(_tmp_15);
                    final boolean _tmpCityRegistrationRequired;
                    final int _tmp_16;
                    _tmp_16 = (int) (_stmt.getLong(_columnIndexOfCityRegistrationRequired));
                    _tmpCityRegistrationRequired = _tmp_16 != 0;
                    final boolean _tmpFirstNameRegistrationRequired;
                    final int _tmp_17;
                    _tmp_17 = (int) (_stmt.getLong(_columnIndexOfFirstNameRegistrationRequired));
                    _tmpFirstNameRegistrationRequired = _tmp_17 != 0;
                    final boolean _tmpLastNameRegistrationRequired;
                    final int _tmp_18;
                    _tmp_18 = (int) (_stmt.getLong(_columnIndexOfLastNameRegistrationRequired));
                    _tmpLastNameRegistrationRequired = _tmp_18 != 0;
                    final boolean _tmpUserNameRegistrationRequired;
                    final int _tmp_19;
                    _tmp_19 = (int) (_stmt.getLong(_columnIndexOfUserNameRegistrationRequired));
                    _tmpUserNameRegistrationRequired = _tmp_19 != 0;
                    final boolean _tmpBirthDayRegistrationRequired;
                    final int _tmp_20;
                    _tmp_20 = (int) (_stmt.getLong(_columnIndexOfBirthDayRegistrationRequired));
                    _tmpBirthDayRegistrationRequired = _tmp_20 != 0;
                    final boolean _tmpEnableNewsletterSMS;
                    final int _tmp_21;
                    _tmp_21 = (int) (_stmt.getLong(_columnIndexOfEnableNewsletterSMS));
                    _tmpEnableNewsletterSMS = _tmp_21 != 0;
                    final boolean _tmpEnableNewsletterPush;
                    final int _tmp_22;
                    _tmp_22 = (int) (_stmt.getLong(_columnIndexOfEnableNewsletterPush));
                    _tmpEnableNewsletterPush = _tmp_22 != 0;
                    final boolean _tmpEnableNewsletterEmail;
                    final int _tmp_23;
                    _tmp_23 = (int) (_stmt.getLong(_columnIndexOfEnableNewsletterEmail));
                    _tmpEnableNewsletterEmail = _tmp_23 != 0;
                    final List<String> _tmpEmailRegistrationConstraints;
                    final String _tmp_24;
                    if (_stmt.isNull(_columnIndexOfEmailRegistrationConstraints)) { _tmp_24 = null; } else { _tmp_24 = _stmt.getText(_columnIndexOfEmailRegistrationConstraints); }
                    final List<String> _tmp_25;
                    _tmp_25 = TypeConverters2.toStringList(_tmp_24);
                    if (_tmp_25 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                    } else {
                        _tmpEmailRegistrationConstraints = _tmp_25;
                    }
                    final boolean _tmpPrivacyPolicyAndGDPRRequired;
                    final int _tmp_26;
                    _tmp_26 = (int) (_stmt.getLong(_columnIndexOfPrivacyPolicyAndGDPRRequired));
                    _tmpPrivacyPolicyAndGDPRRequired = _tmp_26 != 0;
                    final be.evvaria.meridianbet.core.room.model.LanguageAndTranslationModel _tmpPrivacyPolicyAndGDPR;
                    final String _tmp_27;
                    _tmp_27 = _stmt.getText(_columnIndexOfPrivacyPolicyAndGDPR);
                    // Translation fields are stored as the converter returns them, with no null
                    // check, on this path too.
                    _tmpPrivacyPolicyAndGDPR = TypeConverters2.toLanguageAndTranslation(_tmp_27);
                    final String _tmpPrivacyPolicyUrl;
                    _tmpPrivacyPolicyUrl = _stmt.getText(_columnIndexOfPrivacyPolicyUrl);
                    final boolean _tmpTermsAndConditionsRequired;
                    final int _tmp_28;
                    _tmp_28 = (int) (_stmt.getLong(_columnIndexOfTermsAndConditionsRequired));
                    _tmpTermsAndConditionsRequired = _tmp_28 != 0;
                    final be.evvaria.meridianbet.core.room.model.LanguageAndTranslationModel _tmpTermsAndConditions;
                    final String _tmp_29;
                    _tmp_29 = _stmt.getText(_columnIndexOfTermsAndConditions);
                    _tmpTermsAndConditions = TypeConverters2.toLanguageAndTranslation(_tmp_29);
                    final java.util.List<be.evvaria.meridianbet.core.room.model.AllowedCitiesModel> _tmpAllowedCities;
                    final String _tmp_30;
                    _tmp_30 = _stmt.getText(_columnIndexOfAllowedCities);
                    final Gson gson_1 = new Gson();
                    // Allowed cities are parsed inline with Gson; an empty JSON array gives an
                    // empty list.
                    final AllowedCitiesModel[] jsonArray_1 = gson_1.fromJson(_tmp_30, AllowedCitiesModel[].class);
                    _tmpAllowedCities = ArraysKt.toList(jsonArray_1);
                    final String _tmpTermsAndConditionsURL;
                    _tmpTermsAndConditionsURL = _stmt.getText(_columnIndexOfTermsAndConditionsURL);
                    final boolean _tmpPepRequired;
                    final int _tmp_31;
                    _tmp_31 = (int) (_stmt.getLong(_columnIndexOfPepRequired));
                    _tmpPepRequired = _tmp_31 != 0;
                    final be.evvaria.meridianbet.core.room.model.LanguageAndTranslationModel _tmpPep;
                    final String _tmp_32;
                    _tmp_32 = _stmt.getText(_columnIndexOfPep);
                    _tmpPep = TypeConverters2.toLanguageAndTranslation(_tmp_32);
                    final int _tmpLegalAge;
                    // Legal age is copied as an int with no bounds enforced here.
                    _tmpLegalAge = (int) (_stmt.getLong(_columnIndexOfLegalAge));
                    final String _tmpPersonalNumberRule;
                    // The personal number rule stays nullable on this path as well.
                    if (_stmt.isNull(_columnIndexOfPersonalNumberRule)) { _tmpPersonalNumberRule = null; } else { _tmpPersonalNumberRule = _stmt.getText(_columnIndexOfPersonalNumberRule); }
                    final List<String> _tmpPersonalIdRegistrationConstraints;
                    final String _tmp_33;
                    if (_stmt.isNull(_columnIndexOfPersonalIdRegistrationConstraints)) { _tmp_33 = null; } else { _tmp_33 = _stmt.getText(_columnIndexOfPersonalIdRegistrationConstraints); }
                    final List<String> _tmp_34;
                    _tmp_34 = TypeConverters2.toStringList(_tmp_33);
                    if (_tmp_34 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                    } else {
                        _tmpPersonalIdRegistrationConstraints = _tmp_34;
                    }
                    final List<String> _tmpPassportNumberRegistrationConstraints;
                    final String _tmp_35;
                    if (_stmt.isNull(_columnIndexOfPassportNumberRegistrationConstraints)) { _tmp_35 = null; } else { _tmp_35 = _stmt.getText(_columnIndexOfPassportNumberRegistrationConstraints); }
                    final List<String> _tmp_36;
                    _tmp_36 = TypeConverters2.toStringList(_tmp_35);
                    if (_tmp_36 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                    } else {
                        _tmpPassportNumberRegistrationConstraints = _tmp_36;
                    }
                    final List<String> _tmpLoyaltyCardNumberConstraints;
                    final String _tmp_37;
                    if (_stmt.isNull(_columnIndexOfLoyaltyCardNumberConstraints)) { _tmp_37 = null; } else { _tmp_37 = _stmt.getText(_columnIndexOfLoyaltyCardNumberConstraints); }
                    final List<String> _tmp_38;
                    _tmp_38 = TypeConverters2.toStringList(_tmp_37);
                    if (_tmp_38 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                    } else {
                        _tmpLoyaltyCardNumberConstraints = _tmp_38;
                    }
                    final boolean _tmpUserAccountIdAsLoginField;
                    final int _tmp_39;
                    _tmp_39 = (int) (_stmt.getLong(_columnIndexOfUserAccountIdAsLoginField));
                    _tmpUserAccountIdAsLoginField = _tmp_39 != 0;
                    final boolean _tmpPromoCodeEnabled;
                    final int _tmp_40;
                    _tmp_40 = (int) (_stmt.getLong(_columnIndexOfPromoCodeEnabled));
                    _tmpPromoCodeEnabled = _tmp_40 != 0;
                    final List<String> _tmpPhoneNumberRegistrationConstraints;
                    final String _tmp_41;
                    if (_stmt.isNull(_columnIndexOfPhoneNumberRegistrationConstraints)) { _tmp_41 = null; } else { _tmp_41 = _stmt.getText(_columnIndexOfPhoneNumberRegistrationConstraints); }
                    final List<String> _tmp_42;
                    _tmp_42 = TypeConverters2.toStringList(_tmp_41);
                    if (_tmp_42 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                    } else {
                        _tmpPhoneNumberRegistrationConstraints = _tmp_42;
                    }
                    final be.evvaria.meridianbet.core.room.model.LanguageAndTranslationModel _tmpRegistrationWelcomeTitle;
                    final String _tmp_43;
                    _tmp_43 = _stmt.getText(_columnIndexOfRegistrationWelcomeTitle);
                    _tmpRegistrationWelcomeTitle = TypeConverters2.toLanguageAndTranslation(_tmp_43);
                    final be.evvaria.meridianbet.core.room.model.LanguageAndTranslationModel _tmpRegistrationWelcomeMessage;
                    final String _tmp_44;
                    _tmp_44 = _stmt.getText(_columnIndexOfRegistrationWelcomeMessage);
                    _tmpRegistrationWelcomeMessage = TypeConverters2.toLanguageAndTranslation(_tmp_44);
                    final be.evvaria.meridianbet.core.room.model.LanguageAndTranslationModel _tmpQuickRegistrationWelcomeMessage;
                    final String _tmp_45;
                    _tmp_45 = _stmt.getText(_columnIndexOfQuickRegistrationWelcomeMessage);
                    _tmpQuickRegistrationWelcomeMessage = TypeConverters2.toLanguageAndTranslation(_tmp_45);
                    final boolean _tmpTreatDocumentsEqually;
                    final int _tmp_46;
                    _tmp_46 = (int) (_stmt.getLong(_columnIndexOfTreatDocumentsEqually));
                    _tmpTreatDocumentsEqually = _tmp_46 != 0;
                    final java.util.List<be.evvaria.meridianbet.core.room.model.CurrencyModel> _tmpAvailableCurrencies;
                    final String _tmp_47;
                    // A NULL currencies column leads to the IllegalStateException below, not to an
                    // empty list.
                    if (_stmt.isNull(_columnIndexOfAvailableCurrencies)) { _tmp_47 = null; } else { _tmp_47 = _stmt.getText(_columnIndexOfAvailableCurrencies); }
                    if (_tmp_47 == null) {
                        _tmpAvailableCurrencies = null;
                    } else {
                        final Gson gson_2 = new Gson();
                        final CurrencyModel[] jsonArray_2 = gson_2.fromJson(_tmp_47, CurrencyModel[].class);
                        _tmpAvailableCurrencies = ArraysKt.toList(jsonArray_2);
                    }
                    if (_tmpAvailableCurrencies == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.CurrencyModel>', but it was NULL.");
                    }
                    final boolean _tmpAutomaticAccountActivation;
                    final int _tmp_48;
                    _tmp_48 = (int) (_stmt.getLong(_columnIndexOfAutomaticAccountActivation));
                    _tmpAutomaticAccountActivation = _tmp_48 != 0;
                    final boolean _tmpNumberValidationEnabled;
                    final int _tmp_49;
                    _tmp_49 = (int) (_stmt.getLong(_columnIndexOfNumberValidationEnabled));
                    _tmpNumberValidationEnabled = _tmp_49 != 0;
                    final List<String> _tmpAllowedNationalities;
                    final String _tmp_50;
                    if (_stmt.isNull(_columnIndexOfAllowedNationalities)) { _tmp_50 = null; } else { _tmp_50 = _stmt.getText(_columnIndexOfAllowedNationalities); }
                    final List<String> _tmp_51;
                    _tmp_51 = TypeConverters2.toStringList(_tmp_50);
                    if (_tmp_51 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                    } else {
                        _tmpAllowedNationalities = _tmp_51;
                    }
                    final List<String> _tmpTopNationalities;
                    final String _tmp_52;
                    if (_stmt.isNull(_columnIndexOfTopNationalities)) { _tmp_52 = null; } else { _tmp_52 = _stmt.getText(_columnIndexOfTopNationalities); }
                    final List<String> _tmp_53;
                    _tmp_53 = TypeConverters2.toStringList(_tmp_52);
                    if (_tmp_53 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                    } else {
                        _tmpTopNationalities = _tmp_53;
                    }
                    HashMap<String, List<RegistrationRowModel>> _tmpCustomRegistrationConfigurations;
                    final String _tmp_54;
                    if (_stmt.isNull(_columnIndexOfCustomRegistrationConfigurations)) { _tmp_54 = null; } else { _tmp_54 = _stmt.getText(_columnIndexOfCustomRegistrationConfigurations); }
                    // A NULL column ends in the
                    // exception below.
                    if (_tmp_54 == null) {
                        _tmpCustomRegistrationConfigurations = null;
                    } else {
                        // The map type comes from the same getType call, and parse failures are
                        // wrapped with their cause exactly as on the other path.
                        final Type type = (new ConvertersJsonToCustomRegistrationConfigurationsTypeClosure()).getType();
                        try {
                            _tmpCustomRegistrationConfigurations = new Gson().fromJson(_tmp_54, type);
                        } catch (Exception e) {
                            throw new IllegalStateException("Could not parse 'customRegistrationConfigurations' as JSON.", e);
                        }
                    }
                    // Mirrors the helper's final check; the message names the full map type the
                    // model expects.
                    if (_tmpCustomRegistrationConfigurations == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.HashMap<kotlin.String, kotlin.collections.List<be.evvaria.meridianbet.core.room.model.RegistrationRowModel>>', but it was NULL.");
                    }
                    // Returned directly from the try, so the finally still closes the statement
                    // first. The argument order must match both the constructor and the helper's
                    // call.
                    return new RegisterConfigurationModel(_tmpId, _tmpFields, _tmpEnableLogin, _tmpEnableRegistration, _tmpAvailableAccountActivationMethod, _tmpRedirectNonLoggedInUsers, _tmpNotificationLanguage, _tmpEnableNoIndexRule, _tmpEnableStrongPasswordCheck, _tmpEnableSMSLogin, _tmpEnableRegistrationBankFields,
                            _tmpEnableRegistrationFileUpload, _tmpEnableQRCodeLogin, _tmpEnableSessionTimer, _tmpCountryRegistrationRequired, _tmpAllowedCountries, _tmpTopCountries, _tmpCityRegistrationRequired, _tmpFirstNameRegistrationRequired, _tmpLastNameRegistrationRequired,
                            _tmpUserNameRegistrationRequired, _tmpBirthDayRegistrationRequired, _tmpEnableNewsletterSMS, _tmpEnableNewsletterPush, _tmpEnableNewsletterEmail, _tmpEmailRegistrationConstraints, _tmpPrivacyPolicyAndGDPRRequired, _tmpPrivacyPolicyAndGDPR, _tmpPrivacyPolicyUrl,
                            _tmpTermsAndConditionsRequired, _tmpTermsAndConditions, _tmpAllowedCities, _tmpTermsAndConditionsURL, _tmpPepRequired, _tmpPep, _tmpLegalAge, _tmpPersonalNumberRule, _tmpPersonalIdRegistrationConstraints, _tmpPassportNumberRegistrationConstraints,
                            _tmpLoyaltyCardNumberConstraints, _tmpUserAccountIdAsLoginField, _tmpPromoCodeEnabled, _tmpPhoneNumberRegistrationConstraints, _tmpRegistrationWelcomeTitle, _tmpRegistrationWelcomeMessage, _tmpQuickRegistrationWelcomeMessage, _tmpTreatDocumentsEqually, _tmpAvailableCurrencies,
                            _tmpAutomaticAccountActivation, _tmpNumberValidationEnabled, _tmpAllowedNationalities, _tmpTopNationalities, _tmpCustomRegistrationConfigurations);
                } finally {
                    // Closes the statement on the normal return and on each of the exceptions
                    // above, including the empty-result one.
                    _stmt.close();
                }
            }
        }
    }
}
