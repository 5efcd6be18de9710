/*
 * Gives a mutable list of selection payloads its own type, adding no members.
 */
package be.evvaria.meridianbet.core.api.dto.request.pelladex

import be.evvaria.meridianbet.core.api.dto.response.pelladex.PellaDexGameSelectionPayload

class PellaDexListRequest : ArrayList<PellaDexGameSelectionPayload>()
