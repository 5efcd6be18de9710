/*
 * Extension helpers that convert nullable tournament DTO pieces into non-null UI models with zero,
 * empty or false defaults. mapStatus turns backend status names into display names.
 * getFilterStatus expects that output and groups joined pending or finished tournaments under
 * PLAYED.
 */
@file:JvmName("CasinoTournamentsResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.casinotournaments

import be.evvaria.meridianbet.core.modelui.casinotournaments.DescriptionUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.LanguageUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.RewardDescriptionUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.RewardUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.RuleUI

/**
 * Expects a status that has already passed through mapStatus. Unknown values pass through
 * unchanged, and null becomes an empty string.
 */
fun getFilterStatus(status: String?, isPlayerJoined: Boolean): String {
    return when (status) {
        "ACTIVE" -> {
            "ACTIVE"
        }
        "PENDING" -> {
            // A joined player sees a pending or finished tournament as PLAYED instead of its own
            // status. ACTIVE and UPCOMING ignore the flag.
            if (isPlayerJoined) {
                "PLAYED"
            } else {
                "PENDING"
            }
        }
        "FINISHED" -> {
            if (isPlayerJoined) {
                "PLAYED"
            } else {
                "FINISHED"
            }
        }
        "UPCOMING" -> {
            "UPCOMING"
        }
        else -> {
            // Any other value, such as an unmapped backend name, is returned as it is.
            status ?: ""
        }
    }

}

/**
 * Can be called on null. For example, PENDING REVIEW becomes PENDING, FINALIZED becomes FINISHED
 * and PUBLISHED becomes UPCOMING.
 */
fun String?.mapStatus(): String {
    return when (this) {
        "PENDING REVIEW" -> {
            "PENDING"
        }
        "ACTIVE" -> {
            "ACTIVE"
        }
        "FINALIZED" -> {
            "FINISHED"
        }
        "PUBLISHED" -> {
            "UPCOMING"
        }
        else -> {
            // Unrecognised values, including already mapped ones such as PENDING or FINISHED, come
            // back unchanged, so mapping a status twice gives the same result.
            this ?: ""
        }
    }
}

/**
 * A null description still yields a full DescriptionUI with a zero id, empty strings and a
 * defaulted language, so callers never need a null check.
 */
fun Description?.mapToDescriptionUI(): DescriptionUI {
    return DescriptionUI(
        id = this?.id ?: 0,
        name = this?.name ?: "",
        description = this?.description ?: "",
        rules = this?.rules ?: "",
        status = this?.status ?: "",
        desktopImage = this?.desktopImage ?: "",
        mobileImage = this?.mobileImage ?: "",
        language = this?.language.mapToLanguageUI(),
    )

}

/**
 * A null language becomes id 0 with empty code and timestamps.
 */
fun Language?.mapToLanguageUI(): LanguageUI {
    return LanguageUI(
        id = this?.id ?: 0,
        code = this?.code ?: "",
        createdAt = this?.createdAt ?: "",
        updatedAt = this?.updatedAt ?: ""
    )
}

/**
 * A null list becomes an empty list. Each element's nested language is defaulted in the same way.
 */
fun List<RewardDescription>?.mapToRewardDescriptionUI(): List<RewardDescriptionUI> {
    return this?.map {
        RewardDescriptionUI(
            id = it.id ?: 0,
            value = it.value ?: "",
            description = it.description ?: "",
            iconUrl = it.iconUrl ?: "",
            language = it.language.mapToLanguageUI()
        )
    } ?: listOf()
}

/**
 * name reads the raw nullable fields, so a missing position shows as "null", e.g. "null-5"; with
 * the range enabled and positions 4 and 10 it is "4-10".
 */
fun List<Reward>?.mapToRewardUI(): List<RewardUI> {
    return this?.map {
        RewardUI(
            id = it.id ?: 0,
            position = it.position ?: 0,
            fromPosition = it.fromPosition ?: 0,
            toPosition = it.toPosition ?: 0,
            isPositionRangeEnabled = it.isPositionRangeEnabled ?:false,
            rewardType = it.rewardType ?: "",
            descriptions = it.descriptions.mapToRewardDescriptionUI(),
            name = if (it.isPositionRangeEnabled ==true) "${it.fromPosition}-${it.toPosition}" else "${it.position}"
        )
    } ?: listOf()
}

/**
 * A null list maps to an empty list, and a missing rule value defaults to 0.0.
 */
fun List<Rule>?.mapToRuleUI(): List<RuleUI> {
    return this?.map {
        RuleUI(
            id = it.id ?: 0,
            rules = it.rules ?: "",
            value = it.value ?: 0.0
        )
    } ?: listOf()
}
