/*
 * These interfaces set the contract between the GetId view and its presenter. The presenter
 * receives session credentials, flow and locale settings, the external id, profile data, client
 * documents and metadata. It then chooses toolbar modes and handles back and menu actions, and the
 * view carries these out on its toolbar, colors and fragments.
 */
package com.sdk.getidlib.presentation.activity

import android.content.Context
import com.sdk.getidlib.model.app.auth.AcceptableDocuments
import com.sdk.getidlib.model.app.auth.Label
import com.sdk.getidlib.model.app.auth.ProfileData
import com.sdk.getidlib.presentation.global.BaseContract
import com.sdk.getidlib.ui.common.ActionBarMode
import java.util.Locale

interface GetIdContract {
    interface View : BaseContract.View {
        fun clearFragmentManager()
        fun hideToolbarMode()
        fun backToolbarMode()
        fun plusToolbarMode()
        fun doneToolbarMode()
        fun goneToolbarMode()
        /**
         * All four colors arrive as strings, so the view must turn them into colors itself.
         */
        fun setBaseColors(
            primaryBackgroundColor: String,
            primaryTextColor: String,
            accentColor: String,
            primaryButtonBackgroundColor: String
        )

        /**
         * Both sides declare this method, so a menu tap can pass from the view to the presenter.
         */
        fun onClickActionMenu()
    }

    interface Presenter : BaseContract.Presenter<View>{
        fun init(context: Context)
        /**
         * All seven parameters are Strings, so a call that swaps two of them still compiles and
         * passes wrong values silently.
         */
        fun setData(token: String, apiKey: String, customerId: String, url: String, flowName: String, locales: String, dictionary: String)
        fun setExternalId(externalId: String)
        fun setProfileData(profileData: ProfileData)

        fun changeToolbarMode(toolbarMode: ActionBarMode)
        fun setFirstActionBarMode()
        /**
         * The view passes in its current fragment count, so the presenter can choose how to go
         * back.
         */
        fun backPressed(countOfFragments: Int)
        fun onClickActionMenu()

        fun addMetadata(version: String, locale: Locale, deviceId: String)
        fun setAcceptableDocumentsByClient(acceptableDocuments: AcceptableDocuments)
        fun setMetadataLabel(metadata: Label)
    }
}
