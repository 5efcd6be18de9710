/*
 * Holds no properties, so kotlinx.serialization reads and writes it as an empty object.
 */
package de.zalvenex.library.network.model.features

import kotlinx.serialization.Serializable

@Serializable
class RestOcrFeatureContext
