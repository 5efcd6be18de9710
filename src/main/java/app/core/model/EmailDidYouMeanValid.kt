/*
 * Carries a suggested text as an ErrorBase rather than a FormErrorBase.
 */
package app.core.model

data class EmailDidYouMeanValid(val didYouMean: String)  : ErrorBase()
