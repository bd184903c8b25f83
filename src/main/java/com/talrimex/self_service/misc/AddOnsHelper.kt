/*
 * Returns add-on ids chosen by the environment that EnvironmentsManager reports. isDevTest8 is
 * checked before isDev, so it wins if both are set, and any other environment gets the last set.
 */
package com.talrimex.self_service.misc

import com.talrimex.self_service.data.EnvironmentsManager

class AddOnsHelper(private val environmentsManager: EnvironmentsManager) {

    val sikkerSurfAddonIds: List<String> get() {
        return when {
            environmentsManager.isDevTest8 -> listOf("12516193", "12518193", "12546200", "12546198", "12546199")
            environmentsManager.isDev -> listOf("12798909", "12800934", "12853916", "12853915", "12853914")
            else -> listOf("13015827", "13007213", "13037383", "13037384", "13037385")
        }
    }

    /**
     * The same list in every environment.
     */
    val sikkerSurfAddonIdUpc: List<String>
        get() = listOf("90263225", "90263227", "90241814", "90251835", "90263229")

    val netSikkerPlusAddonId : String
        get() = when {
            environmentsManager.isDevTest8 || environmentsManager.isDev -> "90098894"
            else -> "90129229"
        }
}
