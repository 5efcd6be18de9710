/*
 * Holds one release description as nullable fields and turns it into the screen model
 * NewVersionUI. map drops the whole release when id is missing, and otherwise fills every other
 * absent field with an empty string, 0, 0L or false, so the UI model never carries nulls.
 */
package be.evvaria.distribution.android.data.api.model

import be.evvaria.distribution.android.ui.model.NewVersionUI

internal class NewVersionResponse {
    private var id:String?=null
    private var createdAt:String?=null
    private var updatedAt:String?=null
    private var deletedAt:String?=null
    private var releaseVersion:String?=null
    private var releaseCode:Long?=null
    private var accessType:String?=null
    private var releaseState:String?=null
    private var downloadsByTesters:Int?=null
    private var downloadsByPublic:Int?=null
    private var fileName:String?=null
    private var notesText:String?=null
    private var isMandatory: Boolean?=null
    private var notesType:String?=null
    private var applicationId:String?=null
    /**
     * Reads the fields of value, not of the receiver. With id "7" and releaseCode null, the result
     * has id "7" and releaseCode 0L; with id null, the result is null.
     */
    fun map(value: NewVersionResponse): NewVersionUI? {
        if (value.id == null) return null
        return NewVersionUI(
            id = value.id ?: "",
            createdAt = value.createdAt ?: "",
            updatedAt = value.updatedAt ?: "",
            deletedAt = value.deletedAt ?: "",
            releaseVersion = value.releaseVersion ?: "",
            releaseCode = value.releaseCode ?: 0L,
            accessType = value.accessType ?: "",
            releaseState = value.releaseState ?: "",
            downloadsByTesters = value.downloadsByTesters ?: 0,
            downloadsByPublic = value.downloadsByPublic ?: 0,
            fileName = value.fileName ?: "",
            isMandatory = value.isMandatory ?: false,
            notesText = value.notesText ?: "",
            notesType = value.notesType ?: "",
            applicationId = value.applicationId ?: ""
        )
    }
}
