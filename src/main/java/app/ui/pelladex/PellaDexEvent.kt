package app.ui.pelladex

/**
 * Events the bet builder panel sends to its host: close, reset, remove one item, or add the built
 * bet to the ticket.
 */
abstract class PellaDexEvent {
    /** Sent when the enabled header button is tapped: the built bet goes onto the bet ticket. */
    object AddPellaDexToBetTicket : PellaDexEvent()
}
