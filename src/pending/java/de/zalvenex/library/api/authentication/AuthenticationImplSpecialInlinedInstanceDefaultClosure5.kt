package de.zalvenex.library.api.authentication

import kotlinx.coroutines.CoroutineScope

import org.kodein.type.TypeReference

// Type reference for resolving the CoroutineScope instance.
class AuthenticationImplSpecialInlinedInstanceDefaultClosure5 : TypeReference<CoroutineScope>()
