/*
 * Response holding a device's model and manufacturer name strings.
 */
package com.talrimex.self_service.ws.model

class DeviceNameResponse(
    val model: String,
    val manufacturer: String
)
