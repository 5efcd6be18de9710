/*
 * Flattens category trees into flat MissionItemUI lists for HomeMissionResponse, replacing null
 * numbers with 0 and null text with empty strings. Mission rows get isAward false and carry
 * maxPoints. Award rows get isAward true and carry price. Both functions keep input order and
 * return a new list.
 */
@file:JvmName("HomeMissionResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.missions

import be.evvaria.meridianbet.core.modelui.missions.MissionItemUI

/**
 * Walks three levels: categories, each category's mission groups, then each group's missions.
 * Every mission becomes one row tagged with the outer category name. A null list at any level is
 * skipped.
 */
fun List<MissionCategories>.mapAwardsToUI() : List<MissionItemUI>{
    val sectionList = mutableListOf<MissionItemUI>()
    // For example, one category with groups of 2 and 3 missions yields 5 rows, with the first
    // group's missions first.
    forEach {category->
        category.missions?.forEach {  missionCategory->
            missionCategory.missions?.forEach {mission ->
                sectionList.add(
                    MissionItemUI(
                        id = mission.missionId ?: 0,
                        category = category.category.orEmpty(),
                        name = mission.missionName.orEmpty(),
                        imageUrl = mission.imageUrl.orEmpty(),
                        maxPoints = mission.maxPoints ?: 0,
                        isAward = false
                    )
                )
            }
        }
    }
    return sectionList

}


/**
 * Produces one row per award, with the category taken from awardType. For example, categories
 * holding 1 and 2 awards give 3 rows, and a null awards list adds none.
 */
fun List<AwardCategories>.mapToUI() : List<MissionItemUI>{
    val sectionList = mutableListOf<MissionItemUI>()

    forEach {category->
        category.awards?.forEach { award ->
            sectionList.add(
                MissionItemUI(
                    id = award.awardId ?: 0,
                    category = category.awardType.orEmpty(),
                    imageUrl = award.imageUrl.orEmpty(),
                    name = award.awardName.orEmpty(),
                    price = award.price ?: 0,
                    isAward = true
                )
            )
        }
    }

    return sectionList

}
