/*
 * Targets a page by id, and delayToReturnAllValues stays false unless set.
 */
package be.evvaria.meridianbet.core.usecase.model

class SetAllSectionToLoadingValue(val pageId: Int, val delayToReturnAllValues: Boolean = false)
