/*
 * A NetworkException with code 404 becomes a GetSubscriptionsResponse with an empty list; any
 * other error is rethrown unchanged and still fails the stream.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.ws.dto.GetSubscriptionsResponse
import com.talrimex.self_service.ws.error_handling.NetworkException

import io.reactivex.functions.Function

internal object SubscriptionsErrorHandler : Function<Throwable, GetSubscriptionsResponse> {

    override fun apply(t: Throwable) =
            if (t is NetworkException && t.code == 404)
                GetSubscriptionsResponse(emptyList())
            else
                throw t
}
