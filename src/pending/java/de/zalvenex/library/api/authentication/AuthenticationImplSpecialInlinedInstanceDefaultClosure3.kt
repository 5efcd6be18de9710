package de.zalvenex.library.api.authentication

import de.zalvenex.eid.core.api.passwords.PersonalIdentificationNumber
import de.zalvenex.library.api.core.EidCoreCommunicator

import org.kodein.type.TypeReference

// Type reference for resolving the EidCoreCommunicator instance.
class AuthenticationImplSpecialInlinedInstanceDefaultClosure3 :
    TypeReference<EidCoreCommunicator<PersonalIdentificationNumber>>()
