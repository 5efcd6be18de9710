/*
 * Subclassing TypeToken keeps HashMap<String, List<RegistrationRowModel>> readable to Gson at
 * runtime despite generic erasure.
 */
package be.evvaria.meridianbet.core.room

import be.evvaria.meridianbet.core.room.model.RegistrationRowModel

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class ConvertersJsonToCustomRegistrationConfigurationsTypeClosure : TypeToken<HashMap<String, List<RegistrationRowModel>>>()
