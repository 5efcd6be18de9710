/*
 * Holds an optional external id and optional string labels; the empty constructor sets both null.
 */
package com.sdk.getidlib.model.app.metadata

class Metadata(val externalId: String?, val labels: Map<String,String>?){
    constructor(): this(externalId = null, labels = null)
}
