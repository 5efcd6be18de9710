/*
 * Groups the data types passed in and out of each step of the identity flow. Input classes hold
 * what a screen needs. Screen variants wrap that Input for UIInterface.show. Output variants hold
 * what a finished screen hands back through UIDelegate.didPassScreen. Screens with no Input, such
 * as Consent or Thanks, carry no data, and Output.Void carries nothing back.
 */
package com.sdk.getidlib.internal

internal class UI {

    sealed class Input {

        data class AnimatedGuide(val type: AnimatedGuideType)

        data class DocumentFromGallery(val expectedComposition: ExpectedDocumentFromGalleryComposition)

        data class DocumentPhoto(val pageType: ExpectedPageType)

        data class DocumentTypeChoice(val countriesDocumentTypes: List<CountryDocumentTypes>)

        data class Form(val fields: List<FormField>)

        /**
         * The server list and token string are stored as given; nothing here checks that the list
         * is non-empty or the token is set.
         */
        data class Liveness(val servers: List<String>, val jwt: String)

        data class Loading(val application: Application)

        /**
         * The maximum duration is a plain Int, and no unit or range is enforced here.
         */
        data class Video(val maxVideoDuration: Int, val phrases: List<String>)

        data class VideoPreview(val localFileURL: String)
    }

    sealed class Screen {

        sealed class AnimatedGuide(val input: Input.AnimatedGuide) : Screen()

        sealed class Consent : Screen()

        sealed class DocumentFromGallery(val input: Input.DocumentFromGallery)

        sealed class DocumentPhoto(val input: Input.DocumentPhoto)

        sealed class DocumentSourceChoice : Screen()

        sealed class DocumentTypeChoice(val input: Input.DocumentTypeChoice)

        sealed class Form(val input: Input.Form) : Screen()

        sealed class Liveness(val input: Input.Liveness)

        sealed class Loading(val input: Input.Loading)

        sealed class Selfie : Screen()

        sealed class Thanks : Screen()

        sealed class Video(val input: Input.Video)

        sealed class VideoPreview(val input: Input.VideoPreview)

        sealed class VideoThanks : Screen()

    }

    sealed class Output {

        sealed class DocumentFromGallery : Output()
        sealed class DocumentPhoto : Output()
        sealed class DocumentSource : Output()
        sealed class DocumentType(val country: String)
        sealed class Form : Output()
        sealed class Liveness : Output()
        /**
         * Loading returns the application's identifier, while Selfie and VideoPreview return a
         * file id for the captured media.
         */
        sealed class Loading(val applicationID: String) : Output()
        sealed class Selfie(val fileId: String) : Output()
        sealed class Video : Output()
        sealed class VideoPreview(val fileId: String) : Output()
        sealed class Void : Output()
    }
}
