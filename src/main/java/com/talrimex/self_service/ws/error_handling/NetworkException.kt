/*
 * Exception holding a display message, an HTTP-style code and, when built from an HttpException,
 * the request URL. The code defaults to 0 in constructors that do not set it.
 */
package com.talrimex.self_service.ws.error_handling

import retrofit2.HttpException

class NetworkException : Exception {
    var code: Int = 0
    var url: String? = null

    constructor(errorString: String?, cause: HttpException) : super(errorString, cause) {
        this.code = cause.code()
        // url stays null if any link in the chain is null or throws.
        this.url = runCatching { cause.response()?.raw()?.request()?.url()?.toString() }.getOrNull()
    }

    constructor(errorString: String?, cause: Throwable) : super(errorString, cause)

    constructor(message: String?, code: Int, exc: Throwable): super(message, exc) {
        this.code = code
    }

    constructor(message: String?, httpStatusCode: Int) : super(message) {
        this.code = httpStatusCode
    }
}
