/*
 * Stand-in for the GetID SDK's JWT credential (com.sdk.getidlib), which no registry serves: the token the app
 * gets from its backend for a verification flow.
 */
package com.sdk.getidlib.model.app.auth

class Token(val jwt: String)
