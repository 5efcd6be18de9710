package de.zalvenex.library.api.authentication

import de.zalvenex.library.network.BackendCommunicator

import org.kodein.type.TypeReference

// Type reference for resolving the BackendCommunicator instance.
class AuthenticationImplSpecialInlinedInstanceDefaultClosure2 : TypeReference<BackendCommunicator>()
