/*
 * Holds one app release record as an immutable, Java-serializable value; the mappers in
 * NewVersionModelKt convert it to and from NewVersionUI field by field.
 */
package be.evvaria.meridianbet.core.room.model

import java.io.Serializable

/**
 * Every field is non-null and has no default, so callers must supply all fifteen values.
 */
data class NewVersionModel(
    val id: String,
    val createdAt: String,
    val updatedAt: String,
    val deletedAt: String,
    val releaseVersion: String,
    val releaseCode: Long,
    val accessType: String,
    val releaseState: String,
    val downloadsByTesters: Int,
    val downloadsByPublic: Int,
    val fileName: String,
    val isMandatory: Boolean,
    val notesText: String,
    val notesType: String,
    val applicationId: String
) : Serializable
