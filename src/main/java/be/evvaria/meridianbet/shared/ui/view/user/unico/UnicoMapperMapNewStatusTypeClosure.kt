/*
 * Gson type token keeping Map<String, Any?> available at runtime despite erasure.
 */
package be.evvaria.meridianbet.shared.ui.view.user.unico

import com.google.gson.reflect.TypeToken

class UnicoMapperMapNewStatusTypeClosure : TypeToken<Map<String, Any?>>()
