package de.zalvenex.library.api.network

import de.zalvenex.library.util.Analytics

import org.kodein.type.TypeReference

// Type reference used to resolve the Analytics instance.
class BackendCommunicatorImplSpecialInlinedInstanceDefaultClosure : TypeReference<Analytics>()
