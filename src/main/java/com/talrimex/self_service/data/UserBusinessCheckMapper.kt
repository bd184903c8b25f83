/*
 * Reduces a user business check response to its first item through first().
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.ws.model.UserBusinessCheckItem
import com.talrimex.self_service.ws.model.UserBusinessCheckResponse
import io.reactivex.functions.Function

internal object UserBusinessCheckMapper : Function<UserBusinessCheckResponse, UserBusinessCheckItem> {
    override fun apply(it: UserBusinessCheckResponse)=
        it.first()
}
