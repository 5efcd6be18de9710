/*
 * Turns a navigation response into stored item models: it reads the items inside the payload,
 * replaces each null property with an empty string, false or an empty list, and records where each
 * item sat in the list.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.AccountNavigationItemModel
import core.mapping.Mapper

class AccountNavigationResponse : Mapper<AccountNavigationResponse, List<AccountNavigationItemModel>> {
    val errorCode: String = ""
    val payload = AccountNavigationPayload()

    /**
     * Reads from the value argument, not from this instance; orderItem keeps the received order,
     * so the third item gets 2, and an empty item list gives an empty result.
     */
    override fun map(value: AccountNavigationResponse) = value.payload.items.mapIndexed { index, item ->
        AccountNavigationItemModel(
            id = item.id ?: "",
            caption = item.caption ?: "",
            imageSvg = item.imageSvg ?: "",
            imagePdf = item.imagePdf ?: "",
            isTab = item.isTab ?: false,
            type = item.type ?: "",
            internalUrl = item.internalUrl ?: "",
            externalUrl = item.externalUrl ?: "",
            flags = item.flags ?: emptyList(),
            orderItem = index
        )
    }

}
