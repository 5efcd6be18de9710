/*
 * Describes a new release as a Serializable UI model. It carries the release metadata as plain
 * fields and builds the download address from a shared config prefix plus the release id.
 */
package be.evvaria.distribution.android.ui.model

import app.config.AppConfig
import java.io.Serializable

class NewVersionUI(
    val id: String = "",
    val createdAt:String = "",
    val updatedAt:String = "",
    val deletedAt:String = "",
    val releaseVersion:String = "",
    val releaseCode:Long = 0,
    val accessType: String = "",
    val releaseState:String = "",
    val downloadsByTesters:Int = 0,
    val downloadsByPublic:Int = 0,
    val fileName:String = "",
    val isMandatory:Boolean = false,
    val notesText:String = "",
    val notesType:String = "",
    val applicationId:String = "",
) : Serializable {
    /**
     * Concatenates AppConfig.secondaryLabel with id, so the default empty id yields only the
     * prefix.
     */
    fun downloadUrl():String{
        return "${AppConfig.secondaryLabel}$id"
    }
}
