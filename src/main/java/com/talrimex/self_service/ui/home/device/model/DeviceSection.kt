/*
 * Sorts a device into either the with-subscription section or the other-device section.
 */
package com.talrimex.self_service.ui.home.device.model

enum class DeviceSection {
    DEVICE_WITH_A_SUBSCRIPTION,
    OTHER_DEVICE
}
