/*
 * Stand-in for the GetID SDK's session metadata (com.sdk.getidlib), which no registry serves: the external id
 * (the player's account id) the app attaches to a verification flow.
 */
package com.sdk.getidlib.model.app.metadata

class Metadata(val externalId: String?)
