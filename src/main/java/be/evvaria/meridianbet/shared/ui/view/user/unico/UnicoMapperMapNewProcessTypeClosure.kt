/*
 * Gson type token keeping Map<String, Any?> available at runtime despite erasure.
 */
package be.evvaria.meridianbet.shared.ui.view.user.unico

import com.google.gson.reflect.TypeToken

class UnicoMapperMapNewProcessTypeClosure : TypeToken<Map<String, Any?>>()
