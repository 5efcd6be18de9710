package de.zalvenex.library.api.authentication

import de.zalvenex.library.api.core.CardProviderFactory

import org.kodein.type.TypeReference

// Type reference for resolving the CardProviderFactory instance.
class AuthenticationImplSpecialInlinedInstanceDefaultClosure : TypeReference<CardProviderFactory>()
