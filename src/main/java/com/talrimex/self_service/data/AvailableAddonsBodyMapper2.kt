/*
 * Unwraps the available-add-ons response body in the same way as AvailableAddonsBodyMapper, and a
 * null body throws on the !! and fails the stream.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.ws.dto.AvailableAddonsResponse
import io.reactivex.functions.Function
import retrofit2.Response

internal object AvailableAddonsBodyMapper2 : Function<Response<List<AvailableAddonsResponse>>, List<AvailableAddonsResponse>> {
    override fun apply(it: Response<List<AvailableAddonsResponse>>)=
        it.body()!!
}
