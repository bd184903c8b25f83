/*
 * Unwraps the body of an available-add-ons response for use in an Rx map, and a null body throws
 * from the !! operator.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.ws.dto.AvailableAddonsResponse
import io.reactivex.functions.Function
import retrofit2.Response

internal object AvailableAddonsBodyMapper : Function<Response<List<AvailableAddonsResponse>>, List<AvailableAddonsResponse>> {
    override fun apply(it: Response<List<AvailableAddonsResponse>>)=
        it.body()!!
}
