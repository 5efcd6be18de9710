/*
 * Defines the closed set of screen states for the geolocation step. Each state carries optional
 * title, subtitle and description text and an optional action button. Loading, ListContent,
 * Message and RequestLocation always pass a null button, so only Labeled and Failed can show one.
 */
package com.ixrevan.sns.internal.features.presentation.geo

import com.ixrevan.sns.core.presentation.base.BaseEvents
import com.ixrevan.sns.internal.features.data.model.common.AppConfig

/**
 * The text fields default to null, but button has no default, so every subclass must pass it
 * explicitly.
 */
sealed class SNSGeoViewState(
    val title: CharSequence? = null,
    val subtitle: CharSequence? = null,
    val description: CharSequence? = null,
    val button: ButtonSpec?
) : BaseEvents.ScreenState {

    data object Loading : SNSGeoViewState(button = null)

    class ListContent(
        title: CharSequence?,
        subtitle: CharSequence?,
        val items: List<AnyAdapterItem>,
        private val model: AppConfig,
        description: CharSequence?
    ) : SNSGeoViewState(title, subtitle, description, null)

    class Message(
        title: CharSequence?,
        subtitle: CharSequence?,
        description: CharSequence?
    ) : SNSGeoViewState(title, subtitle, description, null)

    class Labeled(
        title: CharSequence?,
        subtitle: CharSequence?,
        val key: String,
        val label: CharSequence?,
        description: CharSequence?,
        button: ButtonSpec?
    ) : SNSGeoViewState(title, subtitle, description, button)

    data object RequestLocation : SNSGeoViewState(null, null, null, null)

    /**
     * Unlike the nullable display texts, reason is a required non-null String.
     */
    class Failed(
        title: CharSequence?,
        subtitle: CharSequence?,
        val reason: String,
        description: CharSequence?,
        button: ButtonSpec?,
    ) : SNSGeoViewState(title, subtitle, description, button)

    /**
     * As a data class, two specs with equal text and action compare equal.
     */
    data class ButtonSpec(
        val text: CharSequence,
        val action: Action
    ) {

        enum class Action {
            UPLOAD_DOCUMENT, CANNOT_SHARE_GEOLOCATION
        }
    }
}
