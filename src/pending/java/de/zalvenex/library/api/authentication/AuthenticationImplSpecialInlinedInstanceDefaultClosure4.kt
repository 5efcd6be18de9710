package de.zalvenex.library.api.authentication

import de.zalvenex.eid.callback.CallbackDispatcher

import org.kodein.type.TypeReference

// Type reference for resolving the CallbackDispatcher instance.
class AuthenticationImplSpecialInlinedInstanceDefaultClosure4 : TypeReference<CallbackDispatcher>()
