/*
 * Builds the list form state by looking up three localized strings through the view model. It
 * wraps them, with the given items and config, in a ListContent. The incoming state is not read.
 */
package com.ixrevan.sns.internal.features.presentation.geo

import com.ixrevan.sns.internal.features.data.model.common.AppConfig

class FormStateBuilder(private val base: SNSGeoViewModel, private val items: List<GeoData>, private val model: AppConfig) : suspend (SNSGeoViewState) -> SNSGeoViewState {
    override suspend operator fun invoke(state: SNSGeoViewState): SNSGeoViewState {
        // The title key includes the document type, so each type looks up its own title string.
        val title = base.getString("sns_step_${base.getDocumentType()}_title")
        val subtitle = base.getString("sns_geolocation_form_subtitle")
        val buttonTitle = base.getString("sns_geolocation_action_continue")
        return SNSGeoViewState.ListContent(title, subtitle, items, model, buttonTitle);
    }
}
