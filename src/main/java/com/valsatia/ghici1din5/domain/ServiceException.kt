/*
 * Unchecked exception carrying an optional message and cause for service failures.
 */
package com.valsatia.ghici1din5.domain

class ServiceException(message: String? = null, cause: Throwable? = null) :
    RuntimeException(message, cause) {
    /**
     * Passes a null message explicitly, so getMessage returns null rather than the cause's text.
     */
    constructor(cause: Throwable) : this(null, cause)
}
