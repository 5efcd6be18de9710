/*
 * Builds the preview Message state from a document-type-specific title, a preview subtitle and a
 * continue button label. The incoming state is ignored.
 */
package com.ixrevan.sns.internal.features.presentation.geo

class PreviewStateBuilder(private val base: SNSGeoViewModel) : suspend (SNSGeoViewState) -> SNSGeoViewState {
    override suspend operator fun invoke(state: SNSGeoViewState): SNSGeoViewState {
        val title = base.getString("sns_step_${base.getDocumentType()}_title")
        val subtitle = base.getString("sns_geolocation_preview_subtitle")
        val buttonTitle = base.getString("sns_geolocation_action_continue")
        return SNSGeoViewState.Message(title, subtitle, buttonTitle);
    }
}
