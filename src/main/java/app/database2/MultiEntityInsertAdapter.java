/*
 * Writes many different model objects into SQLite tables through one adapter class, where an
 * integer index chosen at construction decides which table and which model type it handles.
 * createQuery returns the INSERT text for the chosen table, and bind copies one object's fields
 * into that statement's numbered placeholders. Room prepares the statement from createQuery and
 * then calls bind for each object, so the two switches must agree on index, column count and
 * column order. Nested objects are either flattened into prefixed columns or stored as JSON text.
 * Booleans are stored as 1 or 0, and nullable values are stored as SQL NULL.
 */
package app.database2;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.api.dto.response.FreeSpinGameUI;
import be.evvaria.meridianbet.core.api.dto.response.Image;
import be.evvaria.meridianbet.core.room.model.AccountBalancesModel;
import be.evvaria.meridianbet.core.room.model.AllowedCitiesModel;
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel;
import be.evvaria.meridianbet.core.room.model.BalanceLimitsModel;
import be.evvaria.meridianbet.core.room.model.BraraTroPricesModel;
import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import be.evvaria.meridianbet.core.room.model.DepositAmountRangeModel;
import be.evvaria.meridianbet.core.room.model.DurationConfigurationModel;
import be.evvaria.meridianbet.core.room.model.ExternalAccountInfoModel;
import be.evvaria.meridianbet.core.room.model.InstructionsModel;
import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodDataModel;
import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodModel;
import be.evvaria.meridianbet.core.room.model.LimitConfigurationModel;
import be.evvaria.meridianbet.core.room.model.SolroLixResultModel;
import be.evvaria.meridianbet.core.room.model.MissionPointsModel;
import be.evvaria.meridianbet.core.room.model.MyAccountModel;
import be.evvaria.meridianbet.core.room.model.NavigationItemModel;
import be.evvaria.meridianbet.core.room.model.NotificationModel;
import be.evvaria.meridianbet.core.room.model.OracleDepositAnalyticsModel;
import be.evvaria.meridianbet.core.room.model.OracleTicketAnalyticsModel;
import be.evvaria.meridianbet.core.room.model.PauseDurationConfigurationModel;
import be.evvaria.meridianbet.core.room.model.PaymentCountModel;
import be.evvaria.meridianbet.core.room.model.PaymentInputParameters;
import be.evvaria.meridianbet.core.room.model.PaymentModel;
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom;
import be.evvaria.meridianbet.core.room.model.PromoStaticRoom;
import be.evvaria.meridianbet.core.room.model.RegionModel;
import be.evvaria.meridianbet.core.room.model.RegionOutrightModel;
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel;
import be.evvaria.meridianbet.core.room.model.RegistrationRowModel;
import be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel;
import be.evvaria.meridianbet.core.room.model.SelectionModel;
import be.evvaria.meridianbet.core.room.model.SportModel;
import be.evvaria.meridianbet.core.room.model.SumSubDataModel;
import be.evvaria.meridianbet.core.room.model.TicketBonusModel;
import be.evvaria.meridianbet.core.room.model.TicketFormattedResultsModel;
import be.evvaria.meridianbet.core.room.model.TicketItemModel;
import be.evvaria.meridianbet.core.room.model.TicketModel;
import be.evvaria.meridianbet.core.room.model.TranslationModel;
import be.evvaria.meridianbet.core.room.model.ViolatedConstraintsModel;
import be.evvaria.meridianbet.core.room.model.VirtualEventModel;
import be.evvaria.meridianbet.core.room.model.JalsaNoModel;
import be.evvaria.meridianbet.core.room.model.GalveBexResultsModel;

import com.google.gson.Gson;

import converters.TypeConverters2;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * A single EntityInsertAdapter subclass that covers every table layout. Both bind and createQuery
 * switch on the same index: 24 numbered cases (0 through 23) plus a default branch. Two indices,
 * 17 and 18, write the same sport columns but use different conflict rules, so the numbered cases
 * target 23 distinct tables and the default adds a 24th.
 */
public final class MultiEntityInsertAdapter extends EntityInsertAdapter{
    // Selects which entity type (and table) this adapter binds and inserts.
    public final int entityIndex;

    /**
     * Stores the index without a range check. A caller that passes an unknown index gets the
     * default table, not an error.
     */
    public MultiEntityInsertAdapter(int entityIndex) {
        // The parent constructor gets no arguments. All table-specific behaviour lives in this
        // subclass's two switches.
        super();
        this.entityIndex = entityIndex;
    }

    /**
     * Casts obj to the model type that entityIndex selects and binds its fields by 1-based
     * parameter position. An object of a different type fails at the cast with ClassCastException
     * before anything is bound. Position n must be the n-th column named in createQuery for the
     * same index. Adding a column therefore means adding a bind at that position and shifting
     * every later position by one in this method or its helper.
     */
    @Override // androidx.room.EntityInsertAdapter
    public final void bind(final SQLiteStatement statement, final Object obj) {
        // These scratch strings are shared by several cases and reassigned right before each read,
        // so no value carries over from one case or one call to the next. Several cases reuse the
        // same variable for different columns, and reassigning it first is what keeps them
        // independent.
        String gson;
        String jsonElement;
        String gson2;
        String jsonElement2;
        String gson3;
        String json2;
        // Holds a Date converted to epoch milliseconds in case 11. It is boxed so that a missing
        // date can stay null and be bound as NULL.
        Long num;
        // Starts at 1 and is read only in case 10, where it becomes the stored success flag. Since
        // it is a fresh local on each call, a previous call cannot leave it at 0.
        int i = 1;
        // Each case ends in a return, sometimes inside both arms of its last if/else, so control
        // never falls through to the next label. A fall-through would recast the same obj to
        // another model type and throw, or would bind extra parameters the query does not have.
        switch (this.entityIndex) {
            case 0:
                // Index 0 binds 14 parameters. Day of week and order index come first. Then
                // positions 3..8 take the c_ columns from the current period limit, and positions
                // 9..14 take the n_ columns from the next one.
                final LimitAvailabilityPeriodModel limitAvailabilityPeriodModel = (LimitAvailabilityPeriodModel) obj;
                statement.bindText(1, limitAvailabilityPeriodModel.getDayOfWeek());
                statement.bindLong(2, limitAvailabilityPeriodModel.getOrderIndex());
                final LimitAvailabilityPeriodDataModel currentAvailabilityPeriodDailyLimit = limitAvailabilityPeriodModel.getCurrentAvailabilityPeriodDailyLimit();
                // The embedded period object is flattened into six columns. When it is null, all
                // of positions 3..8 get NULL. When it is present, position 3 always gets 0 or 1,
                // so a NULL in c_repeatsEveryWeek is how a reader can tell the object was absent.
                if (currentAvailabilityPeriodDailyLimit != null) {
                    // A primitive boolean is stored as an integer: true becomes 1L and false
                    // becomes 0L. SQLite has no separate boolean type.
                    statement.bindLong(3, currentAvailabilityPeriodDailyLimit.getRepeatsEveryWeek() ? 1L : 0L);
                    statement.bindText(4, currentAvailabilityPeriodDailyLimit.getAvailabilityType());
                    final Long activeOnSpecificTimeStartTimeInMinutes = currentAvailabilityPeriodDailyLimit.getActiveOnSpecificTimeStartTimeInMinutes();
                    // The boxed Long is checked for null before being unboxed by the cast.
                    // Unboxing a null would throw NullPointerException, and binding NULL keeps "no
                    // start time" distinct from a start at minute 0.
                    if (activeOnSpecificTimeStartTimeInMinutes == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindLong(5, (long) activeOnSpecificTimeStartTimeInMinutes);
                    }
                    final Long activeOnSpecificTimeEndTimeInMinutes = currentAvailabilityPeriodDailyLimit.getActiveOnSpecificTimeEndTimeInMinutes();
                    if (activeOnSpecificTimeEndTimeInMinutes == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindLong(6, (long) activeOnSpecificTimeEndTimeInMinutes);
                    }
                    // The created timestamp is optional here. If it is absent, position 7 is left
                    // NULL rather than given a default value.
                    final Long createdTimestamp = currentAvailabilityPeriodDailyLimit.getCreatedTimestamp();
                    if (createdTimestamp == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindLong(7, (long) createdTimestamp);
                    }
                    final Long startTimeUTC = currentAvailabilityPeriodDailyLimit.getStartTimeUTC();
                    if (startTimeUTC == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindLong(8, (long) startTimeUTC);
                    }
                } else {
                    statement.bindNull(3);
                    statement.bindNull(4);
                    statement.bindNull(5);
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                }
                // Same six-field layout as positions 3..8, shifted by six to positions 9..14 for
                // the next-period object.
                final LimitAvailabilityPeriodDataModel nextAvailabilityPeriodDailyLimit = limitAvailabilityPeriodModel.getNextAvailabilityPeriodDailyLimit();
                if (nextAvailabilityPeriodDailyLimit != null) {
                    statement.bindLong(9, nextAvailabilityPeriodDailyLimit.getRepeatsEveryWeek() ? 1L : 0L);
                    statement.bindText(10, nextAvailabilityPeriodDailyLimit.getAvailabilityType());
                    final Long activeOnSpecificTimeStartTimeInMinutes2 = nextAvailabilityPeriodDailyLimit.getActiveOnSpecificTimeStartTimeInMinutes();
                    if (activeOnSpecificTimeStartTimeInMinutes2 == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindLong(11, (long) activeOnSpecificTimeStartTimeInMinutes2);
                    }
                    final Long activeOnSpecificTimeEndTimeInMinutes2 = nextAvailabilityPeriodDailyLimit.getActiveOnSpecificTimeEndTimeInMinutes();
                    if (activeOnSpecificTimeEndTimeInMinutes2 == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindLong(12, (long) activeOnSpecificTimeEndTimeInMinutes2);
                    }
                    final Long createdTimestamp2 = nextAvailabilityPeriodDailyLimit.getCreatedTimestamp();
                    if (createdTimestamp2 == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindLong(13, (long) createdTimestamp2);
                    }
                    // This is the last field of case 0, so both arms of the check below return,
                    // which ends the case without a separate return after the if.
                    final Long startTimeUTC2 = nextAvailabilityPeriodDailyLimit.getStartTimeUTC();
                    if (startTimeUTC2 == null) {
                        statement.bindNull(14);
                        return;
                    } else {
                        statement.bindLong(14, (long) startTimeUTC2);
                        return;
                    }
                } else {
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    return;
                }
            case 1:
                // Index 1 binds 10 parameters. The four list fields are turned into JSON text. A
                // null list skips the converter and binds NULL, and a null result from the
                // converter also binds NULL.
                final LimitConfigurationModel limitConfigurationModel = (LimitConfigurationModel) obj;
                statement.bindLong(1, limitConfigurationModel.getId());
                // Balance limits are stored as one JSON text column, not a child table. A reader
                // must convert the text back into a list to use it.
                final List<BalanceLimitsModel> balanceLimits = limitConfigurationModel.getBalanceLimits();
                if (balanceLimits == null) {
                    jsonElement = null;
                } else {
                    jsonElement = TypeConverters2.toJson(balanceLimits);
                }
                if (jsonElement == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, jsonElement);
                }
                // Five limit flags fill positions 3..7. Each is 1 for true and 0 for false, in the
                // same order as the column list in the index 1 query.
                statement.bindLong(3, limitConfigurationModel.getTimeoutLimit() ? 1L : 0L);
                statement.bindLong(4, limitConfigurationModel.getSelfExclusionLimit() ? 1L : 0L);
                statement.bindLong(5, limitConfigurationModel.getSessionTimerLimit() ? 1L : 0L);
                statement.bindLong(6, limitConfigurationModel.getAvailabilityPeriodLimit() ? 1L : 0L);
                statement.bindLong(7, limitConfigurationModel.getPauseLimit() ? 1L : 0L);
                // The timeout and self-exclusion durations share the DurationConfigurationModel
                // type but are stored in separate JSON columns, 8 and 9.
                final List<DurationConfigurationModel> timeoutDurationConfiguration = limitConfigurationModel.getTimeoutDurationConfiguration();
                if (timeoutDurationConfiguration == null) {
                    gson = null;
                } else {
                    gson = TypeConverters2.toJson(timeoutDurationConfiguration);
                }
                if (gson == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, gson);
                }
                final List<DurationConfigurationModel> selfExclusionDurationConfiguration = limitConfigurationModel.getSelfExclusionDurationConfiguration();
                if (selfExclusionDurationConfiguration == null) {
                    gson2 = null;
                } else {
                    gson2 = TypeConverters2.toJson(selfExclusionDurationConfiguration);
                }
                if (gson2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, gson2);
                }
                // The pause durations use their own model type and go to the last column, position
                // 10. Both arms of the check below return and end the case.
                final List<PauseDurationConfigurationModel> pauseDurationConfiguration = limitConfigurationModel.getPauseDurationConfiguration();
                String pauseDurationConfigurationJson;
                if (pauseDurationConfiguration == null) {
                    pauseDurationConfigurationJson = null;
                } else {
                    pauseDurationConfigurationJson = TypeConverters2.toJson(pauseDurationConfiguration);
                }
                if (pauseDurationConfigurationJson == null) {
                    statement.bindNull(10);
                    return;
                } else {
                    statement.bindText(10, pauseDurationConfigurationJson);
                    return;
                }
            case 2:
                // Index 2 pairs with the `lucky_six_results` query and binds six parameters. The
                // numbers collection is stored as JSON text in position 3.
                final SolroLixResultModel solroLixResultModel = (SolroLixResultModel) obj;
                statement.bindText(1, solroLixResultModel.getEventId());
                statement.bindText(2, solroLixResultModel.getDrawId());
                // Unlike the lists in case 1, this value goes to TypeConverters2 without a null
                // check beforehand. Only the string it returns is checked, and a null string binds
                // NULL.
                final String numbersJson = TypeConverters2.toJson(solroLixResultModel.getNumbers());
                if (numbersJson == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, numbersJson);
                }
                // Both bonus values are cast to long for bindLong, and the start time goes in
                // position 6 as a long.
                statement.bindLong(4, (long) solroLixResultModel.getBigBonus());
                statement.bindLong(5, (long) solroLixResultModel.getSmallBonus());
                statement.bindLong(6, solroLixResultModel.getStartTime());
                return;
            case 3:
                // Index 3 binds ten parameters. On this path every field is bound directly, with
                // no NULL branch: strings through bindText and the id and point bounds through
                // bindLong.
                final MissionPointsModel missionPointsModel = (MissionPointsModel) obj;
                statement.bindLong(1, missionPointsModel.getId());
                statement.bindText(2, missionPointsModel.getTier());
                statement.bindText(3, missionPointsModel.getTierPoints());
                statement.bindText(4, missionPointsModel.getMissionPoints());
                statement.bindText(5, missionPointsModel.getFormatedMissionPoints());
                statement.bindText(6, missionPointsModel.getFormatedTierPoints());
                statement.bindText(7, missionPointsModel.getCurrentTierImageUrl());
                statement.bindLong(8, missionPointsModel.getFromPoints());
                statement.bindLong(9, missionPointsModel.getToPoints());
                statement.bindText(10, missionPointsModel.getTierName());
                return;
            case 4:
                // Index 4 binds 56 parameters, the widest layout here. Positions 1..42 are account
                // fields. Positions 43..49 are the balance_ columns, 50..52 the ea_ columns, and
                // 53..56 two pairs of sumsub_ columns, all taken from nested objects.
                final MyAccountModel myAccountModel = (MyAccountModel) obj;
                statement.bindLong(1, myAccountModel.getAccountId());
                statement.bindText(2, myAccountModel.getNickname());
                statement.bindText(3, myAccountModel.getFirstName());
                statement.bindText(4, myAccountModel.getLastName());
                statement.bindText(5, myAccountModel.getLoyaltyCardNumber());
                // Some account strings, such as personal id, gender and password, are nullable and
                // get the NULL branch. The other text fields in this case are passed straight to
                // bindText.
                final String personalId = myAccountModel.getPersonalId();
                if (personalId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, personalId);
                }
                statement.bindText(7, myAccountModel.getPhone());
                statement.bindText(8, myAccountModel.getEmail());
                statement.bindText(9, myAccountModel.getStreet());
                statement.bindText(10, myAccountModel.getCity());
                statement.bindText(11, myAccountModel.getPostalCode());
                final String gender = myAccountModel.getGender();
                if (gender == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, gender);
                }
                statement.bindText(13, myAccountModel.getNotificationLanguage());
                // The default payin amount is stored as a REAL through bindDouble. It is the only
                // floating-point field before the balance columns.
                statement.bindDouble(14, myAccountModel.getDefaultPayin());
                statement.bindText(15, myAccountModel.getCountry());
                statement.bindText(16, myAccountModel.getPassportNumber());
                statement.bindText(17, myAccountModel.getBirthdate());
                statement.bindLong(18, myAccountModel.getEnableNotifications() ? 1L : 0L);
                statement.bindLong(19, myAccountModel.getEnableAutomaticCashOut() ? 1L : 0L);
                statement.bindText(20, myAccountModel.getAccountActivationMethod());
                final String password = myAccountModel.getPassword();
                if (password == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, password);
                }
                statement.bindLong(22, myAccountModel.getNewsletterEmail() ? 1L : 0L);
                statement.bindLong(23, myAccountModel.getNewsletterSms() ? 1L : 0L);
                statement.bindLong(24, myAccountModel.getNewsletterPush() ? 1L : 0L);
                // Same 1/0 encoding as the newsletter flags above, written as an int conditional
                // that is cast to long.
                statement.bindLong(25, (long) (myAccountModel.getEnablePayoutRetailTicketToOnlineAccount() ? 1 : 0));
                final Long createTime = myAccountModel.getCreateTime();
                if (createTime == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, (long) createTime);
                }
                // The nullable Boolean has three stored states: NULL, 1 or 0. This keeps "not
                // known" distinct from false for the verification status.
                final Boolean verified = myAccountModel.getVerified();
                if (verified == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, verified ? 1L : 0L);
                }
                // The optional casino promotion id is unboxed only after the null check. Its
                // absence is recorded as NULL, not as 0.
                final Integer activeCasinoPromotionId = myAccountModel.getActiveCasinoPromotionId();
                if (activeCasinoPromotionId == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, (long) activeCasinoPromotionId);
                }
                final Boolean solreDorActive = myAccountModel.getSolreDorActive();
                if (solreDorActive == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, (long) (solreDorActive ? 1 : 0));
                }
                // The hidden-balance flag is a primitive boolean, so it always stores 0 or 1 and
                // never NULL.
                statement.bindLong(30, myAccountModel.isBalanceHidden() ? 1L : 0L);
                // This block and those below it, up to position 42, hold optional identity-check
                // and check-in data. Each is a nullable String or Long with its own NULL branch.
                final Long lastFaceRecognitionTime = myAccountModel.getLastFaceRecognitionTime();
                if (lastFaceRecognitionTime == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, (long) lastFaceRecognitionTime);
                }
                final String checkInStatus = myAccountModel.getCheckInStatus();
                if (checkInStatus == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindText(32, checkInStatus);
                }
                final String checkInAppId = myAccountModel.getCheckInAppId();
                if (checkInAppId == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindText(33, checkInAppId);
                }
                final Long checkInSuccessTime = myAccountModel.getCheckInSuccessTime();
                if (checkInSuccessTime == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindLong(34, (long) checkInSuccessTime);
                }
                final Boolean acceptedTermsAndConditions = myAccountModel.getAcceptedTermsAndConditions();
                if (acceptedTermsAndConditions == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindLong(35, (long) (acceptedTermsAndConditions ? 1 : 0));
                }
                final Long verifiedUntil = myAccountModel.getVerifiedUntil();
                if (verifiedUntil == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindLong(36, (long) verifiedUntil);
                }
                final String sumsubStatusDTO = myAccountModel.getSumsubStatusDTO();
                if (sumsubStatusDTO == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindText(37, sumsubStatusDTO);
                }
                final String applicantId = myAccountModel.getApplicantId();
                if (applicantId == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindText(38, applicantId);
                }
                final Long unicoFaceRecognitionTime = myAccountModel.getUnicoFaceRecognitionTime();
                if (unicoFaceRecognitionTime == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindLong(39, (long) unicoFaceRecognitionTime);
                }
                final String unicoProcessId = myAccountModel.getUnicoProcessId();
                if (unicoProcessId == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindText(40, unicoProcessId);
                }
                final String unicoStatus = myAccountModel.getUnicoStatus();
                if (unicoStatus == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindText(41, unicoStatus);
                }
                final String alienRegistrationCardNumber = myAccountModel.getAlienRegistrationCardNumber();
                if (alienRegistrationCardNumber == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindText(42, alienRegistrationCardNumber);
                }
                // The balances object fills positions 43..49. If it is null, all seven are NULL.
                // If it is present, the code reads its currency directly, so a present balances
                // object is expected to have a currency. Only the currency rate is treated as
                // nullable.
                final AccountBalancesModel balances = myAccountModel.getBalances();
                if (balances != null) {
                    statement.bindDouble(43, balances.getStandardBalanceAmount());
                    statement.bindDouble(44, balances.getBonusBalanceAmount());
                    statement.bindDouble(45, balances.getCasinoPromoBalanceAmount());
                    statement.bindDouble(46, balances.getReservedMoneyAmount());
                    final CurrencyModel currency = balances.getCurrency();
                    // The currency's numeric code goes in position 47 and its alphabetic code in
                    // 48, flattened into balance_currency_ columns instead of being stored as
                    // JSON.
                    statement.bindLong(47, currency.getNumericCode());
                    statement.bindText(48, currency.getAlphabeticCode());
                    final Double rate = currency.getRate();
                    if (rate == null) {
                        statement.bindNull(49);
                    } else {
                        statement.bindDouble(49, rate);
                    }
                } else {
                    statement.bindNull(43);
                    statement.bindNull(44);
                    statement.bindNull(45);
                    statement.bindNull(46);
                    statement.bindNull(47);
                    statement.bindNull(48);
                    statement.bindNull(49);
                }
                // External account info fills the ea_ positions 50..52. Each string inside it is
                // separately nullable, and a missing object nulls all three.
                final ExternalAccountInfoModel externalAccountInfo = myAccountModel.getExternalAccountInfo();
                if (externalAccountInfo != null) {
                    final String provider = externalAccountInfo.getProvider();
                    if (provider == null) {
                        statement.bindNull(50);
                    } else {
                        statement.bindText(50, provider);
                    }
                    final String providerId = externalAccountInfo.getProviderId();
                    if (providerId == null) {
                        statement.bindNull(51);
                    } else {
                        statement.bindText(51, providerId);
                    }
                    final String status = externalAccountInfo.getStatus();
                    if (status == null) {
                        statement.bindNull(52);
                    } else {
                        statement.bindText(52, status);
                    }
                } else {
                    statement.bindNull(50);
                    statement.bindNull(51);
                    statement.bindNull(52);
                }
                // Two SumSubDataModel values share one shape. The one from
                // getSumsubIdentificationInfo fills the sumsub_id columns at 53 and 54. The one
                // from getSumsubPoaInfo fills the sumsub_address columns at 55 and 56.
                final SumSubDataModel sumsubIdentificationInfo = myAccountModel.getSumsubIdentificationInfo();
                if (sumsubIdentificationInfo != null) {
                    final String status2 = sumsubIdentificationInfo.getStatus();
                    if (status2 == null) {
                        statement.bindNull(53);
                    } else {
                        statement.bindText(53, status2);
                    }
                    final String levelName = sumsubIdentificationInfo.getLevelName();
                    if (levelName == null) {
                        statement.bindNull(54);
                    } else {
                        statement.bindText(54, levelName);
                    }
                } else {
                    statement.bindNull(53);
                    statement.bindNull(54);
                }
                // This is the last nested object of case 4, so each of its end branches returns
                // and closes the case.
                final SumSubDataModel sumsubPoaInfo = myAccountModel.getSumsubPoaInfo();
                if (sumsubPoaInfo != null) {
                    final String status3 = sumsubPoaInfo.getStatus();
                    if (status3 == null) {
                        statement.bindNull(55);
                    } else {
                        statement.bindText(55, status3);
                    }
                    final String levelName2 = sumsubPoaInfo.getLevelName();
                    if (levelName2 == null) {
                        statement.bindNull(56);
                        return;
                    } else {
                        statement.bindText(56, levelName2);
                        return;
                    }
                } else {
                    statement.bindNull(55);
                    statement.bindNull(56);
                    return;
                }
            case 5:
                // Index 5 binds 27 parameters. Sport, region, league, order and page values are
                // ints cast to long. gameId, casinoPageId and countFavoriteLeagues are nullable
                // Integers that may bind NULL.
                final NavigationItemModel navigationItemModel = (NavigationItemModel) obj;
                statement.bindText(1, navigationItemModel.getItemId());
                statement.bindText(2, navigationItemModel.getCaption());
                statement.bindText(3, navigationItemModel.getImageSvg());
                statement.bindText(4, navigationItemModel.getImagePdf());
                // The tab, visible, selected and preselected flags are stored as 1 or 0, in
                // positions 5, 16, 23 and 24.
                statement.bindLong(5, navigationItemModel.isTab() ? 1L : 0L);
                statement.bindText(6, navigationItemModel.getType());
                statement.bindLong(7, (long) navigationItemModel.getSportId());
                statement.bindLong(8, (long) navigationItemModel.getRegionId());
                statement.bindText(9, navigationItemModel.getRegionIconName());
                statement.bindLong(10, (long) navigationItemModel.getLeagueId());
                statement.bindText(11, navigationItemModel.getCategoryId());
                statement.bindLong(12, (long) navigationItemModel.getCategoryOrder());
                statement.bindText(13, navigationItemModel.getCategoryTitle());
                statement.bindText(14, navigationItemModel.getCategoryDisplay());
                statement.bindLong(15, (long) navigationItemModel.getItemOrder());
                statement.bindLong(16, navigationItemModel.isVisible() ? 1L : 0L);
                // Internal and external urls are each optional. Both can be NULL in the same row,
                // and nothing here requires one of them to be present.
                final String internalUrl = navigationItemModel.getInternalUrl();
                if (internalUrl == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, internalUrl);
                }
                final String externalUrl = navigationItemModel.getExternalUrl();
                if (externalUrl == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, externalUrl);
                }
                statement.bindLong(19, (long) navigationItemModel.getPageId());
                final Integer gameId = navigationItemModel.getGameId();
                if (gameId == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, (long) gameId);
                }
                final Integer casinoPageId = navigationItemModel.getCasinoPageId();
                if (casinoPageId == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, (long) casinoPageId);
                }
                statement.bindLong(22, (long) navigationItemModel.getIndex());
                statement.bindLong(23, navigationItemModel.isSelected() ? 1L : 0L);
                statement.bindLong(24, navigationItemModel.isPreselected() ? 1L : 0L);
                // flags is converted to JSON by TypeConverters2 and bound as text in position 25.
                // A null converter result binds NULL.
                final String flagsJson = TypeConverters2.toJson(navigationItemModel.getFlags());
                if (flagsJson == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindText(25, flagsJson);
                }
                final Integer countFavoriteLeagues = navigationItemModel.getCountFavoriteLeagues();
                if (countFavoriteLeagues == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, (long) countFavoriteLeagues);
                }
                // The last value of case 5 is bound directly, followed by the return that ends the
                // case.
                statement.bindText(27, navigationItemModel.getTitleForFavoriteLeague());
                return;
            case 6:
                // Index 6 binds 51 parameters. Several From/To pairs, covering price per item,
                // winner items, payout, payin, combinations and total price, are nullable. An
                // open-ended range can therefore keep NULL for the bound that is missing.
                final NotificationModel notificationModel = (NotificationModel) obj;
                statement.bindText(1, notificationModel.getId());
                final Integer casinoPromotionId = notificationModel.getCasinoPromotionId();
                if (casinoPromotionId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, (long) casinoPromotionId);
                }
                final String bulkId = notificationModel.getBulkId();
                if (bulkId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, bulkId);
                }
                // The account id, the two deadlines and the sent time are primitive longs and are
                // always bound as numbers.
                statement.bindLong(4, notificationModel.getAccountId());
                statement.bindLong(5, notificationModel.getAcceptDeadline());
                statement.bindLong(6, notificationModel.getExpireDeadline());
                statement.bindText(7, notificationModel.getHeadline());
                statement.bindText(8, notificationModel.getBody());
                statement.bindLong(9, notificationModel.getSentTime());
                statement.bindDouble(10, notificationModel.getAmount());
                // Here the currency object is stored as one Gson JSON column. Case 4 flattens it
                // into balance_ columns instead, and case 9 splits it into cm columns.
                final CurrencyModel currency2 = notificationModel.getCurrency();
                if (currency2 == null) {
                    gson3 = null;
                } else {
                    gson3 = new Gson().toJson(currency2);
                }
                if (gson3 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, gson3);
                }
                statement.bindLong(12, notificationModel.getCompanyId());
                // Each plural id collection is stored as JSON next to its singular id column:
                // companyId at 12 with companyIds at 13, marketId at 14 with marketIds at 15, and
                // betshopId at 16 with betshopIds at 17.
                final String companyIdsJson = TypeConverters2.toJson(notificationModel.getCompanyIds());
                if (companyIdsJson == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, companyIdsJson);
                }
                statement.bindLong(14, notificationModel.getMarketId());
                final String marketIdsJson = TypeConverters2.toJson(notificationModel.getMarketIds());
                if (marketIdsJson == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, marketIdsJson);
                }
                statement.bindLong(16, notificationModel.getBetshopId());
                final String betshopIdsJson = TypeConverters2.toJson(notificationModel.getBetshopIds());
                if (betshopIdsJson == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, betshopIdsJson);
                }
                statement.bindLong(18, notificationModel.getScheduledTime());
                // Example: a notification with minPricePerItemFrom 1.5 and no upper bound binds
                // 1.5 at position 19 and NULL at position 20.
                final Double minPricePerItemFrom = notificationModel.getMinPricePerItemFrom();
                if (minPricePerItemFrom == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindDouble(19, (double) minPricePerItemFrom);
                }
                final Double minPricePerItemTo = notificationModel.getMinPricePerItemTo();
                if (minPricePerItemTo == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindDouble(20, (double) minPricePerItemTo);
                }
                final Integer minNumberOfWinnerItemsFrom = notificationModel.getMinNumberOfWinnerItemsFrom();
                if (minNumberOfWinnerItemsFrom == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, (long) minNumberOfWinnerItemsFrom);
                }
                final Integer minNumberOfWinnerItemsTo = notificationModel.getMinNumberOfWinnerItemsTo();
                if (minNumberOfWinnerItemsTo == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, (long) minNumberOfWinnerItemsTo);
                }
                final Double maxPayoutFrom = notificationModel.getMaxPayoutFrom();
                if (maxPayoutFrom == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindDouble(23, (double) maxPayoutFrom);
                }
                final Double maxPayoutTo = notificationModel.getMaxPayoutTo();
                if (maxPayoutTo == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindDouble(24, (double) maxPayoutTo);
                }
                final Double payinFrom = notificationModel.getPayinFrom();
                if (payinFrom == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindDouble(25, (double) payinFrom);
                }
                final Double payinTo = notificationModel.getPayinTo();
                if (payinTo == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindDouble(26, (double) payinTo);
                }
                final Integer numberOfCombinationsFrom = notificationModel.getNumberOfCombinationsFrom();
                if (numberOfCombinationsFrom == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, (long) numberOfCombinationsFrom);
                }
                final Integer numberOfCombinationsTo = notificationModel.getNumberOfCombinationsTo();
                if (numberOfCombinationsTo == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, (long) numberOfCombinationsTo);
                }
                // Status, cancel time, pending flag and the text fields up to type are bound
                // directly, with no NULL branch in this code.
                statement.bindText(29, notificationModel.getStatus());
                statement.bindLong(30, notificationModel.getCancelTime());
                statement.bindLong(31, notificationModel.isPending() ? 1L : 0L);
                statement.bindText(32, notificationModel.getAttachment());
                statement.bindText(33, notificationModel.getDefinitionId());
                statement.bindText(34, notificationModel.getName());
                statement.bindLong(35, notificationModel.getActive() ? 1L : 0L);
                statement.bindLong(36, notificationModel.getHidden() ? 1L : 0L);
                statement.bindText(37, notificationModel.getType());
                // The mission-related fields from 38 to 42 are all optional, each with its own
                // NULL branch.
                final Integer missionId = notificationModel.getMissionId();
                if (missionId == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindLong(38, (long) missionId);
                }
                final String tier = notificationModel.getTier();
                if (tier == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindText(39, tier);
                }
                final Integer points = notificationModel.getPoints();
                if (points == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindLong(40, (long) points);
                }
                final String missionType = notificationModel.getMissionType();
                if (missionType == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindText(41, missionType);
                }
                final String tierName = notificationModel.getTierName();
                if (tierName == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindText(42, tierName);
                }
                // isAlreadyShownInPopup returns a nullable Boolean, so this column can hold NULL,
                // 1 or 0.
                final Boolean alreadyShownInPopup = notificationModel.isAlreadyShownInPopup();
                if (alreadyShownInPopup == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindLong(43, (long) (alreadyShownInPopup ? 1 : 0));
                }
                final Long showingInPopupTime = notificationModel.getShowingInPopupTime();
                if (showingInPopupTime == null) {
                    statement.bindNull(44);
                } else {
                    statement.bindLong(44, (long) showingInPopupTime);
                }
                final Integer casinoPageId2 = notificationModel.getCasinoPageId();
                if (casinoPageId2 == null) {
                    statement.bindNull(45);
                } else {
                    statement.bindLong(45, (long) casinoPageId2);
                }
                final String slugUrl = notificationModel.getSlugUrl();
                if (slugUrl == null) {
                    statement.bindNull(46);
                } else {
                    statement.bindText(46, slugUrl);
                }
                final String missionName = notificationModel.getMissionName();
                if (missionName == null) {
                    statement.bindNull(47);
                } else {
                    statement.bindText(47, missionName);
                }
                statement.bindText(48, notificationModel.getTypeUITab());
                // The free spin games list follows the same pattern as case 1: a null list skips
                // the converter, and a null converter result also binds NULL at 49.
                final List<FreeSpinGameUI> freeSpinGames = notificationModel.getFreeSpinGames();
                if (freeSpinGames == null) {
                    jsonElement2 = null;
                } else {
                    jsonElement2 = TypeConverters2.toJson(freeSpinGames);
                }
                if (jsonElement2 == null) {
                    statement.bindNull(49);
                } else {
                    statement.bindText(49, jsonElement2);
                }
                final Double minTotalPrice = notificationModel.getMinTotalPrice();
                if (minTotalPrice == null) {
                    statement.bindNull(50);
                } else {
                    statement.bindDouble(50, (double) minTotalPrice);
                }
                // This is the last field of case 6, and both arms of the check below return.
                final Double maxTotalPrice = notificationModel.getMaxTotalPrice();
                if (maxTotalPrice == null) {
                    statement.bindNull(51);
                    return;
                } else {
                    statement.bindDouble(51, (double) maxTotalPrice);
                    return;
                }
            case 7:
                // Index 7 binds three values into `oracle_ticket_analytics_cache`: a numeric id,
                // the ticket id as text, and a long timestamp.
                final OracleTicketAnalyticsModel oracleTicketAnalyticsModel = (OracleTicketAnalyticsModel) obj;
                statement.bindLong(1, oracleTicketAnalyticsModel.getId());
                statement.bindText(2, oracleTicketAnalyticsModel.getTicketId());
                statement.bindLong(3, oracleTicketAnalyticsModel.getTimestamp());
                return;
            case 8:
                // Index 8 binds four values. The amount is stored as text, not as a number,
                // because getAmount's value goes to bindText.
                final OracleDepositAnalyticsModel oracleDepositAnalyticsModel = (OracleDepositAnalyticsModel) obj;
                statement.bindText(1, oracleDepositAnalyticsModel.getDepositId());
                statement.bindLong(2, oracleDepositAnalyticsModel.getTimestamp());
                statement.bindText(3, oracleDepositAnalyticsModel.getAmount());
                statement.bindText(4, oracleDepositAnalyticsModel.getProvider());
                return;
            case 9:
                // Index 9 binds 27 parameters. Nested values are stored in three ways: lists
                // through TypeConverters2, single objects and the client parameter map through a
                // new Gson instance, and the currency split into the last three positions
                // (cmnumericCode, cmalphabeticCode, cmrate).
                final PaymentModel paymentModel = (PaymentModel) obj;
                statement.bindText(1, paymentModel.getId());
                statement.bindText(2, paymentModel.getAccountId());
                statement.bindText(3, paymentModel.getPaymentProviderId());
                statement.bindText(4, paymentModel.getDisplayName());
                statement.bindText(5, paymentModel.getImage());
                statement.bindLong(6, paymentModel.getDeposit() ? 1L : 0L);
                statement.bindLong(7, paymentModel.getWithdrawal() ? 1L : 0L);
                final List<PaymentInputParameters> paymentInputDepositParams = paymentModel.getPaymentInputDepositParams();
                // The deposit and withdraw input-parameter lists are passed straight from Gson to
                // bindText, without the null branch used for the later lists.
                statement.bindText(8, new Gson().toJson(paymentInputDepositParams));
                final List<PaymentInputParameters> paymentInputWithdrawParams = paymentModel.getPaymentInputWithdrawParams();
                statement.bindText(9, new Gson().toJson(paymentInputWithdrawParams));
                statement.bindText(10, paymentModel.getPaymentAccountType());
                statement.bindLong(11, paymentModel.getVisible() ? 1L : 0L);
                final List<InstructionsModel> instructions = paymentModel.getInstructions();
                if (instructions == null) {
                    json2 = null;
                } else {
                    json2 = TypeConverters2.toJson(instructions);
                }
                if (json2 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, json2);
                }
                final List<RetailBetshopPaymentInfoModel> retailBetshopPaymentInfos = paymentModel.getRetailBetshopPaymentInfos();
                if (retailBetshopPaymentInfos == null) {
                    // jsonElement is also used for position 24 further down. Each use assigns it
                    // before reading it, so the retail info text cannot end up in the
                    // client-parameters column.
                    jsonElement = null;
                } else {
                    jsonElement = TypeConverters2.toJson(retailBetshopPaymentInfos);
                }
                if (jsonElement == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, jsonElement);
                }
                // The deposit and withdrawal amount ranges share DepositAmountRangeModel and
                // become two separate JSON columns, 14 and 15, each NULL when its range is absent.
                final DepositAmountRangeModel depositAmountRange = paymentModel.getDepositAmountRange();
                if (depositAmountRange == null) {
                    gson = null;
                } else {
                    gson = new Gson().toJson(depositAmountRange);
                }
                if (gson == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, gson);
                }
                final DepositAmountRangeModel withdrawalAmountRange = paymentModel.getWithdrawalAmountRange();
                if (withdrawalAmountRange == null) {
                    jsonElement2 = null;
                } else {
                    jsonElement2 = new Gson().toJson(withdrawalAmountRange);
                }
                if (jsonElement2 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, jsonElement2);
                }
                statement.bindLong(16, paymentModel.getAllowDecimalsForDeposit() ? 1L : 0L);
                statement.bindLong(17, paymentModel.getAllowDecimalsForWithdraw() ? 1L : 0L);
                // The position index is an int cast to long, and the stylesheet string follows it
                // unchanged.
                statement.bindLong(18, (long) paymentModel.getPositionIndex());
                statement.bindText(19, paymentModel.getStyleCSS());
                statement.bindLong(20, (long) (paymentModel.isFake() ? 1 : 0));
                final String bankTransferType = paymentModel.getBankTransferType();
                if (bankTransferType == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, bankTransferType);
                }
                // This nullable Boolean keeps three states, NULL, 1 or 0, in position 22.
                final Boolean allowAmountlessPayments = paymentModel.getAllowAmountlessPayments();
                if (allowAmountlessPayments == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, (long) (allowAmountlessPayments ? 1 : 0));
                }
                statement.bindText(23, paymentModel.getPaymentBehaviourType());
                // The client parameters map is converted by Gson as a whole, so its keys and
                // values end up as one JSON object in position 24.
                final HashMap<String, Object> paymentClientParameters = paymentModel.getPaymentClientParameters();
                if (paymentClientParameters == null) {
                    jsonElement = null;
                } else {
                    jsonElement = new Gson().toJson(paymentClientParameters);
                }
                if (jsonElement == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindText(24, jsonElement);
                }
                // The currency is read directly with no absent branch, so this case expects every
                // payment model to carry one. Only its rate may be NULL, at position 27.
                final CurrencyModel currency3 = paymentModel.getCurrency();
                statement.bindLong(25, (long) currency3.getNumericCode());
                statement.bindText(26, currency3.getAlphabeticCode());
                final Double rate2 = currency3.getRate();
                if (rate2 == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindDouble(27, rate2);
                }
                return;
            case 10:
                // Index 10 binds the id and a success flag. Example: when isSuccess() is true, i
                // stays 1 and position 2 gets 1. When it is false, i becomes 0 and position 2 gets
                // 0.
                final PaymentCountModel paymentCountModel = (PaymentCountModel) obj;
                statement.bindText(1, paymentCountModel.getId());
                if (!paymentCountModel.isSuccess()) {
                    i = 0;
                }
                statement.bindLong(2, i);
                return;
            case 11:
                // Index 11 binds 25 parameters. The two Date fields become epoch milliseconds
                // through Date.getTime, or NULL when absent.
                final PromoHeaderRoom promoHeaderRoom = (PromoHeaderRoom) obj;
                statement.bindText(1, promoHeaderRoom.getPrimaryKey());
                statement.bindLong(2, promoHeaderRoom.getId());
                statement.bindText(3, promoHeaderRoom.getRevision());
                // Example: a start Date whose getTime() is 1500 binds 1500 at position 4. A null
                // Date leaves num null and binds NULL.
                final Date startDate = promoHeaderRoom.getStartDate();
                if (startDate != null) {
                    num = startDate.getTime();
                } else {
                    num = null;
                }
                if (num == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, (long) num);
                }
                // num is reused for the end date and explicitly reset to null in the else branch.
                // Without that reset, a missing end date would store the start date's milliseconds
                // in position 5.
                final Date endDate = promoHeaderRoom.getEndDate();
                if (endDate != null) {
                    num = endDate.getTime();
                }else {
                    num = null;
                }
                if (num == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, (long) num);
                }
                statement.bindText(6, promoHeaderRoom.getTitle());
                statement.bindText(7, promoHeaderRoom.getSubtitleUp());
                statement.bindText(8, promoHeaderRoom.getSubtitleDown());
                statement.bindText(9, promoHeaderRoom.getImageUrl());
                // Match ids and league ids are stored as strings exactly as the model holds them.
                // This case converts neither to JSON.
                statement.bindText(10, promoHeaderRoom.getMatchIds());
                statement.bindLong(11, promoHeaderRoom.getRegionId());
                statement.bindLong(12, promoHeaderRoom.getSportId());
                statement.bindText(13, promoHeaderRoom.getSectionId());
                statement.bindText(14, promoHeaderRoom.getLeagueIds());
                statement.bindText(15, promoHeaderRoom.getLinkId());
                statement.bindText(16, promoHeaderRoom.getEventGame());
                statement.bindText(17, promoHeaderRoom.getEventGroup());
                statement.bindText(18, promoHeaderRoom.getLocale());
                statement.bindLong(19, promoHeaderRoom.getSrc());
                statement.bindText(20, promoHeaderRoom.getType());
                statement.bindText(21, promoHeaderRoom.getModuleId());
                statement.bindText(22, promoHeaderRoom.getClientId());
                statement.bindText(23, promoHeaderRoom.getProductId());
                statement.bindText(24, promoHeaderRoom.getProvider());
                // The table id is the only nullable string in case 11. Both arms of the check
                // below return and end the case.
                final String tableId = promoHeaderRoom.getTableId();
                if (tableId == null) {
                    statement.bindNull(25);
                    return;
                } else {
                    statement.bindText(25, tableId);
                    return;
                }
            case 12:
                // Index 12 binds five values: the text primary key, a numeric id, name, url and
                // locale.
                final PromoStaticRoom promoStaticRoom = (PromoStaticRoom) obj;
                statement.bindText(1, promoStaticRoom.getPrimaryKey());
                statement.bindLong(2, promoStaticRoom.getId());
                statement.bindText(3, promoStaticRoom.getName());
                statement.bindText(4, promoStaticRoom.getUrl());
                statement.bindText(5, promoStaticRoom.getLocale());
                return;
            case 13:
                // Index 13 binds seven region values. The order numbers are ints cast to long, and
                // the outright flag is stored as 1 or 0.
                final RegionModel regionModel = (RegionModel) obj;
                statement.bindLong(1, regionModel.getId());
                statement.bindText(2, regionModel.getName());
                statement.bindLong(3, regionModel.getSportId());
                statement.bindText(4, regionModel.getIconName());
                statement.bindLong(5, (long) regionModel.getOrderNumber());
                statement.bindLong(6, (long) regionModel.getOutrightOrder());
                statement.bindLong(7, regionModel.isOutright() ? 1L : 0L);
                return;
            case 14:
                // Index 14 binds five values. Region id comes first here, which matches the column
                // order in its query.
                final RegionOutrightModel regionOutrightModel = (RegionOutrightModel) obj;
                statement.bindLong(1, regionOutrightModel.getRegionId());
                statement.bindLong(2, regionOutrightModel.getSportId());
                statement.bindText(3, regionOutrightModel.getRegionName());
                statement.bindLong(4, (long) regionOutrightModel.getOrderNumber());
                statement.bindText(5, regionOutrightModel.getIconName());
                return;
            case 15:
                // Index 15's 53 bindings are handled in a separate method. The return that follows
                // keeps control from falling into case 16.
                this.bindRegisterConfiguration(statement, obj);
                return;
            case 16:
                // Index 16's 19 selection bindings are handled in bindSelection.
                this.bindSelection(statement, obj);
                return;
            case 17:
                // Index 17 writes the same 11 values in the same order as bindSport does for index
                // 18. Only the SQL differs: INSERT OR IGNORE here keeps an existing row when a
                // constraint conflicts, while index 18's INSERT OR REPLACE deletes and rewrites
                // it.
                final SportModel sportModel = (SportModel) obj;
                statement.bindLong(1, sportModel.getId());
                statement.bindText(2, sportModel.getName());
                statement.bindLong(3, (long) sportModel.getEventCount());
                statement.bindLong(4, (long) sportModel.getLiveOrderIndex());
                statement.bindLong(5, sportModel.getStandardOrderIndex());
                statement.bindLong(6, sportModel.getShowStandardSport() ? 1L : 0L);
                statement.bindLong(7, sportModel.getStandardActive() ? 1L : 0L);
                statement.bindLong(8, sportModel.getLiveActive() ? 1L : 0L);
                statement.bindLong(9, sportModel.getOnlyOutrightLive() ? 1L : 0L);
                statement.bindLong(10, sportModel.getOnlyOutrightStandard() ? 1L : 0L);
                statement.bindLong(11, (long) sportModel.getTotalEventCount());
                return;
            case 18:
                // Index 18 delegates to bindSport. Its query targets the same `sport` table as
                // index 17.
                this.bindSport(statement, obj);
                return;
            case 19:
                // Index 19 binds 49 ticket columns through bindTicket.
                this.bindTicket(statement, obj);
                return;
            case 20:
                // Index 20 binds 62 ticket item columns through bindTicketItem.
                this.bindTicketItem(statement, obj);
                return;
            case 21:
                // Index 21 binds a key and its translation text. Both are passed straight to
                // bindText.
                final TranslationModel translationModel = (TranslationModel) obj;
                statement.bindText(1, translationModel.getKey());
                statement.bindText(2, translationModel.getTranslation());
                return;
            case 22:
                // Index 22 binds six values of a virtual event, ending with a long start time.
                final VirtualEventModel virtualEventModel = (VirtualEventModel) obj;
                statement.bindLong(1, virtualEventModel.getId());
                statement.bindText(2, virtualEventModel.getCode());
                statement.bindText(3, virtualEventModel.getDrawId());
                statement.bindText(4, virtualEventModel.getState());
                statement.bindText(5, virtualEventModel.getSubtype());
                statement.bindLong(6, virtualEventModel.getStartTime());
                return;
            case 23:
                // Index 23 binds 16 columns of the `virtual_games` query through bindJalsaNo.
                this.bindJalsaNo(statement, obj);
                return;
            default:
                // Every index not listed above reaches this branch and casts obj to
                // GalveBexResultsModel. Because it is the last label, it needs no return to avoid
                // a fall-through.
                final GalveBexResultsModel galveBexResultsModel = (GalveBexResultsModel) obj;
                statement.bindLong(1, galveBexResultsModel.getEventId());
                statement.bindText(2, galveBexResultsModel.getDrawId());
                statement.bindText(3, galveBexResultsModel.getOfferSubtype());
                // The race order is converted by TypeConverters2 without a prior null check. Only
                // the resulting string decides between NULL and text at position 4.
                final String raceOrderJson = TypeConverters2.toJson(galveBexResultsModel.getRaceOrder());
                if (raceOrderJson == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, raceOrderJson);
                }
                statement.bindLong(5, galveBexResultsModel.getStartTime());
        }
    }

    /**
     * Binds the 53 columns of the index 15 query. Each flag is first stored in an int set by
     * if/else and then cast to long, giving the same 1/0 encoding as the other cases. Collections
     * go through either a new Gson instance (fields, countries, cities and the custom map) or
     * TypeConverters2. Results that are checked for null bind NULL.
     */
    private final void bindRegisterConfiguration(final SQLiteStatement sQLiteStatement, final Object obj) {
        final RegisterConfigurationModel registerConfigurationModel = (RegisterConfigurationModel) obj;
        sQLiteStatement.bindLong(1, (long) registerConfigurationModel.getId());
        final List<RegistrationRowModel> fields = registerConfigurationModel.getFields();
        // The registration fields list becomes Gson JSON at position 2, bound as text with no NULL
        // branch.
        sQLiteStatement.bindText(2, new Gson().toJson(fields));
        int enableLogin;
        if (registerConfigurationModel.getEnableLogin()) {
            enableLogin = 1;
        }
        else {
            enableLogin = 0;
        }
        sQLiteStatement.bindLong(3, (long)enableLogin);
        int enableRegistration;
        if (registerConfigurationModel.getEnableRegistration()) {
            enableRegistration = 1;
        }
        else {
            enableRegistration = 0;
        }
        sQLiteStatement.bindLong(4, (long)enableRegistration);
        // The converter output for the activation methods is checked, so a null result stores NULL
        // at position 5.
        final String availableAccountActivationMethodJson = TypeConverters2.toJson(registerConfigurationModel.getAvailableAccountActivationMethod());
        if (availableAccountActivationMethodJson == null) {
            sQLiteStatement.bindNull(5);
        }
        else {
            sQLiteStatement.bindText(5, availableAccountActivationMethodJson);
        }
        int redirectNonLoggedInUsers;
        if (registerConfigurationModel.getRedirectNonLoggedInUsers()) {
            redirectNonLoggedInUsers = 1;
        }
        else {
            redirectNonLoggedInUsers = 0;
        }
        sQLiteStatement.bindLong(6, (long)redirectNonLoggedInUsers);
        // The notification language is bound directly as text at position 7, between the redirect
        // flag and the no-index flag.
        sQLiteStatement.bindText(7, registerConfigurationModel.getNotificationLanguage());
        int enableNoIndexRule;
        if (registerConfigurationModel.getEnableNoIndexRule()) {
            enableNoIndexRule = 1;
        }
        else {
            enableNoIndexRule = 0;
        }
        sQLiteStatement.bindLong(8, (long)enableNoIndexRule);
        int enableStrongPasswordCheck;
        if (registerConfigurationModel.getEnableStrongPasswordCheck()) {
            enableStrongPasswordCheck = 1;
        }
        else {
            enableStrongPasswordCheck = 0;
        }
        sQLiteStatement.bindLong(9, (long)enableStrongPasswordCheck);
        int enableSmsLogin;
        if (registerConfigurationModel.getEnableSMSLogin()) {
            enableSmsLogin = 1;
        }
        else {
            enableSmsLogin = 0;
        }
        sQLiteStatement.bindLong(10, (long)enableSmsLogin);
        int enableRegistrationBankFields;
        if (registerConfigurationModel.getEnableRegistrationBankFields()) {
            enableRegistrationBankFields = 1;
        }
        else {
            enableRegistrationBankFields = 0;
        }
        sQLiteStatement.bindLong(11, (long)enableRegistrationBankFields);
        int enableRegistrationFileUpload;
        if (registerConfigurationModel.getEnableRegistrationFileUpload()) {
            enableRegistrationFileUpload = 1;
        }
        else {
            enableRegistrationFileUpload = 0;
        }
        sQLiteStatement.bindLong(12, (long)enableRegistrationFileUpload);
        int enableQrCodeLogin;
        if (registerConfigurationModel.getEnableQRCodeLogin()) {
            enableQrCodeLogin = 1;
        }
        else {
            enableQrCodeLogin = 0;
        }
        sQLiteStatement.bindLong(13, (long)enableQrCodeLogin);
        int enableSessionTimer;
        if (registerConfigurationModel.getEnableSessionTimer()) {
            enableSessionTimer = 1;
        }
        else {
            enableSessionTimer = 0;
        }
        sQLiteStatement.bindLong(14, (long)enableSessionTimer);
        int countryRegistrationRequired;
        if (registerConfigurationModel.getCountryRegistrationRequired()) {
            countryRegistrationRequired = 1;
        }
        else {
            countryRegistrationRequired = 0;
        }
        sQLiteStatement.bindLong(15, (long)countryRegistrationRequired);
        // allowedCountries and topCountries share a model type but are stored as separate JSON
        // columns, 16 and 17. A reader must decode each one on its own.
        final List<AllowedCountriesModel> allowedCountries = registerConfigurationModel.getAllowedCountries();
        sQLiteStatement.bindText(16, new Gson().toJson(allowedCountries));
        final List<AllowedCountriesModel> topCountries = registerConfigurationModel.getTopCountries();
        sQLiteStatement.bindText(17, new Gson().toJson(topCountries));
        int cityRegistrationRequired;
        if (registerConfigurationModel.getCityRegistrationRequired()) {
            cityRegistrationRequired = 1;
        }
        else {
            cityRegistrationRequired = 0;
        }
        sQLiteStatement.bindLong(18, (long)cityRegistrationRequired);
        int firstNameRegistrationRequired;
        if (registerConfigurationModel.getFirstNameRegistrationRequired()) {
            firstNameRegistrationRequired = 1;
        }
        else {
            firstNameRegistrationRequired = 0;
        }
        sQLiteStatement.bindLong(19, (long)firstNameRegistrationRequired);
        int lastNameRegistrationRequired;
        if (registerConfigurationModel.getLastNameRegistrationRequired()) {
            lastNameRegistrationRequired = 1;
        }
        else {
            lastNameRegistrationRequired = 0;
        }
        sQLiteStatement.bindLong(20, (long)lastNameRegistrationRequired);
        int userNameRegistrationRequired;
        if (registerConfigurationModel.getUserNameRegistrationRequired()) {
            userNameRegistrationRequired = 1;
        }
        else {
            userNameRegistrationRequired = 0;
        }
        sQLiteStatement.bindLong(21, (long)userNameRegistrationRequired);
        int birthDayRegistrationRequired;
        if (registerConfigurationModel.getBirthDayRegistrationRequired()) {
            birthDayRegistrationRequired = 1;
        }
        else {
            birthDayRegistrationRequired = 0;
        }
        sQLiteStatement.bindLong(22, (long)birthDayRegistrationRequired);
        int enableNewsletterSms;
        if (registerConfigurationModel.getEnableNewsletterSMS()) {
            enableNewsletterSms = 1;
        }
        else {
            enableNewsletterSms = 0;
        }
        sQLiteStatement.bindLong(23, (long)enableNewsletterSms);
        int enableNewsletterPush;
        if (registerConfigurationModel.getEnableNewsletterPush()) {
            enableNewsletterPush = 1;
        }
        else {
            enableNewsletterPush = 0;
        }
        sQLiteStatement.bindLong(24, (long)enableNewsletterPush);
        int enableNewsletterEmail;
        if (registerConfigurationModel.getEnableNewsletterEmail()) {
            enableNewsletterEmail = 1;
        }
        else {
            enableNewsletterEmail = 0;
        }
        sQLiteStatement.bindLong(25, (long)enableNewsletterEmail);
        // The email constraints converter result may be null and then binds NULL at position 26.
        // The privacy text that follows at 28 is bound without that check.
        final String emailRegistrationConstraintsJson = TypeConverters2.toJson(registerConfigurationModel.getEmailRegistrationConstraints());
        if (emailRegistrationConstraintsJson == null) {
            sQLiteStatement.bindNull(26);
        }
        else {
            sQLiteStatement.bindText(26, emailRegistrationConstraintsJson);
        }
        int privacyPolicyAndGdprRequired;
        if (registerConfigurationModel.getPrivacyPolicyAndGDPRRequired()) {
            privacyPolicyAndGdprRequired = 1;
        }
        else {
            privacyPolicyAndGdprRequired = 0;
        }
        sQLiteStatement.bindLong(27, (long)privacyPolicyAndGdprRequired);
        // The privacy policy, terms and pep values at 28, 31 and 35, and the three welcome texts
        // at 44..46, are converted by TypeConverters2 and passed straight to bindText.
        sQLiteStatement.bindText(28, TypeConverters2.toJson(registerConfigurationModel.getPrivacyPolicyAndGDPR()));
        sQLiteStatement.bindText(29, registerConfigurationModel.getPrivacyPolicyUrl());
        int termsAndConditionsRequired;
        if (registerConfigurationModel.getTermsAndConditionsRequired()) {
            termsAndConditionsRequired = 1;
        }
        else {
            termsAndConditionsRequired = 0;
        }
        sQLiteStatement.bindLong(30, (long)termsAndConditionsRequired);
        sQLiteStatement.bindText(31, TypeConverters2.toJson(registerConfigurationModel.getTermsAndConditions()));
        // The allowed cities list uses Gson, like the country lists, and is stored as text at
        // position 32.
        final List<AllowedCitiesModel> allowedCities = registerConfigurationModel.getAllowedCities();
        sQLiteStatement.bindText(32, new Gson().toJson(allowedCities));
        sQLiteStatement.bindText(33, registerConfigurationModel.getTermsAndConditionsURL());
        int pepRequired;
        if (registerConfigurationModel.getPepRequired()) {
            pepRequired = 1;
        }
        else {
            pepRequired = 0;
        }
        sQLiteStatement.bindLong(34, (long)pepRequired);
        sQLiteStatement.bindText(35, TypeConverters2.toJson(registerConfigurationModel.getPep()));
        // The legal age is an int cast to long at position 36. No range check is made on it here.
        sQLiteStatement.bindLong(36, (long)registerConfigurationModel.getLegalAge());
        // The personal number rule is a plain nullable string, not JSON, so it is stored unchanged
        // or as NULL at 37.
        final String personalNumberRule = registerConfigurationModel.getPersonalNumberRule();
        if (personalNumberRule == null) {
            sQLiteStatement.bindNull(37);
        }
        else {
            sQLiteStatement.bindText(37, personalNumberRule);
        }
        // Each constraint object at positions 38, 39, 40 and 43 goes through TypeConverters2, and
        // a null result becomes NULL.
        final String personalIdRegistrationConstraintsJson = TypeConverters2.toJson(registerConfigurationModel.getPersonalIdRegistrationConstraints());
        if (personalIdRegistrationConstraintsJson == null) {
            sQLiteStatement.bindNull(38);
        }
        else {
            sQLiteStatement.bindText(38, personalIdRegistrationConstraintsJson);
        }
        final String passportNumberRegistrationConstraintsJson = TypeConverters2.toJson(registerConfigurationModel.getPassportNumberRegistrationConstraints());
        if (passportNumberRegistrationConstraintsJson == null) {
            sQLiteStatement.bindNull(39);
        }
        else {
            sQLiteStatement.bindText(39, passportNumberRegistrationConstraintsJson);
        }
        final String loyaltyCardNumberConstraintsJson = TypeConverters2.toJson(registerConfigurationModel.getLoyaltyCardNumberConstraints());
        if (loyaltyCardNumberConstraintsJson == null) {
            sQLiteStatement.bindNull(40);
        }
        else {
            sQLiteStatement.bindText(40, loyaltyCardNumberConstraintsJson);
        }
        int userAccountIdAsLoginField;
        if (registerConfigurationModel.getUserAccountIdAsLoginField()) {
            userAccountIdAsLoginField = 1;
        }
        else {
            userAccountIdAsLoginField = 0;
        }
        sQLiteStatement.bindLong(41, (long)userAccountIdAsLoginField);
        int promoCodeEnabled;
        if (registerConfigurationModel.getPromoCodeEnabled()) {
            promoCodeEnabled = 1;
        }
        else {
            promoCodeEnabled = 0;
        }
        sQLiteStatement.bindLong(42, (long)promoCodeEnabled);
        final String phoneNumberRegistrationConstraintsJson = TypeConverters2.toJson(registerConfigurationModel.getPhoneNumberRegistrationConstraints());
        if (phoneNumberRegistrationConstraintsJson == null) {
            sQLiteStatement.bindNull(43);
        }
        else {
            sQLiteStatement.bindText(43, phoneNumberRegistrationConstraintsJson);
        }
        sQLiteStatement.bindText(44, TypeConverters2.toJson(registerConfigurationModel.getRegistrationWelcomeTitle()));
        sQLiteStatement.bindText(45, TypeConverters2.toJson(registerConfigurationModel.getRegistrationWelcomeMessage()));
        sQLiteStatement.bindText(46, TypeConverters2.toJson(registerConfigurationModel.getQuickRegistrationWelcomeMessage()));
        int treatDocumentsEqually;
        if (registerConfigurationModel.getTreatDocumentsEqually()) {
            treatDocumentsEqually = 1;
        }
        else {
            treatDocumentsEqually = 0;
        }
        sQLiteStatement.bindLong(47, (long)treatDocumentsEqually);
        final List<CurrencyModel> availableCurrencies = registerConfigurationModel.getAvailableCurrencies();
        // Declared up front as null and assigned only when the custom map exists. A missing map
        // therefore reaches position 53 as NULL without an else branch.
        String customRegistrationConfigurationsJson = null;
        String availableCurrenciesJson;
        // A null currency list skips the converter. Either a null list or a null converter result
        // stores NULL at position 48.
        if (availableCurrencies == null) {
            availableCurrenciesJson = null;
        }
        else {
            availableCurrenciesJson = TypeConverters2.toJson(availableCurrencies);
        }
        if (availableCurrenciesJson == null) {
            sQLiteStatement.bindNull(48);
        }
        else {
            sQLiteStatement.bindText(48, availableCurrenciesJson);
        }
        int automaticAccountActivation;
        if (registerConfigurationModel.getAutomaticAccountActivation()) {
            automaticAccountActivation = 1;
        }
        else {
            automaticAccountActivation = 0;
        }
        sQLiteStatement.bindLong(49, (long)automaticAccountActivation);
        int numberValidationEnabled;
        if (registerConfigurationModel.getNumberValidationEnabled()) {
            numberValidationEnabled = 1;
        }
        else {
            numberValidationEnabled = 0;
        }
        sQLiteStatement.bindLong(50, (long)numberValidationEnabled);
        // The nationality lists at 51 and 52 follow the same converter-then-null-check pattern as
        // the constraint columns.
        final String allowedNationalitiesJson = TypeConverters2.toJson(registerConfigurationModel.getAllowedNationalities());
        if (allowedNationalitiesJson == null) {
            sQLiteStatement.bindNull(51);
        }
        else {
            sQLiteStatement.bindText(51, allowedNationalitiesJson);
        }
        final String topNationalitiesJson = TypeConverters2.toJson(registerConfigurationModel.getTopNationalities());
        if (topNationalitiesJson == null) {
            sQLiteStatement.bindNull(52);
        }
        else {
            sQLiteStatement.bindText(52, topNationalitiesJson);
        }
        // The map groups registration rows under string keys. Gson turns the whole map into one
        // JSON object for the last column.
        final HashMap<String, List<RegistrationRowModel>> customRegistrationConfigurations = registerConfigurationModel.getCustomRegistrationConfigurations();
        if (customRegistrationConfigurations != null) {
            customRegistrationConfigurationsJson = new Gson().toJson(customRegistrationConfigurations);
        }
        if (customRegistrationConfigurationsJson == null) {
            sQLiteStatement.bindNull(53);
        }
        else {
            sQLiteStatement.bindText(53, customRegistrationConfigurationsJson);
        }
    }

    /**
     * Returns the SQL text that Room prepares for this adapter, so this switch must stay aligned
     * with bind. Every query lists its columns explicitly, and the number of ? placeholders equals
     * the number of positions its bind case fills: for example 14 for index 0, 56 for index 4 and
     * 62 for index 20.
     */
    @Override // androidx.room.EntityInsertAdapter
    public final String createQuery() {
        // Copies the field into a local so the switch reads the index once.
        final int entityIndex = this.entityIndex;
        switch (entityIndex) {
            // The default label comes first in source order, but Java's switch selects by value,
            // so indices 0..23 still reach their own labels. Only other values land here.
            default: {
                return "INSERT OR REPLACE INTO `virtual_racing_results` (`eventId`,`drawId`,`offerSubtype`,`raceOrder`,`startTime`) VALUES (?,?,?,?,?)";
            }
            case 0: {
                // INSERT OR REPLACE follows SQLite conflict handling. When a row conflicts on a
                // unique or primary key, the old row is deleted and the new one inserted, so
                // repeated inserts of the same key keep only the latest values.
                return "INSERT OR REPLACE INTO `limit_availability_period` (`dayOfWeek`,`orderIndex`,`c_repeatsEveryWeek`,`c_availabilityType`,`c_activeOnSpecificTimeStartTimeInMinutes`,`c_activeOnSpecificTimeEndTimeInMinutes`,`c_createdTimestamp`,`c_startTimeUTC`,`n_repeatsEveryWeek`,`n_availabilityType`,`n_activeOnSpecificTimeStartTimeInMinutes`,`n_activeOnSpecificTimeEndTimeInMinutes`,`n_createdTimestamp`,`n_startTimeUTC`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 1: {
                return "INSERT OR REPLACE INTO `limit_configuration` (`id`,`balanceLimits`,`timeoutLimit`,`selfExclusionLimit`,`sessionTimerLimit`,`availabilityPeriodLimit`,`pauseLimit`,`timeoutDurationConfiguration`,`selfExclusionDurationConfiguration`,`pauseDurationConfiguration`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
            case 2: {
                return "INSERT OR REPLACE INTO `lucky_six_results` (`eventId`,`drawId`,`numbers`,`bigBonus`,`smallBonus`,`startTime`) VALUES (?,?,?,?,?,?)";
            }
            case 3: {
                return "INSERT OR REPLACE INTO `mission_points` (`id`,`tier`,`tierPoints`,`missionPoints`,`formatedMissionPoints`,`formatedTierPoints`,`currentTierImageUrl`,`fromPoints`,`toPoints`,`tierName`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
            case 4: {
                // The 56 columns end with the flattened balance_, ea_ and sumsub_ groups, in the
                // same order bind fills positions 43..56.
                return "INSERT OR REPLACE INTO `my_account` (`accountId`,`nickname`,`firstName`,`lastName`,`loyaltyCardNumber`,`personalId`,`phone`,`email`,`street`,`city`,`postalCode`,`gender`,`notificationLanguage`,`defaultPayin`,`country`,`passportNumber`,`birthdate`,`enableNotifications`,`enableAutomaticCashOut`,`accountActivationMethod`,`password`,`newsletterEmail`,`newsletterSms`,`newsletterPush`,`enablePayoutRetailTicketToOnlineAccount`,`createTime`,`verified`,`activeCasinoPromotionId`,`solreDorActive`,`isBalanceHidden`,`lastFaceRecognitionTime`,`checkInStatus`,`checkInAppId`,`checkInSuccessTime`,`acceptedTermsAndConditions`,`verifiedUntil`,`sumsubStatusDTO`,`applicantId`,`unicoFaceRecognitionTime`,`unicoProcessId`,`unicoStatus`,`alienRegistrationCardNumber`,`balance_standardBalanceAmount`,`balance_bonusBalanceAmount`,`balance_casinoPromoBalanceAmount`,`balance_reservedMoneyAmount`,`balance_currency_numericCode`,`balance_currency_alphabeticCode`,`balance_currency_rate`,`ea_provider`,`ea_providerId`,`ea_status`,`sumsub_idstatus`,`sumsub_idlevelName`,`sumsub_addressstatus`,`sumsub_addresslevelName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 5: {
                // Backticks quote every identifier, which lets columns such as `index` be used as
                // names even though INDEX is an SQL keyword.
                return "INSERT OR REPLACE INTO `navigation_item` (`itemId`,`caption`,`imageSvg`,`imagePdf`,`isTab`,`type`,`sportId`,`regionId`,`regionIconName`,`leagueId`,`categoryId`,`categoryOrder`,`categoryTitle`,`categoryDisplay`,`itemOrder`,`isVisible`,`internalUrl`,`externalUrl`,`pageId`,`gameId`,`casinoPageId`,`index`,`isSelected`,`isPreselected`,`flags`,`countFavoriteLeagues`,`titleForFavoriteLeague`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 6: {
                // The 51 columns match case 6's positions one to one. The currency is a single
                // JSON column here.
                return "INSERT OR REPLACE INTO `notification` (`id`,`casinoPromotionId`,`bulkId`,`accountId`,`acceptDeadline`,`expireDeadline`,`headline`,`body`,`sentTime`,`amount`,`currency`,`companyId`,`companyIds`,`marketId`,`marketIds`,`betshopId`,`betshopIds`,`scheduledTime`,`minPricePerItemFrom`,`minPricePerItemTo`,`minNumberOfWinnerItemsFrom`,`minNumberOfWinnerItemsTo`,`maxPayoutFrom`,`maxPayoutTo`,`payinFrom`,`payinTo`,`numberOfCombinationsFrom`,`numberOfCombinationsTo`,`status`,`cancelTime`,`isPending`,`attachment`,`definitionId`,`name`,`active`,`hidden`,`type`,`missionId`,`tier`,`points`,`missionType`,`tierName`,`isAlreadyShownInPopup`,`showingInPopupTime`,`casinoPageId`,`slugUrl`,`missionName`,`typeUITab`,`freeSpinGames`,`minTotalPrice`,`maxTotalPrice`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 7: {
                return "INSERT OR REPLACE INTO `oracle_ticket_analytics_cache` (`id`,`ticketId`,`timestamp`) VALUES (?,?,?)";
            }
            case 8: {
                return "INSERT OR REPLACE INTO `oracle_deposit_analytics_cache` (`depositId`,`timestamp`,`amount`,`provider`) VALUES (?,?,?,?)";
            }
            case 9: {
                // The last three columns, cmnumericCode, cmalphabeticCode and cmrate, receive the
                // flattened currency that bind writes at positions 25..27.
                return "INSERT OR REPLACE INTO `payment_methods` (`id`,`accountId`,`paymentProviderId`,`displayName`,`image`,`deposit`,`withdrawal`,`paymentInputDepositParams`,`paymentInputWithdrawParams`,`paymentAccountType`,`visible`,`instructions`,`retailBetshopPaymentInfos`,`depositAmountRange`,`withdrawalAmountRange`,`allowDecimalsForDeposit`,`allowDecimalsForWithdraw`,`positionIndex`,`styleCSS`,`isFake`,`bankTransferType`,`allowAmountlessPayments`,`paymentBehaviourType`,`paymentClientParameters`,`cmnumericCode`,`cmalphabeticCode`,`cmrate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 10: {
                // The table has only an id and a success flag, filled by case 10 with 1 or 0.
                return "INSERT OR REPLACE INTO `payment_count` (`id`,`isSuccess`) VALUES (?,?)";
            }
            case 11: {
                return "INSERT OR REPLACE INTO `promo_header` (`primaryKey`,`id`,`revision`,`startDate`,`endDate`,`title`,`subtitleUp`,`subtitleDown`,`imageUrl`,`matchIds`,`regionId`,`sportId`,`sectionId`,`leagueIds`,`linkId`,`eventGame`,`eventGroup`,`locale`,`src`,`type`,`moduleId`,`clientId`,`productId`,`provider`,`tableId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 12: {
                return "INSERT OR REPLACE INTO `promo_static` (`primaryKey`,`id`,`name`,`url`,`locale`) VALUES (?,?,?,?,?)";
            }
            case 13: {
                return "INSERT OR REPLACE INTO `region` (`id`,`name`,`sportId`,`iconName`,`orderNumber`,`outrightOrder`,`isOutright`) VALUES (?,?,?,?,?,?,?)";
            }
            case 14: {
                return "INSERT OR REPLACE INTO `region_outright` (`regionId`,`sportId`,`regionName`,`orderNumber`,`iconName`) VALUES (?,?,?,?,?)";
            }
            case 15: {
                // The 53 columns here correspond one to one with the 53 positions filled by
                // bindRegisterConfiguration.
                return "INSERT OR REPLACE INTO `registration_configuration` (`id`,`fields`,`enableLogin`,`enableRegistration`,`availableAccountActivationMethod`,`redirectNonLoggedInUsers`,`notificationLanguage`,`enableNoIndexRule`,`enableStrongPasswordCheck`,`enableSMSLogin`,`enableRegistrationBankFields`,`enableRegistrationFileUpload`,`enableQRCodeLogin`,`enableSessionTimer`,`countryRegistrationRequired`,`allowedCountries`,`topCountries`,`cityRegistrationRequired`,`firstNameRegistrationRequired`,`lastNameRegistrationRequired`,`userNameRegistrationRequired`,`birthDayRegistrationRequired`,`enableNewsletterSMS`,`enableNewsletterPush`,`enableNewsletterEmail`,`emailRegistrationConstraints`,`privacyPolicyAndGDPRRequired`,`privacyPolicyAndGDPR`,`privacyPolicyUrl`,`termsAndConditionsRequired`,`termsAndConditions`,`allowedCities`,`termsAndConditionsURL`,`pepRequired`,`pep`,`legalAge`,`personalNumberRule`,`personalIdRegistrationConstraints`,`passportNumberRegistrationConstraints`,`loyaltyCardNumberConstraints`,`userAccountIdAsLoginField`,`promoCodeEnabled`,`phoneNumberRegistrationConstraints`,`registrationWelcomeTitle`,`registrationWelcomeMessage`,`quickRegistrationWelcomeMessage`,`treatDocumentsEqually`,`availableCurrencies`,`automaticAccountActivation`,`numberValidationEnabled`,`allowedNationalities`,`topNationalities`,`customRegistrationConfigurations`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 16: {
                return "INSERT OR REPLACE INTO `selection` (`id`,`name`,`price`,`inTicket`,`displayOrder`,`gameId`,`eventId`,`isFake`,`oddsChange`,`state`,`eventState`,`gameName`,`gameTemplateId`,`ou`,`handicap`,`selectionId`,`lordeNiaMarketId`,`lordeNiaSpecifier`,`lordeNiaOutcomeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 17: {
                // INSERT OR IGNORE skips a row that would violate a uniqueness constraint and
                // leaves the stored sport untouched. Index 18 is the variant that overwrites.
                return "INSERT OR IGNORE INTO `sport` (`id`,`name`,`eventCount`,`liveOrderIndex`,`standardOrderIndex`,`showStandardSport`,`standardActive`,`liveActive`,`onlyOutrightLive`,`onlyOutrightStandard`,`totalEventCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 18: {
                return "INSERT OR REPLACE INTO `sport` (`id`,`name`,`eventCount`,`liveOrderIndex`,`standardOrderIndex`,`showStandardSport`,`standardActive`,`liveActive`,`onlyOutrightLive`,`onlyOutrightStandard`,`totalEventCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 19: {
                // The 49 columns map to bindTicket's positions 1..49, with bonuses and
                // violatedConstraints stored as JSON.
                return "INSERT OR REPLACE INTO `ticket` (`id`,`forcedMode`,`betwin`,`bonusAmount`,`bonusTotal`,`happyHourBonusAmount`,`bonuses`,`maximumBetwin`,`maximumBetwinTax`,`maximumPrice`,`minimumBetWinWithBonuses`,`maximumPotentialPayout`,`minimumPotentialPayout`,`minimumBetwin`,`minimumBetwinTax`,`minimumPrice`,`numberOfCombinations`,`payin`,`payinTax`,`payout`,`stake`,`isCurrent`,`isTemporary`,`isScanned`,`minimumWins`,`maximumWins`,`timestamp`,`status`,`subStatus`,`isReport`,`ticketType`,`temporaryTicketCode`,`cashOutAmount`,`numberOfCombinationsForSystem`,`isSolreDorChoose`,`isSportSolreDorChoose`,`maximumBetwinSetByAlarm`,`violatedConstraints`,`hasChangesInStatus`,`automaticCashOutAmount`,`maxAutomaticCashOutAmount`,`minAutomaticCashOutAmount`,`splitTicket`,`recommendedSplitTicketNumber`,`chosenSplitTicketNumber`,`forceUpdatePayin`,`isTicketReportExpanded`,`isTicketDetailsCollected`,`scrollToItem`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 20: {
                // The 62 columns map to bindTicketItem. The quoted `group` column can be used
                // despite GROUP being an SQL keyword.
                return "INSERT OR REPLACE INTO `ticket_item` (`id`,`bunker`,`restBunkerFromSystem`,`bunkerForStatus`,`ticketId`,`itemType`,`maximumWins`,`minimumWins`,`payin`,`group`,`orderInGroup`,`groupName`,`selectionId`,`away`,`drawId`,`eventCode`,`eventId`,`eventStartTime`,`eventTemplateId`,`gameTemplateId`,`handicap`,`handicapTrend`,`home`,`leagueId`,`leagueName`,`regionId`,`regionName`,`manuallyResulted`,`marketId`,`marketName`,`multiplier`,`name`,`overUnder`,`overUnderTrend`,`price`,`priceTrend`,`selectedValues`,`sportId`,`sportName`,`status`,`submodule`,`antepost`,`eventType`,`formattedResult`,`matchTime`,`screenTime`,`periodDescription`,`emptyBet`,`live`,`resultedByCashout`,`customBetGroup`,`listStatusesCustomBet`,`braraTro`,`superBoostedMarket`,`braraTroGroup`,`braraTroPrices`,`braraTroStatus`,`listStatusesBraraTro`,`dummy`,`triggersNativeRegionAlarm`,`earlyPayoutSelection`,`isValid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 21: {
                return "INSERT OR REPLACE INTO `translation` (`key`,`translation`) VALUES (?,?)";
            }
            case 22: {
                return "INSERT OR REPLACE INTO `virtual_event` (`id`,`code`,`drawId`,`state`,`subtype`,`startTime`) VALUES (?,?,?,?,?,?)";
            }
            case 23: {
                // The 16 columns map to bindJalsaNo, with images stored as JSON at position 4.
                return "INSERT OR REPLACE INTO `virtual_games` (`id`,`name`,`slugUrl`,`images`,`favourite`,`minBet`,`maxBet`,`lines`,`casinoProviderName`,`casinoProviderId`,`funMode`,`displayOrder`,`rtp`,`url`,`sectionId`,`casinoPageId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        }
    }

    /**
     * Binds 19 selection columns. Id, name, price, order and the game and event ids are always
     * bound. Game name, template id, ou, handicap, selection id and the lordeNia fields may be
     * NULL.
     */
    private final void bindSelection(final SQLiteStatement sQLiteStatement, final Object obj) {
        final SelectionModel selectionModel = (SelectionModel) obj;
        sQLiteStatement.bindText(1, selectionModel.getId());
        sQLiteStatement.bindText(2, selectionModel.getName());
        sQLiteStatement.bindDouble(3, selectionModel.getPrice());
        // The in-ticket flag is stored as 1 or 0 through an int that is cast to long. The fake
        // flag at position 8 works the same way.
        int inTicket;
        if (selectionModel.getInTicket()) {
            inTicket = 1;
        } else {
            inTicket = 0;
        }
        sQLiteStatement.bindLong(4, (long) inTicket);
        sQLiteStatement.bindLong(5, selectionModel.getDisplayOrder());
        sQLiteStatement.bindLong(6, selectionModel.getGameId());
        sQLiteStatement.bindLong(7, selectionModel.getEventId());
        int fake;
        if (selectionModel.isFake()) {
            fake = 1;
        } else {
            fake = 0;
        }
        sQLiteStatement.bindLong(8, (long) fake);
        sQLiteStatement.bindLong(9, selectionModel.getOddsChange());
        sQLiteStatement.bindText(10, selectionModel.getState());
        sQLiteStatement.bindText(11, selectionModel.getEventState());
        final String gameName = selectionModel.getGameName();
        if (gameName == null) {
            sQLiteStatement.bindNull(12);
        } else {
            sQLiteStatement.bindText(12, gameName);
        }
        // Each boxed Long is unboxed by bindLong only after the null check, so a missing id never
        // throws.
        final Long gameTemplateId = selectionModel.getGameTemplateId();
        if (gameTemplateId == null) {
            sQLiteStatement.bindNull(13);
        } else {
            sQLiteStatement.bindLong(13, gameTemplateId);
        }
        final Double ou = selectionModel.getOu();
        if (ou == null) {
            sQLiteStatement.bindNull(14);
        } else {
            sQLiteStatement.bindDouble(14, ou);
        }
        final Double handicap = selectionModel.getHandicap();
        if (handicap == null) {
            sQLiteStatement.bindNull(15);
        } else {
            sQLiteStatement.bindDouble(15, handicap);
        }
        final Long selectionId = selectionModel.getSelectionId();
        if (selectionId == null) {
            sQLiteStatement.bindNull(16);
        } else {
            sQLiteStatement.bindLong(16, selectionId);
        }
        final Long lordeNiaMarketId = selectionModel.getLordeNiaMarketId();
        if (lordeNiaMarketId == null) {
            sQLiteStatement.bindNull(17);
        } else {
            sQLiteStatement.bindLong(17, lordeNiaMarketId);
        }
        final String lordeNiaSpecifier = selectionModel.getLordeNiaSpecifier();
        if (lordeNiaSpecifier == null) {
            sQLiteStatement.bindNull(18);
        } else {
            sQLiteStatement.bindText(18, lordeNiaSpecifier);
        }
        // For the last field, an early return after the NULL bind replaces an else branch. Both
        // paths bind position 19 exactly once.
        final String lordeNiaOutcomeId = selectionModel.getLordeNiaOutcomeId();
        if (lordeNiaOutcomeId == null) {
            sQLiteStatement.bindNull(19);
            return;
        }
        sQLiteStatement.bindText(19, lordeNiaOutcomeId);
    }

    /**
     * Binds the 11 sport columns for index 18 in the same order as the inline case 17. A column
     * change must be applied in both places to keep the two inserts identical.
     */
    private final void bindSport(final SQLiteStatement sQLiteStatement, final Object obj) {
        final SportModel sportModel = (SportModel) obj;
        sQLiteStatement.bindLong(1, sportModel.getId());
        sQLiteStatement.bindText(2, sportModel.getName());
        sQLiteStatement.bindLong(3, (long) sportModel.getEventCount());
        sQLiteStatement.bindLong(4, (long) sportModel.getLiveOrderIndex());
        sQLiteStatement.bindLong(5, sportModel.getStandardOrderIndex());
        int showStandardSport;
        if (sportModel.getShowStandardSport()) {
            showStandardSport = 1;
        } else {
            showStandardSport = 0;
        }
        sQLiteStatement.bindLong(6, (long)  showStandardSport);
        int standardActive;
        if (sportModel.getStandardActive()) {
            standardActive = 1;
        } else {
            standardActive = 0;
        }
        sQLiteStatement.bindLong(7, (long)  standardActive);
        int liveActive;
        if (sportModel.getLiveActive()) {
            liveActive = 1;
        } else {
            liveActive = 0;
        }
        sQLiteStatement.bindLong(8, (long)  liveActive);
        int onlyOutrightLive;
        if (sportModel.getOnlyOutrightLive()) {
            onlyOutrightLive = 1;
        } else {
            onlyOutrightLive = 0;
        }
        sQLiteStatement.bindLong(9, (long)  onlyOutrightLive);
        int onlyOutrightStandard;
        if (sportModel.getOnlyOutrightStandard()) {
            onlyOutrightStandard = 1;
        } else {
            onlyOutrightStandard = 0;
        }
        sQLiteStatement.bindLong(10, (long)  onlyOutrightStandard);
        // The total event count is an int cast to long and fills the last position, 11.
        sQLiteStatement.bindLong(11, (long) sportModel.getTotalEventCount());
    }

    /**
     * Binds 49 ticket columns. The bet-win, bonus, tax, cash-out and automatic cash-out amounts
     * are nullable Doubles. The maximum and minimum figures, payin, payout and stake are always
     * bound as REAL values.
     */
    private final void bindTicket(final SQLiteStatement sQLiteStatement, final Object obj) {
        final TicketModel ticketModel = (TicketModel) obj;
        sQLiteStatement.bindText(1, ticketModel.getId());
        sQLiteStatement.bindLong(2, (long) ticketModel.getForcedMode());
        final Double betwin = ticketModel.getBetwin();
        if (betwin == null) {
            sQLiteStatement.bindNull(3);
        } else {
            sQLiteStatement.bindDouble(3, betwin);
        }
        final Double bonusAmount = ticketModel.getBonusAmount();
        if (bonusAmount == null) {
            sQLiteStatement.bindNull(4);
        } else {
            sQLiteStatement.bindDouble(4, bonusAmount);
        }
        final Double bonusTotal = ticketModel.getBonusTotal();
        if (bonusTotal == null) {
            sQLiteStatement.bindNull(5);
        } else {
            sQLiteStatement.bindDouble(5, bonusTotal);
        }
        final Double happyHourBonusAmount = ticketModel.getHappyHourBonusAmount();
        if (happyHourBonusAmount == null) {
            sQLiteStatement.bindNull(6);
        } else {
            sQLiteStatement.bindDouble(6, happyHourBonusAmount);
        }
        final List<TicketBonusModel> bonuses = ticketModel.getBonuses();
        // This variable starts null and is used later for violated constraints at position 38. It
        // is assigned only when that object exists, otherwise position 38 gets NULL.
        String bonusesInnerJsonString = null;
        String bonusesJson;
        if (bonuses == null) {
            bonusesJson = null;
        } else {
            bonusesJson = TypeConverters2.toJson(bonuses);
        }
        if (bonusesJson == null) {
            sQLiteStatement.bindNull(7);
        } else {
            sQLiteStatement.bindText(7, bonusesJson);
        }
        // Positions 8..16 are primitive doubles bound without a NULL branch, so these columns
        // always hold a number.
        sQLiteStatement.bindDouble(8, ticketModel.getMaximumBetwin());
        sQLiteStatement.bindDouble(9, ticketModel.getMaximumBetwinTax());
        sQLiteStatement.bindDouble(10, ticketModel.getMaximumPrice());
        sQLiteStatement.bindDouble(11, ticketModel.getMinimumBetWinWithBonuses());
        sQLiteStatement.bindDouble(12, ticketModel.getMaximumPotentialPayout());
        sQLiteStatement.bindDouble(13, ticketModel.getMinimumPotentialPayout());
        sQLiteStatement.bindDouble(14, ticketModel.getMinimumBetwin());
        sQLiteStatement.bindDouble(15, ticketModel.getMinimumBetwinTax());
        sQLiteStatement.bindDouble(16, ticketModel.getMinimumPrice());
        sQLiteStatement.bindLong(17, (long) ticketModel.getNumberOfCombinations());
        sQLiteStatement.bindDouble(18, ticketModel.getPayin());
        final Double payinTax = ticketModel.getPayinTax();
        if (payinTax == null) {
            sQLiteStatement.bindNull(19);
        } else {
            sQLiteStatement.bindDouble(19, payinTax);
        }
        sQLiteStatement.bindDouble(20, ticketModel.getPayout());
        sQLiteStatement.bindDouble(21, ticketModel.getStake());
        // The current, temporary and scanned flags fill positions 22..24 as 1 or 0.
        sQLiteStatement.bindLong(22, (long) (ticketModel.isCurrent() ? 1 : 0));
        sQLiteStatement.bindLong(23, (long) (ticketModel.isTemporary() ? 1 : 0));
        sQLiteStatement.bindLong(24, (long) (ticketModel.isScanned() ? 1 : 0));
        sQLiteStatement.bindLong(25, (long) ticketModel.getMinimumWins());
        sQLiteStatement.bindLong(26, (long) ticketModel.getMaximumWins());
        sQLiteStatement.bindLong(27, ticketModel.getTimestamp());
        sQLiteStatement.bindText(28, ticketModel.getStatus());
        sQLiteStatement.bindText(29, ticketModel.getSubStatus());
        sQLiteStatement.bindLong(30, (long) (ticketModel.isReport() ? 1 : 0));
        sQLiteStatement.bindText(31, ticketModel.getTicketType());
        // The temporary ticket code and cash-out amount are optional and bind NULL when missing.
        final String temporaryTicketCode = ticketModel.getTemporaryTicketCode();
        if (temporaryTicketCode == null) {
            sQLiteStatement.bindNull(32);
        } else {
            sQLiteStatement.bindText(32, temporaryTicketCode);
        }
        final Double cashOutAmount = ticketModel.getCashOutAmount();
        if (cashOutAmount == null) {
            sQLiteStatement.bindNull(33);
        } else {
            sQLiteStatement.bindDouble(33, cashOutAmount);
        }
        sQLiteStatement.bindLong(34, (long) ticketModel.getNumberOfCombinationsForSystem());
        sQLiteStatement.bindLong(35, (long) (ticketModel.isSolreDorChoose() ? 1 : 0));
        sQLiteStatement.bindLong(36, (long) (ticketModel.isSportSolreDorChoose() ? 1 : 0));
        final Double maximumBetwinSetByAlarm = ticketModel.getMaximumBetwinSetByAlarm();
        if (maximumBetwinSetByAlarm == null) {
            sQLiteStatement.bindNull(37);
        } else {
            sQLiteStatement.bindDouble(37, maximumBetwinSetByAlarm);
        }
        // Violated constraints are stored as one Gson JSON object when present.
        final ViolatedConstraintsModel violatedConstraints = ticketModel.getViolatedConstraints();
        if (violatedConstraints != null) {
            bonusesInnerJsonString = new Gson().toJson(violatedConstraints);
        }
        if (bonusesInnerJsonString == null) {
            sQLiteStatement.bindNull(38);
        } else {
            sQLiteStatement.bindText(38, bonusesInnerJsonString);
        }
        sQLiteStatement.bindLong(39, (long) (ticketModel.getHasChangesInStatus() ? 1 : 0));
        final Double automaticCashOutAmount = ticketModel.getAutomaticCashOutAmount();
        if (automaticCashOutAmount == null) {
            sQLiteStatement.bindNull(40);
        } else {
            sQLiteStatement.bindDouble(40, automaticCashOutAmount);
        }
        final Double maxAutomaticCashOutAmount = ticketModel.getMaxAutomaticCashOutAmount();
        if (maxAutomaticCashOutAmount == null) {
            sQLiteStatement.bindNull(41);
        } else {
            sQLiteStatement.bindDouble(41, maxAutomaticCashOutAmount);
        }
        final Double minAutomaticCashOutAmount = ticketModel.getMinAutomaticCashOutAmount();
        if (minAutomaticCashOutAmount == null) {
            sQLiteStatement.bindNull(42);
        } else {
            sQLiteStatement.bindDouble(42, minAutomaticCashOutAmount);
        }
        // The split-ticket flag is always 1 or 0. The chosen split number may be NULL, while the
        // recommended number is always bound.
        sQLiteStatement.bindLong(43, (long) (ticketModel.getSplitTicket() ? 1 : 0));
        sQLiteStatement.bindLong(44, (long) ticketModel.getRecommendedSplitTicketNumber());
        final Integer chosenSplitTicketNumber = ticketModel.getChosenSplitTicketNumber();
        if (chosenSplitTicketNumber == null) {
            sQLiteStatement.bindNull(45);
        } else {
            sQLiteStatement.bindLong(45, (long) chosenSplitTicketNumber);
        }
        // The last four flags, from force update payin to scroll-to-item, fill positions 46..49.
        sQLiteStatement.bindLong(46, (long) (ticketModel.getForceUpdatePayin() ? 1 : 0));
        sQLiteStatement.bindLong(47, (long) (ticketModel.isTicketReportExpanded() ? 1 : 0));
        sQLiteStatement.bindLong(48, (long) (ticketModel.isTicketDetailsCollected() ? 1 : 0));
        sQLiteStatement.bindLong(49, (long) (ticketModel.getScrollToItem() ? 1 : 0));
    }

    /**
     * Binds 62 ticket item columns. The bunker flags, ids, times and prices are always bound. Team
     * names, trends, result text and the braraTro fields have NULL branches where the model allows
     * null.
     */
    private final void bindTicketItem(final SQLiteStatement sQLiteStatement, final Object obj) {
        final TicketItemModel ticketItemModel = (TicketItemModel) obj;
        sQLiteStatement.bindText(1, ticketItemModel.getId());
        sQLiteStatement.bindLong(2, (long) (ticketItemModel.getBunker() ? 1 : 0));
        sQLiteStatement.bindLong(3, (long) (ticketItemModel.getRestBunkerFromSystem() ? 1 : 0));
        sQLiteStatement.bindLong(4, (long) (ticketItemModel.getBunkerForStatus() ? 1 : 0));
        sQLiteStatement.bindText(5, ticketItemModel.getTicketId());
        sQLiteStatement.bindText(6, ticketItemModel.getItemType());
        sQLiteStatement.bindLong(7, (long) ticketItemModel.getMaximumWins());
        sQLiteStatement.bindLong(8, (long) ticketItemModel.getMinimumWins());
        sQLiteStatement.bindDouble(9, ticketItemModel.getPayin());
        // The group and its order are ints cast to long, followed by the group name and selection
        // id as text.
        sQLiteStatement.bindLong(10, (long) ticketItemModel.getGroup());
        sQLiteStatement.bindLong(11, (long) ticketItemModel.getOrderInGroup());
        sQLiteStatement.bindText(12, ticketItemModel.getGroupName());
        sQLiteStatement.bindText(13, ticketItemModel.getSelectionId());
        final String away = ticketItemModel.getAway();
        if (away == null) {
            sQLiteStatement.bindNull(14);
        } else {
            sQLiteStatement.bindText(14, away);
        }
        final String drawId = ticketItemModel.getDrawId();
        if (drawId == null) {
            sQLiteStatement.bindNull(15);
        } else {
            sQLiteStatement.bindText(15, drawId);
        }
        sQLiteStatement.bindText(16, ticketItemModel.getEventCode());
        sQLiteStatement.bindLong(17, ticketItemModel.getEventId());
        sQLiteStatement.bindLong(18, ticketItemModel.getEventStartTime());
        sQLiteStatement.bindLong(19, ticketItemModel.getEventTemplateId());
        sQLiteStatement.bindLong(20, ticketItemModel.getGameTemplateId());
        final Double handicap = ticketItemModel.getHandicap();
        if (handicap == null) {
            sQLiteStatement.bindNull(21);
        } else {
            sQLiteStatement.bindDouble(21, handicap);
        }
        final String handicapTrend = ticketItemModel.getHandicapTrend();
        if (handicapTrend == null) {
            sQLiteStatement.bindNull(22);
        } else {
            sQLiteStatement.bindText(22, handicapTrend);
        }
        sQLiteStatement.bindText(23, ticketItemModel.getHome());
        sQLiteStatement.bindLong(24, ticketItemModel.getLeagueId());
        sQLiteStatement.bindText(25, ticketItemModel.getLeagueName());
        sQLiteStatement.bindLong(26, ticketItemModel.getRegionId());
        final String regionName = ticketItemModel.getRegionName();
        if (regionName == null) {
            sQLiteStatement.bindNull(27);
        } else {
            sQLiteStatement.bindText(27, regionName);
        }
        sQLiteStatement.bindLong(28, (long) (ticketItemModel.getManuallyResulted() ? 1 : 0));
        sQLiteStatement.bindLong(29, ticketItemModel.getMarketId());
        sQLiteStatement.bindText(30, ticketItemModel.getMarketName());
        sQLiteStatement.bindLong(31, (long) (ticketItemModel.getMultiplier() ? 1 : 0));
        sQLiteStatement.bindText(32, ticketItemModel.getName());
        final Double overUnder = ticketItemModel.getOverUnder();
        if (overUnder == null) {
            sQLiteStatement.bindNull(33);
        } else {
            sQLiteStatement.bindDouble(33, overUnder);
        }
        final String overUnderTrend = ticketItemModel.getOverUnderTrend();
        if (overUnderTrend == null) {
            sQLiteStatement.bindNull(34);
        } else {
            sQLiteStatement.bindText(34, overUnderTrend);
        }
        sQLiteStatement.bindDouble(35, ticketItemModel.getPrice());
        final String priceTrend = ticketItemModel.getPriceTrend();
        if (priceTrend == null) {
            sQLiteStatement.bindNull(36);
        } else {
            sQLiteStatement.bindText(36, priceTrend);
        }
        // Selected values go through TypeConverters2 without a prior null check. Only the returned
        // string decides between NULL and text at position 37.
        final String selectedValuesJson = TypeConverters2.toJson(ticketItemModel.getSelectedValues());
        if (selectedValuesJson == null) {
            sQLiteStatement.bindNull(37);
        } else {
            sQLiteStatement.bindText(37, selectedValuesJson);
        }
        sQLiteStatement.bindLong(38, ticketItemModel.getSportId());
        final String sportName = ticketItemModel.getSportName();
        if (sportName == null) {
            sQLiteStatement.bindNull(39);
        } else {
            sQLiteStatement.bindText(39, sportName);
        }
        sQLiteStatement.bindText(40, ticketItemModel.getStatus());
        sQLiteStatement.bindText(41, ticketItemModel.getSubmodule());
        sQLiteStatement.bindLong(42, (long) (ticketItemModel.getAntepost() ? 1 : 0));
        sQLiteStatement.bindText(43, ticketItemModel.getEventType());
        final TicketFormattedResultsModel formattedResult = ticketItemModel.getFormattedResult();
        // This variable starts null and is assigned only when braraTroPrices exists, so a missing
        // prices object reaches position 56 as NULL.
        String bonusesInnerJsonString = null;
        String formattedResultJson;
        if (formattedResult == null) {
            formattedResultJson = null;
        } else {
            // The formatted result is converted by a new Gson instance only when present.
            // Otherwise position 44 gets NULL.
            formattedResultJson = new Gson().toJson(formattedResult);
        }
        if (formattedResultJson == null) {
            sQLiteStatement.bindNull(44);
        } else {
            sQLiteStatement.bindText(44, formattedResultJson);
        }
        final String matchTime = ticketItemModel.getMatchTime();
        if (matchTime == null) {
            sQLiteStatement.bindNull(45);
        } else {
            sQLiteStatement.bindText(45, matchTime);
        }
        final String screenTime = ticketItemModel.getScreenTime();
        if (screenTime == null) {
            sQLiteStatement.bindNull(46);
        } else {
            sQLiteStatement.bindText(46, screenTime);
        }
        final String periodDescription = ticketItemModel.getPeriodDescription();
        if (periodDescription == null) {
            sQLiteStatement.bindNull(47);
        } else {
            sQLiteStatement.bindText(47, periodDescription);
        }
        sQLiteStatement.bindLong(48, (long) (ticketItemModel.getEmptyBet() ? 1 : 0));
        sQLiteStatement.bindLong(49, (long) (ticketItemModel.getLive() ? 1 : 0));
        sQLiteStatement.bindLong(50, (long) (ticketItemModel.getResultedByCashout() ? 1 : 0));
        // The custom bet group is a nullable Integer, unboxed only after the null check. The
        // braraTro group at 55 follows the same pattern.
        final Integer customBetGroup = ticketItemModel.getCustomBetGroup();
        if (customBetGroup == null) {
            sQLiteStatement.bindNull(51);
        } else {
            sQLiteStatement.bindLong(51, customBetGroup);
        }
        final String listStatusesCustomBetJson = TypeConverters2.toJson(ticketItemModel.getListStatusesCustomBet());
        if (listStatusesCustomBetJson == null) {
            sQLiteStatement.bindNull(52);
        } else {
            sQLiteStatement.bindText(52, listStatusesCustomBetJson);
        }
        // braraTro and the super-boost flag are nullable Booleans stored as NULL, 1 or 0.
        final Boolean braraTro = ticketItemModel.getBraraTro();
        if (braraTro == null) {
            sQLiteStatement.bindNull(53);
        } else {
            sQLiteStatement.bindLong(53, (long) (braraTro ? 1 : 0));
        }
        final Boolean superBoostedMarket = ticketItemModel.getSuperBoostedMarket();
        if (superBoostedMarket == null) {
            sQLiteStatement.bindNull(54);
        } else {
            sQLiteStatement.bindLong(54, (long) (superBoostedMarket ? 1 : 0));
        }
        final Integer braraTroGroup = ticketItemModel.getBraraTroGroup();
        if (braraTroGroup == null) {
            sQLiteStatement.bindNull(55);
        } else {
            sQLiteStatement.bindLong(55, braraTroGroup);
        }
        final BraraTroPricesModel braraTroPrices = ticketItemModel.getBraraTroPrices();
        if (braraTroPrices != null) {
            bonusesInnerJsonString = new Gson().toJson(braraTroPrices);
        }
        if (bonusesInnerJsonString == null) {
            sQLiteStatement.bindNull(56);
        } else {
            sQLiteStatement.bindText(56, bonusesInnerJsonString);
        }
        final String braraTroStatus = ticketItemModel.getBraraTroStatus();
        if (braraTroStatus == null) {
            sQLiteStatement.bindNull(57);
        } else {
            sQLiteStatement.bindText(57, braraTroStatus);
        }
        final String listStatusesBraraTroJson = TypeConverters2.toJson(ticketItemModel.getListStatusesBraraTro());
        if (listStatusesBraraTroJson == null) {
            sQLiteStatement.bindNull(58);
        } else {
            sQLiteStatement.bindText(58, listStatusesBraraTroJson);
        }
        // The final four flags, from dummy to validity, fill positions 59..62 as 1 or 0.
        sQLiteStatement.bindLong(59, (long) (ticketItemModel.getDummy() ? 1 : 0));
        sQLiteStatement.bindLong(60, (long) (ticketItemModel.getTriggersNativeRegionAlarm() ? 1 : 0));
        sQLiteStatement.bindLong(61, (long) (ticketItemModel.getEarlyPayoutSelection() ? 1 : 0));
        sQLiteStatement.bindLong(62, (long) (ticketItemModel.isValid() ? 1 : 0));
    }

    /**
     * Binds the 16 columns of the `virtual_games` query. Most fields are nullable boxed values
     * with NULL branches. The casino provider id, section id and casino page id are always bound
     * as longs.
     */
    private final void bindJalsaNo(final SQLiteStatement sQLiteStatement, final Object obj) {
        final JalsaNoModel jalsaNoModel = (JalsaNoModel) obj;
        sQLiteStatement.bindLong(1, jalsaNoModel.getId());
        final String name = jalsaNoModel.getName();
        if (name == null) {
            sQLiteStatement.bindNull(2);
        } else {
            sQLiteStatement.bindText(2, name);
        }
        final String slugUrl = jalsaNoModel.getSlugUrl();
        if (slugUrl == null) {
            sQLiteStatement.bindNull(3);
        } else {
            sQLiteStatement.bindText(3, slugUrl);
        }
        final List<Image> images = jalsaNoModel.getImages();
        // The images list becomes Gson JSON and goes straight to bindText, with no NULL branch.
        sQLiteStatement.bindText(4, new Gson().toJson(images));
        final Boolean favourite = jalsaNoModel.getFavourite();
        if (favourite == null) {
            sQLiteStatement.bindNull(5);
        } else {
            sQLiteStatement.bindLong(5, (long) (favourite ? 1 : 0));
        }
        // The minimum and maximum bets and the rtp value are nullable Doubles, so each can be NULL
        // independently of the others.
        final Double minBet = jalsaNoModel.getMinBet();
        if (minBet == null) {
            sQLiteStatement.bindNull(6);
        } else {
            sQLiteStatement.bindDouble(6, minBet);
        }
        final Double maxBet = jalsaNoModel.getMaxBet();
        if (maxBet == null) {
            sQLiteStatement.bindNull(7);
        } else {
            sQLiteStatement.bindDouble(7, maxBet);
        }
        final Integer lines = jalsaNoModel.getLines();
        if (lines == null) {
            sQLiteStatement.bindNull(8);
        } else {
            sQLiteStatement.bindLong(8, (long) lines);
        }
        final String casinoProviderName = jalsaNoModel.getCasinoProviderName();
        if (casinoProviderName == null) {
            sQLiteStatement.bindNull(9);
        } else {
            sQLiteStatement.bindText(9, casinoProviderName);
        }
        sQLiteStatement.bindLong(10, jalsaNoModel.getCasinoProviderId());
        final Boolean funMode = jalsaNoModel.getFunMode();
        if (funMode == null) {
            sQLiteStatement.bindNull(11);
        } else {
            sQLiteStatement.bindLong(11, (long) (funMode ? 1 : 0));
        }
        final Integer displayOrder = jalsaNoModel.getDisplayOrder();
        if (displayOrder == null) {
            sQLiteStatement.bindNull(12);
        } else {
            sQLiteStatement.bindLong(12, (long) displayOrder);
        }
        final Double rtp = jalsaNoModel.getRtp();
        if (rtp == null) {
            sQLiteStatement.bindNull(13);
        } else {
            sQLiteStatement.bindDouble(13, rtp);
        }
        final String url = jalsaNoModel.getUrl();
        if (url == null) {
            sQLiteStatement.bindNull(14);
        } else {
            sQLiteStatement.bindText(14, url);
        }
        // The section and casino page ids fill the last two positions, with no NULL branch.
        sQLiteStatement.bindLong(15, jalsaNoModel.getSectionId());
        sQLiteStatement.bindLong(16, jalsaNoModel.getCasinoPageId());
    }

    // The first argument is not used.
    public MultiEntityInsertAdapter(Object o, int entityIndex) {
        // As in the one-argument constructor, only the index is kept and the parent gets no
        // arguments.
        super();
        this.entityIndex = entityIndex;
    }
}
