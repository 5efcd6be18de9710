package app.push;

/**
 * The service component's side that injects the messaging service (InjectedMessagingService casts
 * its generated component to it before building the push handler).
 */
public interface FirebaseServiceInjector {
}
