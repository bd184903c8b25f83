/*
 * Indexes device images by id so that later steps can look one up by key.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.ws.model.DeviceImage
import io.reactivex.functions.Function

object DeviceImageMapper : Function<List<DeviceImage>, Map<String, DeviceImage>> {
    override fun apply(it: List<DeviceImage>): Map<String, DeviceImage> {
        // Images with an empty id are dropped before indexing; if two images share an id,
        // associateBy keeps the one that comes later in the list.
        return it.filter { deviceImage -> deviceImage.id.isNotEmpty() }
                .associateBy({ deviceImage -> deviceImage.id }, { deviceImage -> deviceImage })
    }
}
