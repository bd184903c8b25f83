/*
 * Enumerates the three leak kinds; no behavior is attached here.
 */
package com.talrimex.self_service.ws.model.net_sikker

enum class LeakType {
    BREACH,
    HOARD,
    DYNAMIC
}
