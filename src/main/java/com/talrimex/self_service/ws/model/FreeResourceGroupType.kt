/*
 * Lists free resource group kinds; name lookup ignores case and falls back to DATA.
 */
package com.talrimex.self_service.ws.model

enum class FreeResourceGroupType {
    DATA,
    VOICE,
    SMS,
    MMS;

    companion object {
        fun valueOfOrDefault(name: String?): FreeResourceGroupType =
            values().find { it.name.equals(name, true) } ?: DATA
    }
}
