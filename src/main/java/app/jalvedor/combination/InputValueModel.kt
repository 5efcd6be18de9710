/*
 * Holds a mutable input value, a combination count and a title.
 */
package app.jalvedor.combination

data class InputValueModel(@JvmField var value: String = "",
    var numberOfAllCombination: Int = 0,
    var title: String = "")
