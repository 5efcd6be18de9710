/*
 * Extension mappers that turn promo JSON objects into Room rows, replacing each missing field with
 * a fixed default so that only tableId can stay null.
 */
@file:JvmName("HomePromoResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.promo

import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom
import be.evvaria.meridianbet.core.room.model.PromoStaticRoom
import java.util.Date
import kotlin.random.Random

/**
 * The key joins id, locale and src, so id 5 under "en" gives "5-en-" plus src. A null id gives
 * "null-en-…" while id becomes 0, and a non-numeric region_id or sport_id makes toInt throw.
 */
internal fun PromoItem.mapToPromoHeaderRoom(locale: String, src: Int): PromoHeaderRoom {
    return PromoHeaderRoom(
        primaryKey = "$id-$locale-$src",
        id = id ?: 0,
        revision = revision ?: "",
        startDate = start_date ?: Date(0),
        endDate = end_date ?: Date(0),
        title = title ?: "",
        subtitleUp = subtitleUp ?: "",
        subtitleDown = subtitleDown ?: "",
        imageUrl = imageNew ?: "",
        matchIds = match_id ?: "",
        regionId = region_id?.toInt() ?: 0,
        sportId = sport_id?.toInt() ?: 0,
        sectionId = section_id ?: "",
        leagueIds = league_id ?: "",
        linkId = link_id ?: "",
        eventGame = event_game ?: "",
        locale = locale,
        src = src,
        provider = provider ?: "",
        tableId = table_id
    )
}

/**
 * The key comes from list position, so index 2 in "en" gives "2-en". A null id gets a random value
 * from 10000 up to 99999999.
 */
internal fun PromoHelpData.mapToPromoStaticRoom(locale: String, index: Int): PromoStaticRoom {
    return PromoStaticRoom(
        primaryKey = "$index-$locale",
        id = id ?: Random.nextInt(10000, 100000000),
        name = name ?: "",
        url = url ?: "",
        locale = locale
    )
}
