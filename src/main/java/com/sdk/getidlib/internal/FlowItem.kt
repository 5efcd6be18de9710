/*
 * Models the steps of a flow as ten FlowItem subclasses, each carrying the Configuration subtype
 * of the same name.
 */
package com.sdk.getidlib.internal

/**
 * Sealed, so a when over FlowItem that handles all ten cases needs no else branch.
 */
internal sealed class FlowItem {
    class DataCheck(val configuration: Configuration.DataCheck): FlowItem()
    class Welcome(val configuration: Configuration.Welcome): FlowItem()
    class Thanks(val configuration: Configuration.Thanks): FlowItem()
    class Form(val configuration: Configuration.Form): FlowItem()
    class Document(val configuration: Configuration.Document): FlowItem()
    class Selfie(val configuration: Configuration.Selfie): FlowItem()
    class Consent(val configuration: Configuration.Consent): FlowItem()
    class Video(val configuration: Configuration.Video): FlowItem()
    class Liveness(val configuration: Configuration.Liveness): FlowItem()
    class Signature(val configuration: Configuration.Signature): FlowItem()
}
