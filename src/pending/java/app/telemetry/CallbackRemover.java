/*
 * Declares a listener callback that receives one EventData2 per call.
 */
package app.telemetry;

public interface CallbackRemover extends ListenerBase {
    void handle(EventData2 event);
}
