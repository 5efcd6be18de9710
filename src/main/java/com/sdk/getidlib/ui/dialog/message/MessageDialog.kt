/*
 * Shows a simple dialog with a header, a message, an OK button that dismisses it, and an optional
 * icon. Settings travel in a Bundle. newInstance writes them into the fragment arguments, onCreate
 * reads them into fields, onViewCreated pushes the fields into the inflated views, and
 * onSaveInstanceState writes the fields back out. onCreate prefers arguments, so the saved-state
 * branch only matters for a dialog created without arguments.
 */
package com.sdk.getidlib.ui.dialog.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.sdk.getidlib.R
import com.sdk.getidlib.app.utils.ColorTransparentUtils
import com.sdk.getidlib.ui.global.BaseDialog

class MessageDialog : BaseDialog(), View.OnClickListener {

    private var header: String? = null
    private var message: String? = null
    private var buttonColor: String? = null
    private var withIcon: Boolean = false
    @DrawableRes
    private var iconRes: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_message, container, false)

    private fun initViews(view: View) {
        // Each lookup is force-unwrapped, so the dialog_message layout must contain all four ids
        // or this throws.
        val header: TextView = view.findViewById<TextView>(R.id.header)!!
        val message: TextView = view.findViewById<TextView>(R.id.message)!!
        val ok: TextView = view.findViewById<TextView>(R.id.button_ok)!!
        val icon: ImageView = view.findViewById<ImageView>(R.id.icon)!!
        header.text = this.header
        message.text = this.message
        // The OK text colour is the button colour passed through
        // ColorTransparentUtils.transparentColor60; with no colour set, the layout's default
        // stays.
        buttonColor?.apply {
            ok?.setTextColor(ColorTransparentUtils.transparentColor60(this))
        }
        ok.setOnClickListener(this)
        if (withIcon) {
            icon.visibility = View.VISIBLE
            icon.setImageResource(iconRes)
        } else {
            icon.visibility = View.GONE
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.button_ok -> {
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are filled before the base call, using fields that onCreate has already set.
        initViews(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments win over saved state: the elvis branch runs only when arguments is null. Only
        // then are the values written in onSaveInstanceState read back.
        arguments?.let {
            header = it.getString(headerKey, "")
            message = it.getString(messageKey, "")
            buttonColor = it.getString(buttonColorKey, null)
            withIcon = it.getBoolean(withIconKey, false)
            // iconRes stays 0 unless withIcon is true, and in that case initViews hides the icon
            // anyway.
            if (withIcon) iconRes = it.getInt(iconResKey)
        } ?: savedInstanceState?.let {
            header = it.getString(headerKey, "")
            message = it.getString(messageKey, "")
            buttonColor = it.getString(buttonColorKey, null)
            withIcon = it.getBoolean(withIconKey, false)
            if (withIcon) iconRes = it.getInt(iconResKey)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            putString(headerKey, header)
            putString(messageKey, message)
            putString(buttonColorKey, buttonColor)
            putBoolean(withIconKey, withIcon)
            putInt(iconResKey, iconRes)
        }
        super.onSaveInstanceState(outState)
    }

    companion object {

        private const val headerKey = "header"
        private const val messageKey = "message"
        private const val buttonColorKey = "buttonColor"
        private const val withIconKey = "withIcon"
        private const val iconResKey = "iconRes"

        /**
         * Never stores withIcon or iconRes, so dialogs built here always hide the icon; a null
         * buttonColor keeps the default OK text colour.
         */
        fun newInstance(
            header: String,
            message: String,
            buttonColor: String? = null
        ): MessageDialog = MessageDialog().apply {
            arguments = Bundle().apply {
                putString(headerKey, header)
                putString(messageKey, message)
                putString(buttonColorKey, buttonColor)
            }
        }
    }
}
