/*
 * Empty marker interface; implementers share only the type.
 */
package com.sdk.getidlib.ui.features

interface ErrorUiModel
