/*
 * Converts between NewVersionUI and NewVersionModel in both directions, copying all fifteen fields
 * unchanged; the JvmName sets the class name that Java callers use for these extension functions.
 */
@file:JvmName("NewVersionModelKt")

package be.evvaria.meridianbet.core.room.model

import be.evvaria.distribution.android.ui.model.NewVersionUI

/**
 * Arguments are passed by position, so both constructors must list their fields in the same order;
 * swapping two String parameters would still compile but silently exchange their values.
 */
fun NewVersionUI.mapToNewVersionModel() =
    NewVersionModel(
        id,
        createdAt,
        updatedAt,
        deletedAt,
        releaseVersion,
        releaseCode,
        accessType,
        releaseState,
        downloadsByTesters,
        downloadsByPublic,
        fileName,
        isMandatory,
        notesText,
        notesType,
        applicationId
    )

/**
 * Inverse of mapToNewVersionModel; when the orders match, a round trip yields an equal object.
 */
fun NewVersionModel.mapToNewVersionUI() =
    NewVersionUI(
        id,
        createdAt,
        updatedAt,
        deletedAt,
        releaseVersion,
        releaseCode,
        accessType,
        releaseState,
        downloadsByTesters,
        downloadsByPublic,
        fileName,
        isMandatory,
        notesText,
        notesType,
        applicationId
    )
