@file:JvmName("CasinoGameLaunchResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.casino

/**
 * Null yields an empty map; every value is stringified with its toString form.
 */
fun HashMap<String, Any>?.mapToStrings(): HashMap<String, String> {
    if (this == null) return HashMap()
    val result = HashMap<String, String>()
    for ((key, value) in this) {
        // The entries of the launch options map are flattened into the result.
        if (key == "gameLaunchOptions" && value is Map<*, *>) {
            for ((k, v) in value) {
                result["$k"] = "$v"
            }
        } else {
            result[key] = "$value"
        }
    }
    return result
}
