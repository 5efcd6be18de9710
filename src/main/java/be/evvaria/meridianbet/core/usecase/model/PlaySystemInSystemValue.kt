/*
 * Input that pairs a type string with a map of payins keyed by string, which starts empty, and an
 * amount that starts at zero.
 */
package be.evvaria.meridianbet.core.usecase.model

import java.util.HashMap

/**
 * amount is a var, so it can be changed after construction; type and the payins reference cannot
 * be reassigned.
 */
data class PlaySystemInSystemValue(val type: String, val payins: HashMap<String, Double> = HashMap(), var amount: Double = 0.0)
