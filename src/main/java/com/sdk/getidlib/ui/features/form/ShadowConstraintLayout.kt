package com.sdk.getidlib.ui.features.form

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

/** The outline of a form field: a ConstraintLayout whose shadow shows the field in focus (FormFieldAdapter.applyShadowStyle). */
class ShadowConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs)
