/*
 * Converts column values for Room to and from the form they are stored in: lists, maps and nested
 * model objects become JSON text through one shared Gson, and Date becomes epoch milliseconds.
 * Every reader goes through the reified fromJson helper, so Gson sees the full declared type,
 * element types included. A null column reads back as null, except in flagsToList, which gives an
 * empty list. Room registers only the methods marked @TypeConverter; the unmarked ones are
 * ordinary static functions.
 */
package converters

import androidx.room.TypeConverter
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import be.evvaria.meridianbet.core.room.model.LanguageAndTranslationModel
import be.evvaria.meridianbet.core.api.dto.response.FreeSpinGameUI
import be.evvaria.meridianbet.core.api.dto.response.casino.Image
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.DepositAmountRangeModel
import be.evvaria.meridianbet.core.room.model.DurationConfigurationModel
import be.evvaria.meridianbet.core.room.model.EventGroupModel
import be.evvaria.meridianbet.core.room.model.EventPosition
import be.evvaria.meridianbet.core.room.model.InstructionsModel
import be.evvaria.meridianbet.core.room.model.PaymentInputParameters
import be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import be.evvaria.meridianbet.core.room.model.TicketBonusModel
import be.evvaria.meridianbet.core.room.model.ViolatedConstraintsModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

/**
 * Room type converters of MeridianDatabase: lists and nested objects are stored as JSON text
 * (Gson), dates as epoch milliseconds.
 */
class TypeConverters2 {

    companion object {
        /**
         * One Gson serves every converter, so the type adapters it builds on the first use of a
         * type are reused on later calls.
         */
        private val gson = Gson()

        /**
         * Because the function is inline and reified, T is the caller's exact type, and the
         * anonymous TypeToken subclass keeps its generic arguments at runtime; without it Gson
         * would fill a List<SelectionModel> with plain maps instead of SelectionModel objects.
         */
        private inline fun <reified T> fromJson(json: String?): T? =
            if (json == null) null else gson.fromJson<T>(json, object : TypeToken<T>() {}.type)

        @TypeConverter
        @JvmStatic
        fun fromFlags(flags: List<String>?): String? = flags?.let { gson.toJson(it) }

        /**
         * A null column, or JSON that Gson reads as null, such as the text null, gives an empty
         * list rather than null.
         */
        @TypeConverter
        @JvmStatic
        fun flagsToList(json: String?): List<String> = fromJson<List<String>>(json) ?: emptyList()

        @JvmStatic
        fun fromList(list: List<Int>?): String? = list?.let { gson.toJson(it) }

        @JvmStatic
        fun fromNestedList(list: List<List<Int>>?): String? = list?.let { gson.toJson(it) }

        @JvmStatic
        fun fromSelectionList(list: List<SelectionModel>?): String? = list?.let { gson.toJson(it) }

        @JvmStatic
        fun toStringList(json: String?): List<String>? = fromJson<List<String>>(json)

        /** The registration countries, stored as Gson JSON by the registration insert adapter. */
        @JvmStatic
        fun toCountryList(json: String?): List<AllowedCountriesModel>? = fromJson<List<AllowedCountriesModel>>(json)

        /** A translated text, stored with [toJson]. */
        @JvmStatic
        fun toLanguageAndTranslation(json: String?): LanguageAndTranslationModel? = fromJson<LanguageAndTranslationModel>(json)

        @TypeConverter
        @JvmStatic
        fun toIntList(json: String?): List<Int>? = fromJson<List<Int>>(json)

        /**
         * Reads nested arrays with Int elements because the TypeToken carries them, so [[1,2],[3]]
         * becomes listOf(listOf(1, 2), listOf(3)).
         */
        @TypeConverter
        @JvmStatic
        fun toIntListList(json: String?): List<List<Int>>? = fromJson<List<List<Int>>>(json)

        @TypeConverter
        @JvmStatic
        fun toLongList(json: String?): List<Long>? = fromJson<List<Long>>(json)

        @TypeConverter
        @JvmStatic
        fun toSelectionList(json: String?): List<SelectionModel>? = fromJson<List<SelectionModel>>(json)

        @TypeConverter
        @JvmStatic
        fun toEventGroupList(json: String?): List<EventGroupModel>? = fromJson<List<EventGroupModel>>(json)

        @TypeConverter
        @JvmStatic
        fun toEventPositionList(json: String?): List<EventPosition>? = fromJson<List<EventPosition>>(json)

        @TypeConverter
        @JvmStatic
        fun toCurrencyModel(json: String?): CurrencyModel? = fromJson<CurrencyModel>(json)

        @TypeConverter
        @JvmStatic
        fun toDurationConfigurations(json: String?): List<DurationConfigurationModel>? = fromJson<List<DurationConfigurationModel>>(json)

        @TypeConverter
        @JvmStatic
        fun toPaymentInputParameters(json: String?): List<PaymentInputParameters>? = fromJson<List<PaymentInputParameters>>(json)

        @TypeConverter
        @JvmStatic
        fun toInstructions(json: String?): List<InstructionsModel>? = fromJson<List<InstructionsModel>>(json)

        /**
         * The TypeToken names ArrayList, so Gson builds an ArrayList directly and the declared
         * return type holds.
         */
        @TypeConverter
        @JvmStatic
        fun toRetailBetshopPaymentInfos(json: String?): ArrayList<RetailBetshopPaymentInfoModel>? = fromJson<ArrayList<RetailBetshopPaymentInfoModel>>(json)

        @TypeConverter
        @JvmStatic
        fun toDepositAmountRange(json: String?): DepositAmountRangeModel? = fromJson<DepositAmountRangeModel>(json)

        /**
         * Values are typed Any, so Gson chooses their kinds from the JSON: {"limit":5} gives a map
         * whose value is the Double 5.0, and a nested object becomes a map as well.
         */
        @TypeConverter
        @JvmStatic
        fun toParameterMap(json: String?): HashMap<String, Any>? = fromJson<HashMap<String, Any>>(json)

        @TypeConverter
        @JvmStatic
        fun toTicketBonuses(json: String?): ArrayList<TicketBonusModel>? = fromJson<ArrayList<TicketBonusModel>>(json)

        @TypeConverter
        @JvmStatic
        fun toViolatedConstraints(json: String?): ViolatedConstraintsModel? = fromJson<ViolatedConstraintsModel>(json)

        @TypeConverter
        @JvmStatic
        fun toFreeSpinGames(json: String?): List<FreeSpinGameUI>? = fromJson<List<FreeSpinGameUI>>(json)

        @TypeConverter
        @JvmStatic
        fun toImageList(json: String?): List<Image>? = fromJson<List<Image>>(json)

        /** Any list or nested object stored as JSON text; null stays null. */
        @JvmStatic
        fun toJson(value: Any?): String? = value?.let { gson.toJson(it) }

        /**
         * Stores a Date as its milliseconds since the epoch, so a Date with time 1500 is stored as
         * 1500L, and toDate below turns 1500L back into an equal Date.
         */
        @TypeConverter
        @JvmStatic
        fun fromDate(date: Date?): Long? = date?.time

        @TypeConverter
        @JvmStatic
        fun toDate(time: Long?): Date? = time?.let { Date(it) }
    }
}
