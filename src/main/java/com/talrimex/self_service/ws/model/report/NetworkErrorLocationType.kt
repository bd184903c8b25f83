/*
 * Two error location sources, each printed as a lowercase snake_case string by toString.
 */
package com.talrimex.self_service.ws.model.report

enum class NetworkErrorLocationType {
    USER_DEFINED, DEVICE_LOCATION;

    override fun toString(): String = when (this) {
        USER_DEFINED -> "user_defined"
        DEVICE_LOCATION -> "device_location"
    }
}
