/*
 * Error-only response that carries just the shared envelope fields.
 */
package com.sdk.getidlib.model.entity.base

internal class BaseErrorResponse : BaseResponse()
