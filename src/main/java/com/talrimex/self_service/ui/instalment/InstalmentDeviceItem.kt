/*
 * Pairs an instalment with one of its devices and that device's image as one list row. It tells
 * the diffing code when two rows are the same entry and when their contents match.
 */
package com.talrimex.self_service.ui.instalment

import com.talrimex.self_service.ui.utils.CheckableItem
import com.talrimex.self_service.ws.model.DeviceImage
import com.talrimex.self_service.ws.model.Instalment
import com.talrimex.self_service.ws.model.InstalmentDevice

data class InstalmentDeviceItem(
    val instalment: Instalment,
    val device: InstalmentDevice,
    val image: DeviceImage
) : CheckableItem {

    override fun checkItem(checkable: CheckableItem) =
        checkable is InstalmentDeviceItem && checkable.device.imei == device.imei

    override fun checkContent(checkable: CheckableItem) =
        checkable is InstalmentDeviceItem && checkable == this
}
