/*
 * Subclassing TypeToken keeps the nullable HashMap<String, Any> type readable to Gson at runtime.
 */
package be.evvaria.meridianbet.core.room

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class ConvertersJsonToPaymentClientParametersTypeClosure : TypeToken<HashMap<String, Any>?>()
