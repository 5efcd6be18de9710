/*
 * Converts a personal-detail item to PersonalDetailsItemConfigUI, passing visible and then
 * editable by position.
 */
@file:JvmName("PersonalDetailsResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.configuration

import be.evvaria.meridianbet.core.modelui.PersonalDetailsItemConfigUI

fun PersonalDetailsItemResponse.mapToModel() = run {
    PersonalDetailsItemConfigUI(this.visible, this.editable)
}
