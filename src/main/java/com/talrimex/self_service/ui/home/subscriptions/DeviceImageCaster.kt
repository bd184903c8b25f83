/*
 * Hands the incoming array to the shared castItemsTo helper and returns its result as a list of
 * DeviceImage, for use as an RxJava Function step.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.castItemsTo
import com.talrimex.self_service.ws.model.DeviceImage
import io.reactivex.functions.Function

object DeviceImageCaster : Function<Array<Any>, List<DeviceImage>> {

    override fun apply(it: Array<Any>): List<DeviceImage> = it.castItemsTo()
}
