/*
 * Tells whether a throwable is a coroutine or job cancellation.
 */
package com.talrimex.self_service.ws.error_handling

import java.util.concurrent.CancellationException

fun Throwable.isJobCancelledException():Boolean {
    return this is CancellationException
}
