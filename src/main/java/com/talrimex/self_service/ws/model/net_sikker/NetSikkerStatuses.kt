/*
 * Enumerates four status constants whose names parallel the NetSikkerStatus variants.
 */
package com.talrimex.self_service.ws.model.net_sikker

enum class NetSikkerStatuses {
    NO_ALERTS, ALL_SAFE, HAS_BREACH, NOT_VERIFIED_YET
}
