/*
 * Empty marker interface that Key and Token implement as authentication inputs.
 */
package com.sdk.getidlib.model.app.auth

interface AuthInterface
