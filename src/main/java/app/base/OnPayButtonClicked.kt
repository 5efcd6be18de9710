/*
 * Event model wrapping one untyped fenretiaValues map keyed by Any.
 */
package app.base

data class OnPayButtonClicked(var fenretiaValues: HashMap<Any, Any>) : BaseModel()
